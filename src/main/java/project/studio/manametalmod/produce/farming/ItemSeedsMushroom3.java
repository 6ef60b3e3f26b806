/*
 * A seed item for a hard mushroom crop that a player may plant only once their Farmer skill level
 * reaches LV. The use handler reads the player's stored skill data and passes to plantIt, which
 * places the crop block on top of the clicked block. The tooltip shows the type, level and
 * difficulty fields set in the constructor.
 */
package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.Produce;

public class ItemSeedsMushroom3 extends ItemSeeds {
	/**
	 * Minimum Farmer level needed to plant. The constructor sets it to 7 and the tooltip shows it.
	 */
	int LV = 0;
	PlantType type;
	CropDifficult head;
	String Name;

	public ItemSeedsMushroom3() {// 磨菇3
		// The crop block and mycelium go to the parent seed class, but the use handler below
		// overrides planting and never calls the parent.
		super(FarmCore.BlockMushroom1, Blocks.field_150391_bh);
		this.func_77637_a(ManaMetalMod.tab_Crop);
		this.func_111206_d("manametalmod:ItemSeedsMushroom3Seed");
		this.func_77655_b("ItemSeedsMushroom3Seed");
		type = PlantType.Mushroom;
		head = CropDifficult.Hard;
		Name = "ItemSeedsMushroom3Seed";
		LV = 7;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer Player, List list, boolean advanced) {

		list.add(EnumChatFormatting.YELLOW + MMM.getTranslateText("ItemSeedsSpecial.type." + type.toString()));
		// The level is added as a raw number after the translated label.
		list.add(EnumChatFormatting.AQUA + MMM.getTranslateText("ItemSeedsSpecial.LV") + LV);
		list.add(EnumChatFormatting.AQUA + MMM.getTranslateText("ItemSeedsSpecial.head." + head.toString()));
		list.add(EnumChatFormatting.WHITE + MMM.getTranslateText("ItemSeedsSpecial.item.lore") + MMM.getTranslateText("item.ItemMushroom2ItemMushroom3"));

		list.add(EnumChatFormatting.GOLD + MMM.getTranslateText("PlantType.lore." + type.toString()));
	}

	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float fx, float fy, float fz) {
		// Without stored player data, the use fails silently and returns false.
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Example with LV 7: a Farmer level of 6 fails, and on the server only the player gets
			// the "can't use the seed" message. A level of 7 or more goes on to plantIt.
			if (root.produce.getLV(Produce.Farmer) >= LV) {
				return plantIt(item, player, world, x, y, z, side, fx, fy, fz);
			} else {
				if (!world.field_72995_K)
					MMM.addMessage(player, "MMM.info.cant.usetheseed");
			}
		}
		return false;
	}

	public boolean plantIt(ItemStack seed, EntityPlayer player, World world, int x, int y, int z, int side, float dx, float dy, float dz) {
		// Only a click on the top face (side 1) plants, and the player must be allowed to edit
		// both the clicked block and the block above it.
		if (side != 1)
			return false;
		else if (player.func_82247_a(x, y, z, side, seed) && player.func_82247_a(x, y + 1, z, side, seed)) {
			if (ItemSeedsMushroom.canSeed(world, x, y, z) && world.func_147437_c(x, y + 1, z)) {
				// The crop goes into the air block above the soil with random metadata from 0 to
				// 15. Flag 2 sends the change to clients.
				world.func_147465_d(x, y + 1, z, FarmCore.BlockMushroom1, world.field_73012_v.nextInt(16), 2);
				// One seed is used up for each successful planting.
				--seed.field_77994_a;
				return true;
			} else
				return false;
		} else
			return false;
	}
}
