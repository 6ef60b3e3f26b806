package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.produce.Produce;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's production skills (farming, fishing, mining, casting ...): a level and experience
 * per skill, and the state of the fishing game shown on the player's screen while a fish is
 * hooked.
 */
public class NbtProduce extends EntityNBTBaseM3
{
	/** Number of production skills (MessageSeasonTarget reads getLVs()[0..9]). */
	public static final int SKILLS = 10;
	private final int[] LV = new int[SKILLS];
	/** Experience gathered towards the next level, per skill. */
	private final int[] EXP = new int[SKILLS];

	/** Fishing game state: 0 none, 1 fishing, 2 fish caught, 3 fish lost (EntityFishHookMana codes). */
	public int fishing = 0;
	/** Where the fish is on the game bar. */
	public int fishPos = 0;
	/**
	 * The hook's packed game data: zone start, zone width, data[2], fish HP, rod HP, prey base HP,
	 * data[4], marker position, time left, time limit.
	 */
	public int[] fishEffects = new int[10];
	/** The slot (0..8) the player holds under the marker; the hook reads it on the server. */
	public int fishMoveSolt = 0;

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** A copy of the level of every skill, by skill index. */
	public int[] getLVs()
	{
		return this.LV.clone();
	}

	/** The level of one skill (skills are indexed by ordinal; levels start at 0). */
	public int getLV(Produce type)
	{
		// Every Produce ordinal must be below SKILLS, or this throws
		// ArrayIndexOutOfBoundsException.
		return this.LV[type.ordinal()];
	}

	/**
	 * Experience a skill at this level needs for the next one: 1000 * (LV + 1), times the
	 * need_produce_exp_multiplier setting, at least 1. Levels have no cap (BlockMushroomCropM3
	 * speaks of Farmer level 30).
	 */
	public static int needEXP(int LV)
	{
		// Worked in double so a large level or multiplier cannot wrap. At multiplier 1, level 0
		// needs 1000 and level 4 needs 5000.
		double need = 1000.0D * (LV + 1) * M3Config.need_produce_exp_multiplier;
		// A multiplier of 0 or less would give 0. The floor of 1 keeps the level-up loop in addEXP
		// finite.
		return need < 1 ? 1 : (need > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) need);
	}

	/** Adds experience to one skill, levels it up while it covers the next level, and sends. */
	public void addEXP(int exp, Produce type)
	{
		if (exp <= 0)
			return;
		int s = type.ordinal();
		// A long, so EXP close to Integer.MAX_VALUE plus the gain cannot wrap.
		long total = (long) this.EXP[s] + exp;
		// One gain can pass several levels. At multiplier 1, 3500 experience from level 0 gives
		// level 2 with 500 left (1000 + 2000 spent).
		while (total >= needEXP(this.LV[s]))
		{
			total -= needEXP(this.LV[s]);
			this.LV[s]++;
		}
		// What is left is below needEXP, which is at most Integer.MAX_VALUE, so the cast fits.
		this.EXP[s] = (int) total;
		this.send2();
	}

	/** Sets the fishing game state and shows it on the player's screen. */
	public void setFishing(int stat)
	{
		this.fishing = stat;
		this.send2();
	}

	/** Stored only; the hook calls setFishEffects right after, which sends both. */
	public void setFishPos(int pos)
	{
		this.fishPos = pos;
	}

	/** Takes a copy of the hook's game data (the hook keeps reusing its array) and sends it. */
	public void setFishEffects(int[] data)
	{
		this.fishEffects = data == null ? new int[10] : data.clone();
		this.send2();
	}

	@Override
	public void Update()
	{
		// Nothing runs per tick: the fishing hook drives the game state.
	}

	/**
	 * Levels and experience are saved. The fishing game only goes to the client: like the hook's
	 * own save, the game in progress is not kept, so a loaded player is not fishing.
	 */
	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74783_a("LV", this.LV.clone());
		nbt.func_74783_a("EXP", this.EXP.clone());
		// The fishing game goes only into tags for the client, never into the saved data.
		if (type == SendType.CLIENT)
		{
			nbt.func_74768_a("fishing", this.fishing);
			nbt.func_74768_a("fishPos", this.fishPos);
			nbt.func_74783_a("fishEffects", this.fishEffects.clone());
		}
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		copy(nbt.func_74759_k("LV"), this.LV);
		copy(nbt.func_74759_k("EXP"), this.EXP);
		// Saved data has no fishing tags, so a loaded player reads 0 here: not fishing.
		this.fishing = nbt.func_74762_e("fishing");
		this.fishPos = nbt.func_74762_e("fishPos");
		// A new 10-slot array, so fishEffects always has 10 entries whatever arrived.
		int[] effects = new int[10];
		copy(nbt.func_74759_k("fishEffects"), effects);
		this.fishEffects = effects;
	}

	/** Copies what fits; skills missing from the data are 0. */
	private static void copy(int[] from, int[] to)
	{
		for (int s = 0; s < to.length; s++)
			to[s] = from != null && s < from.length ? from[s] : 0;
	}
}
