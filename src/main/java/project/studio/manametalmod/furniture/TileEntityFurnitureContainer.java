package project.studio.manametalmod.furniture;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.tileentity.TileEntityMetalChest;

/**
 * A piece of furniture that stores items (a wardrobe, a cabinet...): the metal chest's 54 slots
 * and the kind of furniture it is, which picks its open and close sounds.
 */
public class TileEntityFurnitureContainer extends TileEntityMetalChest
{
	/** The kind of furniture; saved with the slots. */
	public int type = 0;

	/**
	 * Plays the furniture's open (open true) or close sound at the player. Sounds of their own for
	 * each kind are not known, so every kind uses the chest sounds.
	 */
	public static void play(EntityPlayer player, boolean open, int type)
	{
		// Nothing plays without a player in a world.
		if (player == null || player.field_70170_p == null)
			return;
		// Half volume, pitch from 0.9 to 1.0.
		player.field_70170_p.func_72956_a(player, open ? "random.chestopen" : "random.chestclosed", 0.5F,
				player.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityFurnitureContainer";
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A missing "type" key reads as 0, so data saved without it load as kind 0.
		this.type = nbt.func_74762_e("type");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("type", this.type);
	}
}
