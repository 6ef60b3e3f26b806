// Stand-in for Minecraft 1.7.10 (not its code): draws item stacks in screens and the world; drawing does nothing (a screen's stacks are printed by the launcher's "screen" line).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem
{
	// depth at which items are drawn in screens
	public float field_77023_b;

	/** Draws the stack's picture (and enchantment glint) at (x, y); while the font prints (the launcher's "screen" line) the stack and place are printed. */
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		if (font != null && font.printing && stack != null && stack.func_77973_b() != null)
			System.out.println("  item " + net.minecraft.item.Item.field_150901_e.func_148750_c(stack.func_77973_b()) + " x" + stack.field_77994_a + " (damage " + stack.func_77960_j() + ") at " + x + ", " + y);
	}

	/** Draws the stack size and damage bar over the stack at (x, y). */
	public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
	}
}
