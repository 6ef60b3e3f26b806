// Stand-in for Minecraft 1.7.10 (not its code): a blaze model: a head and twelve rods circling it; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBlaze extends ModelBase
{
	private final ModelRenderer[] parts;

	public ModelBlaze()
	{
		ModelRenderer[] p = new ModelRenderer[13];
		p[0] = this.part(0, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, 0.0F, 0.0F); // head
		for (int i = 0; i < 12; i++) // rods in three rings of four
		{
			double angle = i * Math.PI / 2.0D + (i / 4) * 0.5D;
			float radius = 9.0F - (i / 4) * 2.0F;
			p[1 + i] = this.part(0, 16, 0.0F, 0.0F, 0.0F, 2, 8, 2, (float) Math.cos(angle) * radius, -2.0F + (i / 4) * 8.0F, (float) Math.sin(angle) * radius);
		}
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
