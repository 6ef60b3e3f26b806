// Stand-in for Minecraft 1.7.10 (not its code): a blaze model: a head and twelve rods circling it; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

public class ModelBlaze extends ModelBoxParts
{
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
		this.setParts(p);
	}
}
