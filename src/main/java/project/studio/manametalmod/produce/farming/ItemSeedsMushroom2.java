/*
 * One seed item with sixteen damage variants, each planting FarmCore.BlockMushroom1 with the
 * variant's damage as the block metadata. Planting follows the same rules as ItemSeedsMushroom and
 * reuses its canSeed. It is limited by a fixed Farmer level of 7, and the player is told when that
 * level is missing.
 */
package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.Produce;

public class ItemSeedsMushroom2 extends ItemSeeds{
	int LV=0;
	PlantType type;
	CropDifficult head;
	String Name;
	public ItemSeedsMushroom2()
	{
		super(FarmCore.BlockMushroom1, Blocks.field_150391_bh);
		this.func_77637_a(ManaMetalMod.tab_Agriculture);
        this.func_111206_d("manametalmod:ItemSeedsMushroom2_seed");
		this.func_77655_b("ItemSeedsMushroom2_seed");
		this.type=PlantType.Mushroom;
		this.head=CropDifficult.Hard;
		this.Name="ItemSeedsMushroom2_seed";
		this.LV=7;
		// The creative list shows damages 0 to 15, and the damage picks both the planted block's
		// metadata and the harvest name in the tooltip.
		this.func_77627_a(true);
	}
	@Override
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list){
		for (int i = 0; i < 16; ++i)
        {
            list.add(new ItemStack(item, 1, i));
        }
	}
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer Player, List list, boolean advanced){
		list.add(EnumChatFormatting.YELLOW+MMM.getTranslateText("ItemSeedsSpecial.type."+type.toString()));
		list.add(EnumChatFormatting.AQUA+MMM.getTranslateText("ItemSeedsSpecial.LV")+LV);
		list.add(EnumChatFormatting.AQUA+MMM.getTranslateText("ItemSeedsSpecial.head."+head.toString()));
		// The harvest key joins its strings directly, so damage 3 looks up
		// item.ItemMushroom2ItemMushroom2_3.name.
		list.add(EnumChatFormatting.WHITE+MMM.getTranslateText("ItemSeedsSpecial.item.lore")+MMM.getTranslateText("item.ItemMushroom2"+"ItemMushroom2_"+item.func_77960_j()+".name"));
		list.add(EnumChatFormatting.GOLD+MMM.getTranslateText("PlantType.lore."+type.toString()));
    }
	@Override
	public boolean func_77648_a(final ItemStack item,EntityPlayer player, final World world, final int x, final int y, final int z, final int side, final float fx, final float fy, final float fz) {
		final ManaMetalModRoot root=MMM.getEntityNBT(player);
		if(root!=null){
			if(root.produce.getLV(Produce.Farmer)>=LV){
				return this.plantIt(item, player, world, x, y, z, side, fx, fy, fz);
			}
			// The refusal message is sent only from the server side; a player without mod data
			// gets no message.
			if(!world.field_72995_K)MMM.addMessage(player, "MMM.info.cant.usetheseed");
			return false;
		}
		return false;
	}
	public boolean plantIt(final ItemStack seed, final EntityPlayer player, final World world, final int x, final int y, final int z, final int side, final float dx, final float dy, final float dz) {
		// Same placement checks as ItemSeedsMushroom.plantIt: top face only, edit permission at
		// both positions, a supporting block below and air above.
		if (side != 1) {
			return false;
		}if (player.func_82247_a(x, y, z, side, seed) && player.func_82247_a(x, y + 1, z, side, seed)) {
			if (ItemSeedsMushroom.canSeed(world, x, y, z) && world.func_147437_c(x, y + 1, z)) {
				// Unlike ItemSeedsMushroom, the placed block takes the seed's damage as its
				// metadata, so each variant places a different metadata value.
				world.func_147465_d(x, y + 1, z, FarmCore.BlockMushroom1, seed.func_77960_j(), 2);
				seed.field_77994_a--;
				return true;
			}
			return false;
		}
		return false;
	}
}
