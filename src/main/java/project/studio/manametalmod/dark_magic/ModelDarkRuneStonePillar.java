package project.studio.manametalmod.dark_magic;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dark rune stone pillar (used by RenderDungeonRotate1). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelDarkRuneStonePillar extends ModelBase
{
	/**
	 * Draws the whole model at the given scale (1/16 per model pixel). Drawing does nothing in
	 * this build.
	 */
	public void renderModel(float scale)
	{
	}
}
