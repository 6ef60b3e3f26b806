// Stand-in for Minecraft 1.7.10 (not its code): the anvil's screen, showing an anvil container on the client's world; it draws nothing.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.world.World;

public class GuiRepair extends GuiContainer
{
	public GuiRepair(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		super(new ContainerRepair(inventory, world, x, y, z, Minecraft.func_71410_x().field_71439_g));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
