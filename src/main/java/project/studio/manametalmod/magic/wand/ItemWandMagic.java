/*
 * A wand item that, on right-click, traces the player's line of sight and saves a block position
 * into its own NBT data. A miss saves the block at the player's head height under "Display". A
 * block hit first tries the strawberry map ritual in doMap and stops there if it succeeds.
 * Otherwise it saves the hit block under both "ManaEnergyPos" and "Display" and reports stored
 * energy for energy tiles. Chat messages, slot changes and sounds run only on the server side.
 */
package project.studio.manametalmod.magic.wand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemDragonMap;
import project.studio.manametalmod.magicenergy.IMagicEnergyUse;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.tileentity.TileEntityChestBox;

public class ItemWandMagic extends IMagicWandBasic {

	public String ItemName;

	/**
	 * The given name is used as the unlocalized name and, with the "manametalmod:" prefix, as the
	 * icon name. Stacks are limited to one wand.
	 */
	public ItemWandMagic(String neme) {
		this.func_77637_a(ManaMetalMod.tab_Tools);
		String name = neme;
		this.func_77655_b(name);
		this.func_111206_d("manametalmod:" + name);
		this.func_77664_n();
		this.field_77777_bU = 1;
	}

	// At night, a gold chest under cherry leaves holding the required items turns them into the final strawberry page map
	@SuppressWarnings("static-access")
	public boolean doMap(ItemStack item, World world, int x, int y, int z, EntityPlayer player) {
		if (world.func_147439_a(x, y, z) == ManaMetalMod.BLOCKGoldChest) {
			boolean hasFlower = false;
			// Checks the 15 blocks from y+1 to y+15. One cherry leaf block anywhere in that column
			// is enough, and the search stops at the first one found.
			for (int s = 1; s < 16; s++) {
				if (s < 255 && world.func_147439_a(x, y + s, z) == ItemCraft10.Cherry.leave) {
					hasFlower = true;
					break;
				}
			}
			// The ritual only works when the world is not daytime.
			if (hasFlower && !world.func_72935_r()) {
				TileEntityChestBox te = (TileEntityChestBox) world.func_147438_o(x, y, z);
				// Slots 0 to 5 must hold, in order: heavy treasure with damage 30, heavy treasure
				// with damage 2, a strawberry, the flower block item with damage 5, a broken egg
				// and a strawberry page. The cast assumes a gold chest always carries a
				// TileEntityChestBox.
				if (te != null && te.func_70301_a(0) != null
						&& te.func_70301_a(0).func_77973_b() == InstanceDungeonCore.ItemHeavyTreasure
						&& te.func_70301_a(0).func_77960_j() == 30 && te.func_70301_a(1) != null
						&& te.func_70301_a(1).func_77973_b() == InstanceDungeonCore.ItemHeavyTreasure
						&& te.func_70301_a(1).func_77960_j() == 2 && te.func_70301_a(2) != null
						&& te.func_70301_a(2).func_77973_b() == FarmCore.Strawberry && te.func_70301_a(3) != null
						&& te.func_70301_a(3).func_77973_b() == Item.func_150898_a(ItemCraft10.Flowers)
						&& te.func_70301_a(3).func_77960_j() == 5 && te.func_70301_a(4) != null
						&& te.func_70301_a(4).func_77973_b() == FeedDragonCore.Eggbreak && te.func_70301_a(5) != null
						&& te.func_70301_a(5).func_77973_b() == ItemCraft10.ItemStrawberryPageSee) {
					// The smoke runs on both sides. Inventory edits stay inside the server-only
					// block so the client copy is not changed on its own.
					FXHelp.deadSmoke(world, x, y, z);
					if (!world.field_72995_K) {
						player.func_146105_b(new ChatComponentTranslation("MMM.info.savenbtpos"));
						// Empties all six ingredient slots before the map goes into slot 0, so the
						// ingredients are used up.
						for (int s = 0; s < 6; s++)
							te.func_70299_a(s, null);
						ItemStack map = new ItemStack(ItemCraft10.ItemStrawberryPageFinal);
						ItemDragonMap.setItemMap(map, world);
						te.func_70299_a(0, map);
						// Pitch is random from 1.0 up to 1.5.
						MMM.playSoundFromServer(player.field_70170_p, "manametalmod:event.spell0", player.field_70165_t,
								player.field_70163_u, player.field_70161_v, 1.0D,
								1.0D + player.field_70170_p.field_73012_v.nextFloat() * 0.5D, 2D);
						MMM.playSoundFromServer(player.field_70170_p, "manametalmod:event.spell4", player.field_70165_t,
								player.field_70163_u, player.field_70161_v, 1.0D,
								1.0D + player.field_70170_p.field_73012_v.nextFloat() * 0.5D, 2D);
					}
					// Returns true on both sides once the ingredients match, so the caller skips
					// saving a position.
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);
		if (movingobjectposition == null) {
			// Math.floor rounds down, so a negative coordinate such as -3.7 becomes
			// -4, not -3.
			int x = (int) Math.floor(player.field_70165_t);
			int y = (int) Math.floor(player.field_70163_u);
			int z = (int) Math.floor(player.field_70161_v);
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("X", x);
			// The Y value is one above the feet block. For example, posY 64.2 floors to 64 and is
			// stored as 65.
			nbt.func_74768_a("Y", y + 1);
			nbt.func_74768_a("Z", z);
			if (nbt != null) {
				// Only "Display" is written here, so an earlier "ManaEnergyPos" is kept.
				item.func_77983_a("Display", nbt);
			}
			if (!world.field_72995_K)
				player.func_146105_b(new ChatComponentTranslation("MMM.info.savenbtposplayer"));
		} else if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {

			// After a successful ritual, the wand's saved positions are left unchanged.
			if (doMap(item, world, movingobjectposition.field_72311_b, movingobjectposition.field_72312_c,
					movingobjectposition.field_72309_d, player))
				return item;

			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("X", movingobjectposition.field_72311_b);
			nbt.func_74768_a("Y", movingobjectposition.field_72312_c);
			nbt.func_74768_a("Z", movingobjectposition.field_72309_d);
			if (nbt != null) {
				item.func_77983_a("ManaEnergyPos", nbt);
				item.func_77983_a("Display", nbt);
			}
			if (!world.field_72995_K)
				player.func_146105_b(new ChatComponentTranslation("MMM.info.savenbtpos"));
			TileEntity tile = world.func_147438_o(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c,
					movingobjectposition.field_72309_d);
			// Reports current and maximum energy as text, such as "40/100".
			if (tile != null && tile instanceof IMagicEnergyUse && !world.field_72995_K) {
				player.func_146105_b(new ChatComponentTranslation("MMM.info.ManaEnergy",
						new Object[] {
								((IMagicEnergyUse) tile).getEnergy().getEnergy() + "/"
										+ ((IMagicEnergyUse) tile).getMaxEnergy() }));
			}
		}
		// A hit on an entity falls through both branches and changes nothing.
		return item;
	}

}
