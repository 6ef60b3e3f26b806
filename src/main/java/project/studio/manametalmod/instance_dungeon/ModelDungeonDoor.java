package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dungeon door (used by RenderDungeonDoor). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelDungeonDoor extends ModelBase
{
	/**
	 * Draws the whole model at the given scale (1/16 per model pixel). Drawing does nothing in
	 * this build.
	 */
	public void renderModel(float scale)
	{
	}
}
