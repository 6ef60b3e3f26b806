/*
 * Enum of block kinds that links each original block (oldBlock) to its replacement block
 * (getBlock) and to the metadata to use for the replacement (getData). Several kinds, such as
 * gravityWell and teleport, map to the same block both ways, so only their metadata may change.
 * Anvil and furnace metadata come from the player's facing, other kinds use fixed values, and
 * craftTable, enderChest and torch keep the metadata passed in.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.mine.MineCore;

public enum FasgionBlockType
{
	torch, furnace, craftTable, manacrafttable, metalCraftTable, manaStoneF, anvil, teleport, enderChest, gravityWell, magicInjection;

	/**
	 * Every constant has a case, so null comes back only for a constant that has no case.
	 */
	public Block oldBlock()
	{
		switch (this)
		{
			case anvil:
				return Blocks.field_150467_bQ;
			case craftTable:
				return Blocks.field_150462_ai;
			case enderChest:
				return Blocks.field_150477_bB;
			case furnace:
				return Blocks.field_150460_al;
			case gravityWell:
				return ManaMetalMod.BLOCKManaGravityWell;
			case magicInjection:
				return ManaMetalMod.BLOCKManaMetalInjection;
			case manaStoneF:
				return ManaMetalMod.ManaStoneF;
			case manacrafttable:
				return ManaMetalMod.BLOCKManaCraftingTable;
			case metalCraftTable:
				return ManaMetalMod.BLOCKMetalCraftTable;
			case teleport:
				return ManaMetalMod.BLOCKManaTeleport;
			case torch:
				return ItemCraft10.manaTorch;
			default:
				break;

		}
		return null;
	}

	public Block getBlock()
	{
		switch (this)
		{
			case anvil:
				return FashionCore.BlockAnvilGolds;
			case craftTable:
				return FashionCore.BlockGoldCrafttables;
			case enderChest:
				return FashionCore.BlockEnderChestM3s;
			case furnace:
				return MineCore.MetalFurnace1WhiteGold;
			case gravityWell:
				return ManaMetalMod.BLOCKManaGravityWell;
			case magicInjection:
				return ManaMetalMod.BLOCKManaMetalInjection;
			case manaStoneF:
				return ManaMetalMod.ManaStoneF;
			case manacrafttable:
				return ManaMetalMod.BLOCKManaCraftingTable;
			case metalCraftTable:
				return ManaMetalMod.BLOCKMetalCraftTable;
			case teleport:
				return ManaMetalMod.BLOCKManaTeleport;
			case torch:
				return FashionCore.BlockTorchGoldens;
			default:
				break;

		}
		return null;
	}

	/**
	 * The data argument is returned unchanged for kinds that have no rule of their own.
	 */
	public int getData(EntityPlayer player, int data)
	{
		switch (this)
		{
			case anvil:
				return onBlockPlacedBy(player, data);
			case furnace:
				return getdata(player);
			case gravityWell:
				return 2;
			case magicInjection:
				return 1;
			case manaStoneF:
				return 1;
			case manacrafttable:
				return 1;
			case metalCraftTable:
				return 1;
			case teleport:
				return 1;
			case craftTable:
				break;
			case enderChest:
				break;
			case torch:
				break;
			default:
				break;

		}
		return data;
	}

	/**
	 * Computes the anvil metadata from the player's facing, keeping the upper bits of the given metadata.
	 */
	public int onBlockPlacedBy(EntityPlayer placer, int meta)
	{
		// Facing is rounded to quarter turns 0 to 3 and then rotated one step; the bits above the
		// low two come from the given metadata.
		int dir = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		int i1 = meta >> 2;

		// Example: yaw 0 gives dir 0, rotated to 1, so meta 5 (upper part 1) returns 3 | 1 << 2 =
		// 7.
		dir = (dir + 1) % 4;
		if (dir == 0)
		{
			return 0 | 2 | i1 << 2;
		}
		if (dir == 1)
		{
			return 0 | 3 | i1 << 2;
		}
		if (dir == 2)
		{
			return 0 | 0 | i1 << 2;
		}
		if (dir == 3)
		{
			return 0 | 1 | i1 << 2;
		}

		return meta;
	}

	int getdata(EntityPlayer placer)
	{
		// Same quarter-turn rounding as above, without the rotation; for example yaw 180 gives dir
		// 2, which returns 3.
		int dir = MathHelper.func_76128_c((double) (placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

		if (dir == 0)
		{
			return 2;
		}
		if (dir == 1)
		{
			return 5;
		}
		if (dir == 2)
		{
			return 3;
		}
		if (dir == 3)
		{
			return 4;
		}

		return 0;
	}
}
