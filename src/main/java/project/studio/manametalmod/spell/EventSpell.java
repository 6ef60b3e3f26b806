package project.studio.manametalmod.spell;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.mob.EntityMagicObject;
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
	/**
	 * The spell level and cooldown arrays share these slots.
	 */
	public static final int PASSIVE_LV2_SLOT = 0;

	/**
	 * The caster's attack for a weapon type: the career's magic attack for Magic, its physical
	 * attack for melee and ranged weapons, plus the attack of the weapon the player holds, plus
	 * extra. Bonus multipliers (attackMultiplier, final damage, boss and monster bonuses) are not in
	 * it; they count when the hit lands.
	 */
	public static float getattack(WeaponType weapon, NbtCareer carrer, float extra, EntityPlayer player)
	{
		// The held weapon's attack is added even when there is no career data.
		ItemStack held = player == null ? null : player.func_71045_bC();
		if (held != null && held.func_77973_b() instanceof IWeapon)
			extra += ((IWeapon) held.func_77973_b()).getAttack();
		// Without career data, only the weapon and extra count.
		if (carrer == null)
			return extra;
		// For example, magic attack 40 with a weapon of 10 and extra 0 gives 50 for a Magic skill.
		float base = weapon == WeaponType.Magic ? carrer.getMagicAttack() : carrer.getPhysicalAttack();
		return base + extra;
	}

	/** Level of a spell slot, 0 for a slot the array does not have. */
	private static int level(int[] levels, int slot)
	{
		// A null array or a slot out of range reads as level 0, so callers may pass any slot.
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
		// For example, level 2 with extraLV 1 at 0.1 per level gives 0.3. An unlearned spell still
		// gets extraLV * per_level.
		return (level(carrer.getSpellLV_1(), slot) + extraLV) * per_level;
	}

	public static float getSpellLV1ToFloat(ManaMetalModRoot root, int slot, float per_level, int extraLV)
	{
		// A null root gives 0, as a null career does.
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
		// With no root given, the player's own data is looked up.
		if (root == null)
			root = MMM.getEntityNBT(player);
		if (root == null || root.carrer == null)
			return;
		int[] cooldowns = root.carrer.getSpellCD_LV1();
		// The bounds check leaves a short cooldown array untouched.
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
		// For example, 3 anger with count 5 leaves 0. The career is sent even when nothing
		// changed.
		resource[0] = Math.max(0, resource[0] - count);
		root.carrer.send2();
	}

	/**
	 * A Samurai katana hit may add one sword power (ItemToolKatana, 1 in 3, 1 in 2 in the air). It
	 * is kept in career_resource[0] (stance is [1], the Instant Cut mark [2]) and sent to the
	 * player. Reading: the cap of 10, 20 with the second passive, follows the Hunter's javelins.
	 */
	public static void addSwordPower(NbtCareer carrer, EntityPlayer player)
	{
		if (carrer == null)
			return;
		int max = getPassiveSpillLV2(MMM.getEntityNBT(player)) > 0 ? 20 : 10;
		// At the cap nothing changes and nothing is sent.
		if (carrer.career_resource[0] < max)
		{
			carrer.career_resource[0]++;
			carrer.send2();
		}
	}

	/**
	 * A Samurai skill's after effect (Instant Cut passes 100): with chance in 100 it adds one
	 * sword power, as a katana hit may (addSwordPower). Only for the Samurai career. Reading: the
	 * number is taken as that chance, so 100 always adds one.
	 */
	public static void samuraiSkill(CareerCore career, NbtCareer carrer, EntityPlayer player, World world, int chance)
	{
		// nextInt(100) gives 0 to 99, so chance 30 adds 30 times in 100. A chance of 100 or more
		// always adds; 0 or less never does.
		if (career == CareerCore.Samurai && world.field_73012_v.nextInt(100) < chance)
			addSwordPower(carrer, player);
	}

	/** The Assassin's skills that have an after effect (skillEffectAssassin). */
	public static enum AssassinSkill
	{
		/** Poison Dagger (EventSpellTalent.daggerSkill). */
		dagger
	}

	/**
	 * An Assassin skill's after effect. After a Poison Dagger, careerUseLV2_5 (which daggerSkill
	 * reads as a 20% stronger Poison Dagger) becomes 1 when the second passive is learned, else 0.
	 * Reading: the callers give only that flag's reader, so the flag is taken as the second
	 * passive's follow-up bonus, readied by each throw.
	 */
	public static void skillEffectAssassin(NbtCareer carrer, CareerCore career, EntityPlayer player, AssassinSkill skill)
	{
		if (career == CareerCore.Assassin && skill == AssassinSkill.dagger)
			carrer.careerUseLV2_5 = getPassiveSpillLV2(MMM.getEntityNBT(player)) > 0 ? 1 : 0;
	}

	/**
	 * Adds the Curseman's soul power (charms going off, the guardian barrier's pulses) to
	 * career_resource[0] ([1] is the fan's charm step), never below 0, and sends it. Reading: the
	 * slot follows the other careers' main resource; the callers give no cap, so there is none.
	 */
	public static void addMagicSoulPower(ManaMetalModRoot root, int count)
	{
		if (root == null || root.carrer == null)
			return;
		int[] resource = root.carrer.career_resource;
		// A negative count takes power away, down to 0.
		resource[0] = Math.max(0, resource[0] + count);
		root.carrer.send2();
	}

	/**
	 * A Hunter's javelin throw (ItemToolJavelin.fire) casts a ready javelin spell instead: Burst
	 * Javelin (spellLV_1[3], cooldown spellCD_LV1[3]) or else Silver Gun (spellLV_1[2], cooldown
	 * spellCD_LV1[2]), the two whose cooldowns EntityMagicObject cuts. The spell hits the mob looked
	 * at within its range for getattack * (attack + level * per_level_attack), as Catch Net counts
	 * it: Burst Javelin as a fire blast of aoe_range there, Silver Gun on that mob and the mobs
	 * within aoe_range of it. Mana (MMM.removePlayerMana) is taken and the cooldown starts only when
	 * it fires. True when a spell fired, so the javelin is not thrown. Runs on the server; false on
	 * the client.
	 * Reading, not given by the callers: Burst Javelin is tried first, a spell needs a learned level
	 * and a target, and the javelin charge (career_resource[0]) is kept.
	 */
	public static boolean doSkill_Javelin(CareerCore career, NbtCareer carrer, EntityPlayer player, World world, ItemStack item)
	{
		// Mana, cooldowns and hits change only on the server.
		if (world == null || world.field_72995_K || career != CareerCore.Hunter || carrer == null || player == null)
			return false;
		// || stops at the first spell that fires, so Silver Gun is tried only when Burst Javelin
		// did not fire, and one throw casts at most one spell.
		return javelinSpell(SpellID.A103_BurstJavelin, 3, carrer, player, world)
				|| javelinSpell(SpellID.A102_SilverGun, 2, carrer, player, world);
	}

	/** One javelin spell of doSkill_Javelin, from spell slot slot; true when it fired. */
	private static boolean javelinSpell(SpellID id, int slot, NbtCareer carrer, EntityPlayer player, World world)
	{
		int[] cooldowns = carrer.getSpellCD_LV1();
		// Level, slot bounds and cooldown are checked before any target search or mana cost.
		if (level(carrer.getSpellLV_1(), slot) <= 0 || slot >= cooldowns.length || cooldowns[slot] > 0)
			return false;
		Spell spell = SpellData.getData(CareerCore.Hunter, id);
		EntityLivingBase target = TargetHelp.getTargetMob(world, player, spell.range);
		// Mana is taken only once a target is found, so a throw with nothing in sight costs
		// nothing. If the mana cannot be paid, nothing fires and the cooldown does not start.
		if (target == null || !MMM.removePlayerMana(player, spell.needMagic))
			return false;
		cooldowns[slot] = spell.CD;
		// For example, getattack 50 with Burst Javelin at level 2 gives 50 * (2.0 + 2 * 0.15) =
		// 115. The cast to int drops any fraction.
		int attack = (int) (getattack(spell.weapon, carrer, 0F, player)
				* (spell.attack + getSpellLV1ToFloat(carrer, slot, spell.per_level_attack, 0)));
		// The pitch falls between 1 / 1.2 and 1 / 0.8, about 0.83 to 1.25.
		world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
		if (spell.spelltype == SpellType.Explosion)
		{
			// aoe_range 1 or less gives Small, 2 gives Middle and more gives Big. Burst Javelin's
			// 4 gives Big.
			ExplodeSize size = spell.aoe_range <= 1 ? ExplodeSize.Small : spell.aoe_range == 2 ? ExplodeSize.Middle : ExplodeSize.Big;
			// The blast is centred at half the target's height.
			MMM.fakeExplosionAttack(world, target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5F, target.field_70161_v,
					spell.aoe_range, attack, false, player, spell.elements, spell.spelltype, spell.weapon, ExplodeType.flame1, 16, size, null, 0, 0);
		}
		else
		{
			DamageSource source = AttackType.getDamage(player, spell.elements, spell.spelltype, spell.weapon, true, true);
			target.func_70097_a(source, attack);
			// findMobs may return the target itself, so it is skipped to avoid a second hit.
			// Silver Gun's aoe_range is 3.
			for (EntityLivingBase mob : MMM.findMobs(target, spell.aoe_range))
				if (mob != target)
					mob.func_70097_a(source, attack);
		}
		// The career is sent after the cooldown is set, so the player sees the cooldown start.
		carrer.send2();
		return true;
	}

	/**
	 * The Hunter's next supply point: an EntityMagicObject of type 40 owned by the player, which
	 * the player collects by coming within 2 blocks (collecting it removes the player's other points
	 * and calls this again). Where it appears, how long it lasts and its effect times are a reading,
	 * not given by the code: 3 to 6 blocks from the player in a random direction, for 30 seconds,
	 * and data1 to data3 (the times of the track effect, the second passive's potion and the herbal
	 * specialization) are 10 seconds plus one per level of the slot's spell.
	 */
	public static void spawnArea(NbtCareer carrer, CareerCore career, int slot, EntityPlayer player)
	{
		World world = player.field_70170_p;
		if (world.field_72995_K)
			return;
		// For example, a spell at level 4 gives 14.
		int time = 10 + carrer.getSpellLV_1()[slot];
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
		// The point lands 3 to 6 blocks away on a circle around the player, at the player's
		// height.
		double distance = 3 + world.field_73012_v.nextDouble() * 3;
		// 30 * 20 = 600 ticks, which is 30 seconds. Type 40 is the supply point.
		EntityMagicObject point = new EntityMagicObject(world, 30 * 20, 40, 0, player);
		point.func_70107_b(player.field_70165_t + Math.cos(angle) * distance, player.field_70163_u, player.field_70161_v + Math.sin(angle) * distance);
		point.data1 = time;
		point.data2 = time;
		point.data3 = time;
		world.func_72838_d(point);
	}
}
