package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

/**
 * Text colour item (worn in the TextColor fashion slot): the damage value picks the chat colour,
 * color[damage]; intcolor[damage] is the same colour as RGB, used to tint the icon. The name colour
 * item uses the same two tables.
 */
public class ItemTextColor extends ItemFashionBase
{
	/** The chat colours, in variant order (white is the plain text, black can't be read in chat). */
	public static final EnumChatFormatting[] color = { EnumChatFormatting.DARK_BLUE, EnumChatFormatting.DARK_GREEN,
			EnumChatFormatting.DARK_AQUA, EnumChatFormatting.DARK_RED, EnumChatFormatting.DARK_PURPLE,
			EnumChatFormatting.GOLD, EnumChatFormatting.GRAY, EnumChatFormatting.DARK_GRAY, EnumChatFormatting.BLUE,
			EnumChatFormatting.GREEN, EnumChatFormatting.AQUA, EnumChatFormatting.RED, EnumChatFormatting.LIGHT_PURPLE,
			EnumChatFormatting.YELLOW };

	/** The RGB of each entry of color, index for index. */
	public static final int[] intcolor = { 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
			0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55 };

	public ItemTextColor()
	{
		super("ItemTextColor");
		// One shared icon, tinted per variant
		this.icons = new IIcon[1];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack item, int id)
	{
		int meta = item.func_77960_j();
		// A damage value outside the table, such as -1 or 14, tints like variant 0. The bound is
		// intcolor's length while TypeCount uses color's, so both tables must keep the same
		// length.
		return intcolor[meta >= 0 && meta < intcolor.length ? meta : 0];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		return this.icons[0];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.icons[0] = reg.func_94245_a("manametalmod:ItemTextColor");
	}

	@Override
	public FashionType getType()
	{
		return FashionType.TextColor;
	}

	@Override
	public String getTexture(ItemStack item)
	{
		// This uses the raw damage value with no range check; damage 3 gives ItemTextColor_3.
		return "ItemTextColor_" + item.func_77960_j();
	}

	@Override
	public int TypeCount()
	{
		// Variants 0 to 13, one per chat colour.
		return color.length;
	}
}
