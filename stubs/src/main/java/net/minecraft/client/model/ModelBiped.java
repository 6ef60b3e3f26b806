// Stand-in for Minecraft 1.7.10 (not its code): a two-legged humanoid model: head, body, two arms, two legs; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

public class ModelBiped extends ModelBoxParts
{
	public ModelBiped()
	{
		// No headwear layer, unlike Minecraft's biped.
		this.setParts(
			this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 0.0F, 0.0F), // head
			this.part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, 0.0F, 0.0F), // body
			this.part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, -5.0F, 2.0F, 0.0F), // right arm
			this.part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 5.0F, 2.0F, 0.0F), // left arm
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, -2.0F, 12.0F, 0.0F), // right leg
			this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 2.0F, 12.0F, 0.0F)); // left leg
	}
}
