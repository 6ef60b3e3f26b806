// Stand-in for Minecraft 1.7.10 (not its code): the player's inventory screen, showing the player's own inventory container.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiContainer
{
	public GuiInventory(EntityPlayer player)
	{
		super(player.field_71069_bz);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
