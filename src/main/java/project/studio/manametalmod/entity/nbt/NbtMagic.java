package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's mana and the survival values kept with it: mana and its maximum, regeneration (mana
 * per second) and relief, fly energy, water, oxygen, fatigue, body temperature, cold and heat
 * protection, carry weight, curse devour and the thunder amplification charge. Current values are
 * kept between 0 and their maximum; the maximums and bonuses are plain sums, so an item's bonus
 * added on wearing and taken off on removal always balances.
 */
public class NbtMagic extends EntityNBTBaseM3
{
	/** The thunder amplification charge at which it can be released. */
	public static final int thunderAmplificationMax = 100;

	private int mana = 100;
	private int magicMax = 100;
	/** Mana regained each second. */
	private float magicReply = 1.0F;
	/** Mana cost relief, a fraction (0.05 = 5%). */
	private float magicRelief = 0.0F;
	/** Relief added for a short while by armour effects; cleared each second, never saved. */
	public float magicReliefTemp = 0.0F;

	public int fly = 0;
	public int max_fly = 0;

	private int water = 1000;
	private int waterMax = 1000;
	private int oxygen = 1000;
	private int oxygenMax = 1000;
	private int fatigue = 1000;
	private int fatigueMax = 1000;
	/** Body temperature; 36 is normal. */
	private float temperature = 36.0F;
	/** Protection from cold and from heat. */
	public float cold = 0.0F;
	public float hot = 0.0F;
	public float maxWeight = 0.0F;

	private int curseDevour = 0;
	public int max_curseDevour = 0;

	public int thunderAmplification = 0;

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/**
	 * Keeps value within 0..max, and a negative max counts as 0, so the result is never below 0:
	 * clamp(150, 100) = 100, clamp(5, -3) = 0.
	 */
	private static int clamp(int value, int max)
	{
		return Math.max(0, Math.min(value, Math.max(0, max)));
	}

	/** a + b without wrapping past the int range. */
	private static int sum(int a, int b)
	{
		// Summed as a long so 2,000,000,000 + 2,000,000,000 gives Integer.MAX_VALUE rather than a
		// negative number.
		long total = (long) a + b;
		return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, total));
	}

	// mana

	public int getMana()
	{
		return this.mana;
	}

	/** Adds mana (a negative amount spends it), kept between 0 and the maximum. */
	public void addPower(int count)
	{
		this.setPower(sum(this.mana, count));
	}

	/** Sets the mana, kept between 0 and the maximum. */
	public void setPower(int count)
	{
		int old = this.mana;
		this.mana = clamp(count, this.magicMax);
		// Only a real change is sent, so spending at 0 or topping up at the maximum sends nothing.
		if (old != this.mana)
			this.send2();
	}

	public int getMagicMax()
	{
		return this.magicMax;
	}

	/** Sets the maximum mana; mana above the new maximum is lost. */
	public void setMagicMax(int max)
	{
		this.magicMax = max;
		// The new maximum is stored first, so the clamp uses it and not the old one.
		this.mana = clamp(this.mana, this.magicMax);
		this.send2();
	}

	public void addMagicMax(int count)
	{
		this.setMagicMax(sum(this.magicMax, count));
	}

	/** Mana regained each second. */
	public float getMagicReply()
	{
		return this.magicReply;
	}

	/** Adds to the mana regained each second. */
	public void addRep(float count)
	{
		// Not clamped: it is a plain sum, so a bonus added and later taken off balances. A total
		// at or below 0 regains nothing in Update.
		this.magicReply += count;
		this.send2();
	}

	/** Adds to the mana regained each second (the same value as addRep). */
	public void addMagicReply(float count)
	{
		this.addRep(count);
	}

	public float getMagicRelief()
	{
		return this.magicRelief;
	}

	public void setMagicRelief(float relief)
	{
		this.magicRelief = relief;
		this.send2();
	}

	// flying

	/** Adds fly energy, kept between 0 and max_fly. */
	public void addFly(int count)
	{
		// Sends even when the value did not change.
		this.fly = clamp(sum(this.fly, count), this.max_fly);
		this.send2();
	}

	// survival values

	public int getWaterMax()
	{
		return this.waterMax;
	}

	public void setWaterMax(int max)
	{
		this.waterMax = max;
		// Water is cut down to the new maximum, and to 0 if the maximum is negative.
		this.water = clamp(this.water, max);
		this.send2();
	}

	/** Adds water (a negative amount uses it), kept between 0 and the maximum. */
	public void addWater(int count)
	{
		this.water = clamp(sum(this.water, count), this.waterMax);
		this.send2();
	}

	public int getOxygenMax()
	{
		return this.oxygenMax;
	}

	public void setOxygenMax(int max)
	{
		this.oxygenMax = max;
		this.oxygen = clamp(this.oxygen, max);
		this.send2();
	}

	public void addOxygen(int count)
	{
		this.oxygen = clamp(sum(this.oxygen, count), this.oxygenMax);
		this.send2();
	}

	public int getFatigueMax()
	{
		return this.fatigueMax;
	}

	public void setFatigueMax(int max)
	{
		this.fatigueMax = max;
		this.fatigue = clamp(this.fatigue, max);
		this.send2();
	}

	public void addFatigue(int count)
	{
		this.fatigue = clamp(sum(this.fatigue, count), this.fatigueMax);
		this.send2();
	}

	public float getTemperature()
	{
		return this.temperature;
	}

	public void setTemperature(float temperature)
	{
		this.temperature = temperature;
		this.send2();
	}

	/** Adds curse devour (a negative amount lowers it); it never goes below 0. */
	public void addcurseDevour(int count)
	{
		// Only the lower bound is kept here; max_curseDevour is not checked.
		this.curseDevour = Math.max(0, sum(this.curseDevour, count));
		this.send2();
	}

	/**
	 * On the server, once a second: regains magicReply mana (whole points) and clears the
	 * short-lived relief. Fly energy is kept within max_fly when that was lowered.
	 */
	@Override
	public void Update()
	{
		if (!this.GetSide().isServer())
			return;
		// Checked every tick, before the once-a-second gate, so lowering max_fly cuts fly at once.
		// addFly(0) does the clamp and the send.
		if (this.fly > Math.max(0, this.max_fly))
			this.addFly(0);
		// field_70173_aa is the entity's tick count. At 20 ticks a second this passes once a
		// second.
		if (this.entity.field_70173_aa % 20 != 0)
			return;
		this.magicReliefTemp = 0.0F;
		// The cast drops the fraction: a magicReply of 1.5 regains 1 a second, and one below 1
		// regains nothing. Nothing is sent at full mana.
		if (this.magicReply > 0 && this.mana < this.magicMax)
			this.addPower((int) this.magicReply);
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		// Written the same for every send type. magicReliefTemp is left out, so it is 0 after a
		// load.
		nbt.func_74768_a("mana", this.mana);
		nbt.func_74768_a("magicMax", this.magicMax);
		nbt.func_74776_a("magicReply", this.magicReply);
		nbt.func_74776_a("magicRelief", this.magicRelief);
		nbt.func_74768_a("fly", this.fly);
		nbt.func_74768_a("max_fly", this.max_fly);
		nbt.func_74768_a("water", this.water);
		nbt.func_74768_a("waterMax", this.waterMax);
		nbt.func_74768_a("oxygen", this.oxygen);
		nbt.func_74768_a("oxygenMax", this.oxygenMax);
		nbt.func_74768_a("fatigue", this.fatigue);
		nbt.func_74768_a("fatigueMax", this.fatigueMax);
		nbt.func_74776_a("temperature", this.temperature);
		nbt.func_74776_a("cold", this.cold);
		nbt.func_74776_a("hot", this.hot);
		nbt.func_74776_a("maxWeight", this.maxWeight);
		nbt.func_74768_a("curseDevour", this.curseDevour);
		nbt.func_74768_a("max_curseDevour", this.max_curseDevour);
		nbt.func_74768_a("thunderAmplification", this.thunderAmplification);
	}

	/** Reads back what SaveNBT wrote; a value missing from the tag keeps its current value. */
	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		// Loaded values are taken as saved, without clamping to their maximums.
		this.mana = getInt(nbt, "mana", this.mana);
		this.magicMax = getInt(nbt, "magicMax", this.magicMax);
		this.magicReply = getFloat(nbt, "magicReply", this.magicReply);
		this.magicRelief = getFloat(nbt, "magicRelief", this.magicRelief);
		this.fly = getInt(nbt, "fly", this.fly);
		this.max_fly = getInt(nbt, "max_fly", this.max_fly);
		this.water = getInt(nbt, "water", this.water);
		this.waterMax = getInt(nbt, "waterMax", this.waterMax);
		this.oxygen = getInt(nbt, "oxygen", this.oxygen);
		this.oxygenMax = getInt(nbt, "oxygenMax", this.oxygenMax);
		this.fatigue = getInt(nbt, "fatigue", this.fatigue);
		this.fatigueMax = getInt(nbt, "fatigueMax", this.fatigueMax);
		this.temperature = getFloat(nbt, "temperature", this.temperature);
		this.cold = getFloat(nbt, "cold", this.cold);
		this.hot = getFloat(nbt, "hot", this.hot);
		this.maxWeight = getFloat(nbt, "maxWeight", this.maxWeight);
		this.curseDevour = getInt(nbt, "curseDevour", this.curseDevour);
		this.max_curseDevour = getInt(nbt, "max_curseDevour", this.max_curseDevour);
		this.thunderAmplification = getInt(nbt, "thunderAmplification", this.thunderAmplification);
	}

	private static int getInt(NBTTagCompound nbt, String key, int old)
	{
		// Type 99 matches any numeric tag, so a value stored as another number type still reads.
		return nbt.func_150297_b(key, 99) ? nbt.func_74762_e(key) : old;
	}

	private static float getFloat(NBTTagCompound nbt, String key, float old)
	{
		return nbt.func_150297_b(key, 99) ? nbt.func_74760_g(key) : old;
	}
}
