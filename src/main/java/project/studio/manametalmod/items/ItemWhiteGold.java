/*
 * Turns a right-clicked coin into the player's ancient stone currency. Each instance carries a
 * fixed amount, set at construction, which is added on the server, synced with send2 and followed
 * by removing the held item. The coin sound plays on both sides, and the same amount sets the sale
 * value.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class ItemWhiteGold extends Item implements IQualityItem,ISpecialItem {
	/**
	 * Amount of currency one use adds, and also the multiplier in getValue.
	 */
	int whitegold=0;
	public ItemWhiteGold(int i) {
		this.func_77637_a(ManaMetalMod.tab_Money);
		this.func_77655_b("whitegold"+i);
		this.func_111206_d("manametalmod:whitegold");
		this.func_77625_d(64);
		whitegold=i;
	}
        public ItemStack func_77659_a(ItemStack item, World world,
				EntityPlayer player) {
			
			if(!world.field_72995_K){
			    ManaMetalModRoot root = MMM.getEntityNBT(player);
			// Without the player's NBT root nothing is added and the item is kept, though the
			// sound below still plays.
			if(root!=null)
		    {
			root.money.setAncientStone(root.money.getAncientStone()+whitegold);
			root.money.send2();
				MMM.removePlayerCurrentItem(player);
		    }
			}
			// Picks one of three coin sounds, item.coin1 to item.coin3, at a pitch between 0.8 and
			// 1.2.
			world.func_72956_a(player, "manametalmod:item.coin" + (world.field_73012_v.nextInt(3) + 1), 1.0F, (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F + 1.0F);
			
			return item;
		}
	
	@Override
    @SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item,
			EntityPlayer player, List list, boolean advanced)
	{
	    list.add(StatCollector.func_74838_a("ItemWhiteGold.lore"));
	}
	public boolean hasEffect(ItemStack item, int pass) { return true; }

	@Override
	public Quality getQuality(ItemStack item) {
		return Quality.Legend;
	}
	@Override
	public long getValue(ItemStack item) {
		// 10000 per unit: an item built with 5 is worth 50000.
		return 10000 * whitegold;
	}
}
