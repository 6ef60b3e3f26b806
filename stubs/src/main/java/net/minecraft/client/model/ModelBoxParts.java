// Stand-in for Minecraft 1.7.10 (not its code): shared base of the simple mob models built from one-box parts, the first part being the head; drawing does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBoxParts extends ModelBase
{
	private ModelRenderer[] parts;

	/** Sets the parts drawn, the head first (called once from the subclass's constructor). */
	void setParts(ModelRenderer... parts)
	{
		this.parts = parts;
	}

	/** Draws every part. */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		for (ModelRenderer part : this.parts)
			part.func_78785_a(scale);
	}

	/** The head turns with the look angles (degrees to radians). */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		this.parts[0].field_78796_g = netHeadYaw / (180.0F / (float) Math.PI);
		this.parts[0].field_78795_f = headPitch / (180.0F / (float) Math.PI);
	}

	// A part with one box, pivot at (px, py, pz).
	ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float px, float py, float pz)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78789_a(x, y, z, dx, dy, dz);
		part.func_78793_a(px, py, pz);
		return part;
	}
}
