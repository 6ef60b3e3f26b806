// Stand-in for Minecraft 1.7.10 (not its code): a pig model: head with snout, body and four legs; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelPig extends ModelBase
{
	private final ModelRenderer[] parts;

	public ModelPig()
	{
		ModelRenderer head = this.part(0, 0, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, 12.0F, -6.0F);
		head.func_78784_a(16, 16).func_78789_a(-2.0F, 0.0F, -9.0F, 4, 3, 1); // snout
		this.parts = new ModelRenderer[] {
			head,
			this.part(28, 8, -5.0F, -10.0F, -7.0F, 10, 16, 8, 0.0F, 11.0F, 2.0F), // body
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, -3.0F, 18.0F, 7.0F), // legs
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 3.0F, 18.0F, 7.0F),
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, -3.0F, 18.0F, -5.0F),
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 3.0F, 18.0F, -5.0F) };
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
	private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float px, float py, float pz)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78789_a(x, y, z, dx, dy, dz);
		part.func_78793_a(px, py, pz);
		return part;
	}
}
