package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the heal flower (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelHealFlower extends ModelBase
{
	/**
	 * Draws the flower at the given scale; open is true for the bloomed form. Drawing does
	 * nothing in this build.
	 */
	public void render(boolean open, float scale)
	{
	}
}
