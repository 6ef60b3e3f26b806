package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Model of the magic book (used by RenderMagicBook). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelMagicBook extends ModelBase
{
	/**
	 * Draws the book held by the given player at the given scale. Drawing does nothing in this
	 * build.
	 */
	public void renderModel(float scale, EntityPlayer player)
	{
	}
}
