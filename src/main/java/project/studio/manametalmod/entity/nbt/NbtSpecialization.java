package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's specialization for the current career: which main specializations are taken, the
 * points and the specialization books eaten. The weapons and spells check a main specialization
 * with getMainEffect when they act; SoulInherit keeps a copy per career.
 */
public class NbtSpecialization extends EntityNBTBaseM3
{
	/** The four main specializations, one in each corner of the specialization screen. */
	public static enum MainSpecialization
	{
		upperLeft, upperRight, bottomLeft, bottomRight;
	}

	/** One flag per main specialization, by MainSpecialization ordinal. */
	private boolean[] effect = new boolean[MainSpecialization.values().length];
	/** Points (4 for a career that has none saved, as SoulInherit reads it). */
	public int usePoint = 4;
	public int pointNew = 4;
	/** Specialization books eaten. */
	public int eatBook = 0;

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** The flags themselves; callers that keep them clone the array. */
	public boolean[] getEffect()
	{
		return this.effect;
	}

	/**
	 * Takes the flags (as saved by SoulInherit). A shorter array leaves the rest off, a longer one
	 * has its extra flags dropped, so the array always has one flag per main specialization.
	 */
	public void setEffect(boolean[] effect)
	{
		// Always one flag per main specialization. For example, {true, false} gives {true, false,
		// false, false}.
		boolean[] flags = new boolean[MainSpecialization.values().length];
		if (effect != null)
			System.arraycopy(effect, 0, flags, 0, Math.min(effect.length, flags.length));
		this.effect = flags;
	}

	/** false between remove() and apply(): no main specialization is in force then. Not saved. */
	private boolean applied = true;

	/** Whether the player has taken this main specialization and it is in force. */
	public boolean getMainEffect(MainSpecialization type)
	{
		// applied is checked first, so a removed specialization reads false whatever the flags
		// hold.
		return this.applied && this.effect[type.ordinal()];
	}

	/**
	 * Takes the specialization out of force (a career change does this before it loads the next
	 * career's flags); the flags themselves are kept.
	 */
	public void remove()
	{
		this.applied = false;
	}

	/** Puts the specialization (the flags now loaded) in force again. */
	public void apply()
	{
		this.applied = true;
	}

	@Override
	public void Update()
	{
		// Nothing runs per tick: the flags are read when a weapon or spell acts.
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		// Flags are stored as e0, e1, ... as SoulInherit does.
		for (int z = 0; z < this.effect.length; z++)
			nbt.func_74757_a("e" + z, this.effect[z]);
		// applied is not written, so a loaded specialization is in force.
		nbt.func_74768_a("usePoint", this.usePoint);
		nbt.func_74768_a("pointNew", this.pointNew);
		nbt.func_74768_a("eatBook", this.eatBook);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		boolean[] flags = new boolean[MainSpecialization.values().length];
		for (int z = 0; z < flags.length; z++)
			flags[z] = nbt.func_74767_n("e" + z);
		this.effect = flags;
		// Missing points read as 4, the same as a new career.
		this.usePoint = nbt.func_150297_b("usePoint", 3) ? nbt.func_74762_e("usePoint") : 4;
		this.pointNew = nbt.func_150297_b("pointNew", 3) ? nbt.func_74762_e("pointNew") : 4;
		// eatBook has no such default: a missing value reads as 0.
		this.eatBook = nbt.func_74762_e("eatBook");
	}
}
