// Stand-in for Forge (not its code): a model loaded from a model file.
package net.minecraftforge.client.model;

public interface IModelCustom
{
	/** Draws every part of the model. */
	void renderAll();
}
