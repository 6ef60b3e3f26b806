// Stand-in for Minecraft 1.7.10 (not its code): a snow golem model: head, two stacked snowballs and two stick arms; built from simple boxes, drawing does nothing.
package net.minecraft.client.model;

public class ModelSnowMan extends ModelBoxParts
{
	public ModelSnowMan()
	{
		this.field_78089_u = 64; // 64 x 64 texture sheet
		this.setParts(
			this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 4.0F, 0.0F), // head
			this.part(0, 16, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, 13.0F, 0.0F), // upper ball
			this.part(0, 36, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, 24.0F, 0.0F), // lower ball
			this.part(32, 0, -1.0F, 0.0F, -1.0F, 12, 2, 2, 5.0F, 6.0F, 0.0F), // arms
			this.part(32, 0, -11.0F, 0.0F, -1.0F, 12, 2, 2, -5.0F, 6.0F, 0.0F));
	}
}
