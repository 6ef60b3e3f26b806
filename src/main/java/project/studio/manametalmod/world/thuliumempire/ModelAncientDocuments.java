package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the ancient documents (used by RenderDungeonRotate1). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelAncientDocuments extends ModelBase
{
	/**
	 * Draws the documents at the given scale; the flag picks one of its two looks. Drawing does
	 * nothing in this build.
	 */
	public void render(boolean flag, float scale)
	{
	}
}
