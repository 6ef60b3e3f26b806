package project.studio.manametalmod.core;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;

/**
 * The mod's own difficulty of the whole save, beside the vanilla one. Normal (ordinal 0) changes
 * nothing; each harder step raises the elite chance of spawning monsters by its ordinal in
 * percent and multiplies their attack by getAttackBuff (EventEnemyFair), gives the health potion a
 * resistance cooldown of 3 x ordinal (ItemNewHPwater), and past ordinal 5 adds penetration defense
 * (M3Config.DifficultyPenetrationDefense x ordinal).
 */
public enum GameDifficult
{
	Normal,
	Hard,
	Expert,
	Master,
	Nightmare,
	Hell,
	Abyss,
	Apocalypse;

	/** Key of the saved ordinal in the overworld's mod data (WorldSaveDataMana.getData). */
	private static final String NBT_KEY = "GameDifficult";

	/** Attack multiplier of monsters: +25% per step above Normal (chosen). */
	public float getAttackBuff()
	{
		// Example: Hell (ordinal 5) gives 2.25 and Apocalypse (7) gives 2.75.
		return 1.0F + 0.25F * this.ordinal();
	}

	/**
	 * The difficulty saved with the overworld's mod data; Normal when no overworld is loaded (a
	 * client) or nothing was saved. An out-of-range saved value is clamped into the list.
	 */
	public static GameDifficult getWorldDifficult()
	{
		World world = DimensionManager.getWorld(0);
		if (world == null)
			return Normal;
		// A missing key or a tag of another type reads as 0, which is Normal.
		int id = NBTHelp.getIntSafe(NBT_KEY, MMM.getWorldData(world).getData(), 0);
		// Stored by ordinal, so reordering the constants changes old saves. A saved -3 gives
		// Normal and 99 gives Apocalypse.
		return values()[Math.max(0, Math.min(values().length - 1, id))];
	}
}
