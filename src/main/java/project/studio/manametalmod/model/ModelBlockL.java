package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the block l (used by RenderDungeonRotate1). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelBlockL extends ModelBase
{
	/**
	 * Draws the whole model at the given scale (1/16 per model pixel). Drawing does nothing in
	 * this build.
	 */
	public void renderModel(float scale)
	{
	}
}
