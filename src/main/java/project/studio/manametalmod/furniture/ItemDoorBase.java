package project.studio.manametalmod.furniture;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * The item of a two-high door of the mod (BlockDoorBase): used on the top of a block it sets up
 * the lower and upper halves, the door standing on the side toward where the player looks.
 */
public class ItemDoorBase extends ItemBase
{
	/** The door block this item places. */
	public Block door;

	public ItemDoorBase(String name)
	{
		super(name);
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Block);
	}

	/**
	 * Makes a door block and its item of that name and material, registers both (the block as
	 * name + "Block", the item as name) and returns the item. resistance is the block's
	 * explosion resistance. The last value is passed by DungeonCore, but what it switches could not
	 * be worked out from the callers, so it is not used.
	 */
	public static Item gemeRegDoors(String name, Material material, int resistance, boolean flag)
	{
		final ItemDoorBase item = new ItemDoorBase(name);
		// Each door gets its own subclass so its lower half drops the item made here; item is
		// final so the subclass can use it.
		Block door = new BlockDoorBase(material, name)
		{
			@Override
			public Item func_149650_a(int data, Random rand, int side)
			{
				// Only the lower half drops the door.
				return (data & 8) != 0 ? null : item;
			}
		};
		// Replaces the resistance the BlockDoorBase constructor set.
		door.func_149752_b(resistance);
		item.door = door;
		// No item class is given, so the block gets no item of its own and this item is what
		// places it.
		GameRegistry.registerBlock(door, null, name + "Block");
		GameRegistry.registerItem(item, name);
		return item;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only on the top face, with room for both halves.
		if (side != 1 || this.door == null)
			return false;
		y++;
		if (!world.func_147437_c(x, y, z) || !world.func_147437_c(x, y + 1, z))
			return false;
		if (!world.field_72995_K)
		{
			// Example: yaw 0 gives floor(1.5) = 1; yaw 90 gives floor(2.5) = 2.
			int facing = MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 4.0F / 360.0F - 0.5D) & 3;
			// Flag 2 updates clients without notifying neighbours, so the lower half is not
			// removed for lacking its upper half before the next line sets it.
			world.func_147465_d(x, y, z, this.door, facing, 2);
			// Value 8 marks the upper half, with the hinge bit clear.
			world.func_147465_d(x, y + 1, z, this.door, 8, 2);
			stack.field_77994_a--;
		}
		return true;
	}
}
