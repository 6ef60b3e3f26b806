/*
 * Runs a two-slot machine block that spends stored aether energy in two ways, on the server only.
 * Every tenth tick it tops up the fly value of nearby players who have a fly cap. While both slots
 * hold items, it drains one energy per tick. After 100 such ticks it calls
 * MMM.removeTileEntityItem on slot 0 and writes a "flydata" number onto the magic item in slot 1.
 * Energy and slot contents are saved to NBT and sent whole in the description packet, so clients
 * mirror them.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.magicItem.MagicItemLV;
import project.studio.manametalmod.multipleBlock.MultipleBlock;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;

public class TileEntityFlyMagic extends TileEntity implements ISidedInventory, IAetherEnergyUse
{
	/**
	 * Slot 0 holds the item removed at the end of each cycle, and slot 1 holds the magic item that
	 * receives flydata; automation can neither fill nor empty either slot.
	 */
	ItemStack[] items = new ItemStack[2];
	/**
	 * Starts at 0 in the constructor. It is drained by doAddPlayer (3 per player served) and by
	 * the slot cycle (1 per tick), and needEnergy treats it as full at 200.
	 */
	public AetherEnergy energy;
	@Override
	public int func_70302_i_()
	{
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return items[slot];
	}

	/**
	 * Packs the full saved NBT, energy included, into an update packet so the client copy shows
	 * the same energy and items.
	 */
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound par1nbtTagCompound = new NBTTagCompound();
		func_145841_b(par1nbtTagCompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, par1nbtTagCompound);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{// 客户端接收数据
		NBTTagCompound nbt = pkt.func_148857_g();
		func_145839_a(nbt);
		super.onDataPacket(net, pkt);
	}

	/**
	 * Gives back the whole stack and empties the slot when the stack holds no more than amount
	 * (e.g. 1 item with amount 1). Otherwise it splits off amount items and clears the slot if the
	 * split left it at zero.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (items[slot] != null)
		{
			if (items[slot].field_77994_a <= amount)
			{
				ItemStack item = items[slot];
				items[slot] = null;
				return item;
			}
			else
			{
				ItemStack split = items[slot].func_77979_a(amount);
				if (items[slot].field_77994_a == 0)
				{
					items[slot] = null;
				}
				return split;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Hands back and clears the slot's stack, or returns null if the slot is empty.
	 */
	@Override
	public ItemStack func_70304_b(int slot)
	{
		if (items[slot] != null)
		{
			ItemStack item = items[slot];
			items[slot] = null;
			return item;
		}
		else
		{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack item)
	{
		items[slot] = item;
	}

	@Override
	public String func_145825_b()
	{
		return this.getClass().getSimpleName();
	}

	@Override
	public boolean func_145818_k_()
	{
		return true;
	}

	/**
	 * Each slot holds at most one item.
	 */
	@Override
	public int func_70297_j_()
	{
		return 1;
	}

	/**
	 * A player may use the inventory only while this tile is still the one at its position and the
	 * player is within a squared distance of 64, i.e. 8 blocks, of the block centre.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	/**
	 * Every slot and side is refused and no side exposes slots, so hoppers and pipes can neither
	 * insert nor extract.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack item)
	{
		return false;
	}

	@Override
	public int[] func_94128_d(int side)
	{
		return new int[0];
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack item, int side)
	{
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack item, int side)
	{
		return false;
	}

	public TileEntityFlyMagic()
	{
		energy = new AetherEnergy(0);
	}

	public static final MultipleBlock tileMB = new MultipleBlock(TileEntityFlyMagic.class.getSimpleName());

	/**
	 * Reads energy first, then builds a fresh array of the current size, so slots missing from the
	 * list end up empty. The list is read as compound tags (type 10), and entries whose Slot byte
	 * falls outside 0 to 1 are ignored.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		energy.readFromNBT(nbt);
		NBTTagList itemList = nbt.func_150295_c("Items", 10);
		items = new ItemStack[func_70302_i_()];
		if (items.length > 0)
		{
			for (int i = 0; i < itemList.func_74745_c(); ++i)
			{
				NBTTagCompound itemData = itemList.func_150305_b(i);
				int slot = itemData.func_74771_c("Slot");
				if (slot >= 0 && slot < items.length)
				{
					items[slot] = ItemStack.func_77949_a(itemData);
				}
			}
		}

	}

	/**
	 * Writes only occupied slots under Items, each tagged with its index as a byte, which is the
	 * layout the NBT reader expects.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		energy.writeToNBT(nbt);
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < items.length; i++)
		{
			if (items[i] == null) continue;
			NBTTagCompound itemData = new NBTTagCompound();
			itemData.func_74774_a("Slot", (byte) i);
			items[i].func_77955_b(itemData);
			itemList.func_74742_a(itemData);
		}
		nbt.func_74782_a("Items", itemList);
	}

	/**
	 * Serves players from MMM.findPlayers(this, 8) in list order and stops once energy is 2 or
	 * less, so every grant is paid with a full 3 energy. Players with no root data, with max_fly
	 * at or below 0, or already at max_fly are skipped. For example, energy 7 serves two players
	 * (7 to 4 to 1) and stops before a third.
	 */
	public void doAddPlayer()
	{
		List<EntityPlayer> list = MMM.findPlayers(this, 8);
		if (list.size() > 0)
		{
			for (int s = 0; s < list.size(); s++)
			{
				if (energy.getEnergy() <= 2)
				{
					return;
				}

				EntityPlayer target = list.get(s);
				ManaMetalModRoot root = MMM.getEntityNBT(target);
				if (root == null) continue;
				if (root.mana.max_fly <= 0) continue;
				if (root.mana.fly < root.mana.max_fly)
				{
					// Each served player costs 3 energy for 30 fly. An effect message carrying the
					// block centre and a point one block above the player goes to clients within
					// 16 blocks in this dimension.
					energy.addEnergy(-3);
					root.mana.addFly(30);
					// 给予动画
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(6, this.field_145851_c + 0.5F, this.field_145848_d + 0.5F, this.field_145849_e + 0.5F, (int) target.field_70165_t, (int) target.field_70163_u + 1, (int) target.field_70161_v),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.func_145831_w()), (double) this.field_145851_c, (double) this.field_145848_d, (double) this.field_145849_e, 16.0));
				}
			}
		}
	}

	/**
	 * Neither counter is saved to NBT, so both restart at 0 after a reload. time counts
	 * energy-paid ticks of the slot cycle; time_add_player_power counts server ticks between
	 * player refills.
	 */
	int time = 0;
	int time_add_player_power = 0;

	/**
	 * Tells whether an item may still receive flydata. Untagged items pass, tagged MagicItemLV
	 * items always pass, and any other item whose tag already holds an int flydata (type 3) is
	 * refused. The item must not be null.
	 */
	public static boolean canFlyMagic(ItemStack item)
	{
		// 不认MagicItemLV的
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			if (item.func_77973_b() instanceof MagicItemLV){return true;}
			if (tag.func_150297_b("flydata", 3))
			{

				return false;

			}
		}

		return true;
	}

	/**
	 * The refill counter fires on its tenth increment, so players are served every 10 ticks
	 * whatever the slots hold.
	 */
	@Override
	public void func_145845_h()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			time_add_player_power++;
			if (time_add_player_power > 9)
			{
				time_add_player_power = 0;
				doAddPlayer();
			}
			// The cycle needs both slots filled, a slot 1 item that passes canFlyMagic and energy
			// above 0. Each such tick costs 1 energy, so a finished 100-tick cycle costs 100, half
			// the 200 cap.
			if (items[0] != null && items[1] != null)
			{
				if (canFlyMagic(items[1]) && energy.getEnergy() > 0)
				{
					energy.addEnergy(-1);
					time++;
					// Fires when time reaches 100, then the count starts again from 0.
					if (time > 99)
					{
						time = 0;

						if (items[0] != null && items[1] != null)
						{
							if (canFlyMagic(items[1]))
							{
								if (items[1].func_77973_b() instanceof IMagicItem)
								{
									IMagicItem magic = (IMagicItem) items[1].func_77973_b();
									int data = 0;
									// The flydata value depends on the item's type, e.g. a
									// Necklace gets 600 and a Ring 200. Any other type leaves data
									// at 0, so nothing is removed or written and the next 100
									// ticks start over.
									switch (magic.getType(items[1]))
									{
									case Ring:
										data = 200;
										break;
									case Necklace:
										data = 600;
										break;
									case Belt:
										data = 500;
										break;
									case Cloak:
										data = 500;
										break;
									case Wrist:
										data = 300;
										break;
									default:
										break;
									}
									if (data > 0)
									{
										// The existing tag of slot 1 is reused when present, so
										// its other keys survive the flydata write.
										MMM.removeTileEntityItem(this, 0);
										NBTTagCompound tag = new NBTTagCompound();
										if (items[1].func_77942_o())
										{
											tag = items[1].func_77978_p();
										}
										tag.func_74768_a("flydata", data);
										items[1].func_77982_d(tag);

										MMM.playSoundFromServer(this.field_145850_b, MMM.getMODID() + ":roll_1", new Pos(this), 1, 1, 3);
									}
								}
							}

						}
					}
				}
			}
		}
	}

	/**
	 * Asks for more energy while below the 200 cap returned by getMaxEnergy.
	 */
	@Override
	public boolean needEnergy()
	{
		return energy.getEnergy() < this.getMaxEnergy();
	}

	@Override
	public void onImportEnergy()
	{
	}

	@Override
	public void addEnergy(AetherEnergy energy)
	{
	}

	@Override
	public int getMaxEnergy()
	{
		return 200;
	}

	@Override
	public AetherEnergy getEnergy()
	{
		return this.energy;
	}

	@Override
	public boolean canImport()
	{
		return true;
	}

}
