package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.Produce;

/**
 * Seed of a special crop: it plants its crop block on farmland, but only for a player whose Farmer
 * level is at least LV. The tooltip shows the plant type, the level, the growth difficulty (head)
 * and the crop it grows, with the same keys as the other seeds (ItemSeedsMushroom2, ItemGrapeSeed).
 */
public class ItemSeedsSpecial extends ItemSeeds
{
	int LV = 0;
	PlantType type;
	CropDifficult head;
	String Name;
	Block cropBlock;

	public ItemSeedsSpecial(int LV, String Name, Block crop, PlantType type, CropDifficult head)
	{
		// Farmland is the only soil passed, so the seed plants only on farmland.
		super(crop, Blocks.field_150458_ak);
		this.LV = LV;
		this.Name = Name;
		this.cropBlock = crop;
		this.type = type;
		this.head = head;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + MMM.getTranslateText("ItemSeedsSpecial.type." + type.toString()));
		list.add(EnumChatFormatting.AQUA + MMM.getTranslateText("ItemSeedsSpecial.LV") + LV);
		list.add(EnumChatFormatting.AQUA + MMM.getTranslateText("ItemSeedsSpecial.head." + head.toString()));
		// The produce is named after the crop block the seed plants.
		list.add(EnumChatFormatting.WHITE + MMM.getTranslateText("ItemSeedsSpecial.item.lore") + MMM.getTranslateText(cropBlock.func_149739_a() + ".name"));
		list.add(EnumChatFormatting.GOLD + MMM.getTranslateText("PlantType.lore." + type.toString()));
	}

	/** Plants as a normal seed once the Farmer level is high enough; otherwise the server tells the player. */
	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float fx, float fy, float fz)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Without the player's data there is no Farmer level to check, so nothing is planted.
		if (root == null)
			return false;
		// An equal level is enough: a seed with LV 4 plants from Farmer level 4.
		if (root.produce.getLV(Produce.Farmer) >= LV)
			return super.func_77648_a(item, player, world, x, y, z, side, fx, fy, fz);
		// Only the server sends the refusal; both sides return false, so nothing is placed.
		if (!world.field_72995_K)
			MMM.addMessage(player, "MMM.info.cant.usetheseed");
		return false;
	}
}
