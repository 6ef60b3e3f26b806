// Stand-in for Minecraft 1.7.10 (not its code): a creeper model: head, body and four legs; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

public class ModelCreeper extends ModelBoxParts
{
	public ModelCreeper()
	{
		this.setParts(
			this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 6.0F, 0.0F), // head
			this.part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, 6.0F, 0.0F), // body
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, -2.0F, 18.0F, 4.0F), // legs
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 2.0F, 18.0F, 4.0F),
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, -2.0F, 18.0F, -4.0F),
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 2.0F, 18.0F, -4.0F));
	}
}
