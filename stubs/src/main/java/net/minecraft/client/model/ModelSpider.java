// Stand-in for Minecraft 1.7.10 (not its code): a spider model: head, neck, body and eight legs; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelSpider extends ModelBase
{
	private final ModelRenderer[] parts;

	public ModelSpider()
	{
		ModelRenderer[] p = new ModelRenderer[11];
		p[0] = this.part(32, 4, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, 15.0F, -3.0F); // head
		p[1] = this.part(0, 0, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, 15.0F, 0.0F); // neck
		p[2] = this.part(0, 12, -5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F, 15.0F, 9.0F); // body
		for (int i = 0; i < 8; i++) // legs, four on each side
			p[3 + i] = this.part(18, 0, i % 2 == 0 ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2, i % 2 == 0 ? -4.0F : 4.0F, 15.0F, 2.0F - (i / 2));
		this.parts = p;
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
