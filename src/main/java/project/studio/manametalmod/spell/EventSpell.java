package project.studio.manametalmod.spell;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtCareer;

/**
 * Helpers the career skills share: the caster's attack, spell and passive levels, and career
 * resources. Spell levels are kept in NbtCareer: spellLV_1 (slots 0 and 1 the weapon skills,
 * 2 to 4 first tier spells, 5 the first passive) and spellLV_2 (0 the second passive, 1 to 6
 * second tier spells). See SpellID.
 */
public class EventSpell
{
	/** Slot of the first passive in spellLV_1, and of the second passive in spellLV_2. */
	public static final int PASSIVE_LV1_SLOT = 5;
	public static final int PASSIVE_LV2_SLOT = 0;

	/**
	 * The caster's attack for a weapon type: the career's magic attack for Magic, its physical
	 * attack for melee and ranged weapons, plus extra. Bonus multipliers (attackMultiplier, final
	 * damage, boss and monster bonuses) are not in it; they count when the hit lands.
	 */
	public static float getattack(WeaponType weapon, NbtCareer carrer, float extra, EntityPlayer player)
	{
		if (carrer == null)
			return extra;
		float base = weapon == WeaponType.Magic ? carrer.getMagicAttack() : carrer.getPhysicalAttack();
		return base + extra;
	}

	/** Level of a spell slot, 0 for a slot the array does not have. */
	private static int level(int[] levels, int slot)
	{
		if (levels == null || slot < 0 || slot >= levels.length)
			return 0;
		return levels[slot];
	}

	/**
	 * What a first tier spell's level adds to a value: (level in spellLV_1[slot] + extraLV) *
	 * per_level. Level 3 with 0.1 per level gives 0.3.
	 */
	public static float getSpellLV1ToFloat(NbtCareer carrer, int slot, float per_level, int extraLV)
	{
		if (carrer == null)
			return 0;
		return (level(carrer.getSpellLV_1(), slot) + extraLV) * per_level;
	}

	public static float getSpellLV1ToFloat(ManaMetalModRoot root, int slot, float per_level, int extraLV)
	{
		return root == null ? 0 : getSpellLV1ToFloat(root.carrer, slot, per_level, extraLV);
	}

	/** The same for a second tier spell, from spellLV_2[slot]. */
	public static float getSpellLV2ToFloat(NbtCareer carrer, int slot, float per_level, int extraLV)
	{
		if (carrer == null)
			return 0;
		return (level(carrer.getSpellLV_2(), slot) + extraLV) * per_level;
	}

	public static float getSpellLV2ToFloat(ManaMetalModRoot root, int slot, float per_level, int extraLV)
	{
		return root == null ? 0 : getSpellLV2ToFloat(root.carrer, slot, per_level, extraLV);
	}

	/** Level of the first passive (spellLV_1[5]); 0 when not learned or no data. */
	public static int getPassiveSpillLV1(ManaMetalModRoot root)
	{
		if (root == null || root.carrer == null)
			return 0;
		return level(root.carrer.getSpellLV_1(), PASSIVE_LV1_SLOT);
	}

	/** Level of the second passive (spellLV_2[0]); 0 when not learned or no data. */
	public static int getPassiveSpillLV2(ManaMetalModRoot root)
	{
		if (root == null || root.carrer == null)
			return 0;
		return level(root.carrer.getSpellLV_2(), PASSIVE_LV2_SLOT);
	}

	/**
	 * Switches the first passive on (remove false) or off (remove true), as a career change does.
	 * The careers' passives act when their weapon or skill fires (they read getPassiveSpillLV1
	 * then), so they hold no stats to give or take; what a switch resets is the passive's own
	 * cooldown (spellCD_LV1[5]), so the passive starts fresh. With send the career is sent to the
	 * player.
	 */
	public static void onAddPassiveSpillLV1(EntityPlayer player, ManaMetalModRoot root, boolean remove, boolean send)
	{
		if (root == null)
			root = MMM.getEntityNBT(player);
		if (root == null || root.carrer == null)
			return;
		int[] cooldowns = root.carrer.getSpellCD_LV1();
		if (PASSIVE_LV1_SLOT < cooldowns.length)
			cooldowns[PASSIVE_LV1_SLOT] = 0;
		if (send)
			root.carrer.send2();
	}

	/** The same for the second passive: its cooldown (spellCD_LV2[0]) starts fresh. */
	public static void onAddPassiveSpillLV2(EntityPlayer player, ManaMetalModRoot root, boolean remove, boolean send)
	{
		if (root == null)
			root = MMM.getEntityNBT(player);
		if (root == null || root.carrer == null)
			return;
		int[] cooldowns = root.carrer.getSpellCD_LV2();
		if (PASSIVE_LV2_SLOT < cooldowns.length)
			cooldowns[PASSIVE_LV2_SLOT] = 0;
		if (send)
			root.carrer.send2();
	}

	/**
	 * Spends the Swordsman's anger (career_resource[0]), never below 0, and sends the career to
	 * the player. Without root the player's own data is used.
	 */
	public static void removeAnger(EntityPlayer player, int count, ManaMetalModRoot root)
	{
		if (root == null)
			root = MMM.getEntityNBT(player);
		if (root == null)
			return;
		int[] resource = root.carrer.career_resource;
		resource[0] = Math.max(0, resource[0] - count);
		root.carrer.send2();
	}
}
