/*
 * A single-stack, non-repairable item with 64 points of durability that opens GUI 227 on the
 * client when right-clicked outside the dungeon instance dimension. Its registered name is always
 * "ItemTeleport", whatever string is passed to the constructor. The item is returned unchanged in
 * every case, so this method never changes its damage.
 */
package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.items.ItemBase;

public class ItemTeleport extends ItemBase
{

	public ItemTeleport(String name)
	{
		super("ItemTeleport", true);
        this.func_77656_e(64);
        this.func_77625_d(1);
        this.func_77637_a(ManaMetalMod.tab_Lapuda);
        this.setNoRepair();
	}
	
    @Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        // Both conditions must hold: not in M3Config.WorldInstanceDungeonID, and damage below the
        // maximum of 64; at damage 64 the click does nothing.
        if(MMM.getDimensionID(world) != M3Config.WorldInstanceDungeonID && item.func_77960_j() < item.func_77958_k())
        {
			// The GUI opens only on the client side of the world.
			if(world.field_72995_K)
			{
				// The (int) casts truncate toward zero, so a player at x -3.7 passes -3, not the
				// block -4 they stand in.
				player.openGui(ManaMetalMod.instance, 227, world, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			}
        	return item;
        }
    	return item;
    }
}
