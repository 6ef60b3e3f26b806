/*
 * Subclass of the vanilla model box whose constructor hands its texture offsets, corner,
 * dimensions and inflation straight to the parent.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelRenderer;

public class ModelBox extends net.minecraft.client.model.ModelBox

{
	public ModelBox(ModelRenderer data, int u, int v, float x, float y, float z, int dx, int dy, int dz, float size,
			boolean pass) {
		super(data, u, v, x, y, z, dx, dy, dz, size);
	}

}
