package project.studio.manametalmod.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

/**
 * The dragon map: the map that the magic wand makes of the strawberry page (ItemWandMagic.doMap)
 * leads somewhere in the world, kept in the map stack's "MapPos" tag (X and Z).
 */
public class ItemDragonMap
{
	/** Least and most distance of the spot from the world's spawn (chosen). */
	public static final int MIN_DISTANCE = 500;
	public static final int MAX_DISTANCE = 1000;

	/**
	 * Gives the map its spot: a random one MIN_DISTANCE to MAX_DISTANCE blocks from the world's
	 * spawn in a random direction. Reading: where the map leads is not given by the callers.
	 */
	public static void setItemMap(ItemStack map, World world)
	{
		ChunkCoordinates spawn = world.func_72861_E();
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
		// The bound is 501, so the distance runs from 500 to 1000 inclusive.
		int distance = MIN_DISTANCE + world.field_73012_v.nextInt(MAX_DISTANCE - MIN_DISTANCE + 1);
		NBTTagCompound pos = new NBTTagCompound();
		// The cast truncates toward zero. Example: angle 0 and distance 700 give X = spawn X + 700
		// and Z = spawn Z.
		pos.func_74768_a("X", spawn.field_71574_a + (int) (Math.cos(angle) * distance));
		pos.func_74768_a("Z", spawn.field_71573_c + (int) (Math.sin(angle) * distance));
		// Replaces any earlier MapPos tag on this stack.
		map.func_77983_a("MapPos", pos);
	}
}
