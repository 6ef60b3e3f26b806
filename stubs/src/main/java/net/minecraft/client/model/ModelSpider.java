// Stand-in for Minecraft 1.7.10 (not its code): a spider model: head, neck, body and eight legs; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

public class ModelSpider extends ModelBoxParts
{
	public ModelSpider()
	{
		ModelRenderer[] p = new ModelRenderer[11];
		p[0] = this.part(32, 4, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, 15.0F, -3.0F); // head
		p[1] = this.part(0, 0, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, 15.0F, 0.0F); // neck
		p[2] = this.part(0, 12, -5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F, 15.0F, 9.0F); // body
		for (int i = 0; i < 8; i++) // legs, four on each side
			p[3 + i] = this.part(18, 0, i % 2 == 0 ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2, i % 2 == 0 ? -4.0F : 4.0F, 15.0F, 2.0F - (i / 2));
		this.setParts(p);
	}
}
