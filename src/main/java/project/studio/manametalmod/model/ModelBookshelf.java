package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the bookshelf (used by RenderDungeonRotate1). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelBookshelf extends ModelBase
{
	/**
	 * Draws the shelf at the given scale; the block position (x, y, z) picks how the books look,
	 * so shelves side by side differ. Drawing does nothing in this build.
	 */
	public void renderModel(float scale, int x, int y, int z)
	{
	}
}
