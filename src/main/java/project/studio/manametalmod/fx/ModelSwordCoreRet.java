package project.studio.manametalmod.fx;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sword core ret (used by RenderEntity3DProjectile). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelSwordCoreRet extends ModelBase
{
	/**
	 * Draws the whole model at the given scale (1/16 per model pixel). Drawing does nothing in
	 * this build.
	 */
	public void renderModel(float scale)
	{
	}
}
