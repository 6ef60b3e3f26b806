// Stand-in for Minecraft 1.7.10 (not its code): a snow golem model: head, two stacked snowballs and two stick arms; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelSnowMan extends ModelBase
{
	private final ModelRenderer[] parts;

	public ModelSnowMan()
	{
		this.field_78089_u = 64; // 64 x 64 texture sheet
		this.parts = new ModelRenderer[] {
			this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 4.0F, 0.0F), // head
			this.part(0, 16, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, 13.0F, 0.0F), // upper ball
			this.part(0, 36, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, 24.0F, 0.0F), // lower ball
			this.part(32, 0, -1.0F, 0.0F, -1.0F, 12, 2, 2, 5.0F, 6.0F, 0.0F), // arms
			this.part(32, 0, -11.0F, 0.0F, -1.0F, 12, 2, 2, -5.0F, 6.0F, 0.0F) };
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
