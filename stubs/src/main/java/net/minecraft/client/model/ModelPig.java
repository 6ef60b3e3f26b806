// Stand-in for Minecraft 1.7.10 (not its code): a pig model: head with snout, body and four legs; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

public class ModelPig extends ModelBoxParts
{
	public ModelPig()
	{
		ModelRenderer head = this.part(0, 0, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, 12.0F, -6.0F);
		head.func_78784_a(16, 16).func_78789_a(-2.0F, 0.0F, -9.0F, 4, 3, 1); // snout
		this.setParts(
			head,
			this.part(28, 8, -5.0F, -10.0F, -7.0F, 10, 16, 8, 0.0F, 11.0F, 2.0F), // body
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, -3.0F, 18.0F, 7.0F), // legs
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 3.0F, 18.0F, 7.0F),
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, -3.0F, 18.0F, -5.0F),
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 3.0F, 18.0F, -5.0F));
	}
}
