/*
 * Keeps one spell record per career and spell ID in nested enum maps, filled by the static block
 * through add and read through getData. add makes each record with the career's default weapon
 * from weapon and returns it, so each table row can chain its builder calls onto it. getData hands
 * back the stored record itself. Since spells is private and only add writes to it, the table is
 * written once at class load and only read afterwards.
 */
package project.studio.manametalmod.spell;

import java.util.EnumMap;
import java.util.Map;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.SpellItemType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The spell table: every career's spells with their numbers, built when the class loads, so it
 * is ready before EntityMagicObject.init and EntityWolfSnowSummon.init read it. Where the skill
 * code gives a worked example (InstantCut 1.2 + 3 * 0.1 and 5 + 3 * 2, SlfRecovery 5 + 2 * 3,
 * CharmCharge 1.0 / 0.1, 100 + 3 * 20 and time 5, RedFlagGuidance 1.5 / 0.1, PoisonDagger dot
 * 0.3, Thrust time 40 + 2 * 10 and CD 3) the table uses those numbers. The two summoning calls
 * (ContractCall, DemonWorldCall) take a spell reagent as the skill code says; the kind, a magic
 * stone (the only one there is), is chosen.
 */
public class SpellData
{
	/**
	 * There is an outer map per career and an inner EnumMap per spell ID. It must be declared
	 * above the static block, because static initialisers run in text order and add would
	 * otherwise find it null.
	 */
	private static final Map<CareerCore, Map<SpellID, Spell>> spells = new EnumMap<CareerCore, Map<SpellID, Spell>>(CareerCore.class);

	/** The spell of that career; asking a career for a spell it does not have is an error. */
	public static Spell getData(CareerCore career, SpellID id)
	{
		// A career with no table row yields a null inner map, and EnumMap.get of a null career
		// also yields null. Both cases fall through to the exception below instead of a
		// NullPointerException.
		Map<SpellID, Spell> list = spells.get(career);
		Spell spell = list == null ? null : list.get(id);
		if (spell == null)
			throw new IllegalArgumentException("Career " + career + " has no spell " + id);
		return spell;
	}

	/** The weapon a career's spells hit with unless the spell says else. */
	private static WeaponType weapon(CareerCore career)
	{
		// Careers not listed here, such as Curseman, BeastTrainer, Priest, Wizard and Summoner,
		// all get Magic. None of the table rows sets another weapon, so this choice holds for
		// every spell in the table.
		switch (career)
		{
		case Swordsman:
		case Samurai:
		case Knight:
		case Assassin:
			return WeaponType.PhysicalMelee;
		case Hunter:
		case Ranger:
		case BlowingArrows:
			return WeaponType.PhysicalRange;
		default:
			return WeaponType.Magic;
		}
	}

	/**
	 * Creates the record for a career and spell, making that career's inner map on first use. A
	 * second add with the same pair would replace the first record, as put overwrites.
	 */
	private static Spell add(CareerCore career, SpellID id)
	{
		Map<SpellID, Spell> list = spells.get(career);
		if (list == null)
		{
			list = new EnumMap<SpellID, Spell>(SpellID.class);
			spells.put(career, list);
		}
		// The default weapon is fixed at creation, before any builder call of the row runs.
		Spell spell = new Spell(career, id, weapon(career));
		list.put(id, spell);
		return spell;
	}

	/**
	 * Runs once, when SpellData is first used, so any getData call finds the full table. Each row
	 * is an add followed by builder calls on the returned record.
	 */
	static
	{
		// 剑士
		add(CareerCore.Swordsman, SpellID.A0_SwordWave).magic(50, 4).attack(1.5F, 0.1F).type(ManaElements.Wind, SpellType.Hacking);
		add(CareerCore.Swordsman, SpellID.A0_CombatDefense).magic(80, 20).time(5, 1).ridicule(10).type(ManaElements.Earthm, SpellType.Heavyblow);
		add(CareerCore.Swordsman, SpellID.A102_SerialChop).magic(100, 30).attack(0.5F, 0.05F).time(10, 1).type(ManaElements.Wind, SpellType.Hacking);
		add(CareerCore.Swordsman, SpellID.A203_BloodyOath).magic(100, 40).time(10, 1).heal(5, 2).type(ManaElements.Fire, SpellType.Hacking);
		add(CareerCore.Swordsman, SpellID.S2_SwordMaster).time(5, 0).type(ManaElements.Earthm, SpellType.Hacking);
		// 武士
		add(CareerCore.Samurai, SpellID.A0_StanceSwitch).magic(20, 2).type(ManaElements.Wind, SpellType.Hacking);
		// The skill code's 1.2 + 3 * 0.1 and 5 + 3 * 2 are the pairs given to attack and time
		// here; with 3 as the multiplier they come to 1.5 and 11.
		add(CareerCore.Samurai, SpellID.A0_InstantCut).magic(100, 10).attack(1.2F, 0.1F).time(5, 2).range(6, 6).type(ManaElements.Wind, SpellType.Hacking);
		// 妖僧
		add(CareerCore.Curseman, SpellID.A0_CharmCharge).magic(60, 3).attack(1.0F, 0.1F).time(5, 1).heal(100, 20).range(12, 4)
			.type(ManaElements.Magic, SpellType.Energy).dot(0.2F, 5, ManaElements.Dark, SpellType.Cruse);
		add(CareerCore.Curseman, SpellID.A0_SpellRelease).magic(40, 8).heal(50, 10).range(16, 16).type(ManaElements.Light, SpellType.Holy);
		add(CareerCore.Curseman, SpellID.A201_Magician).magic(100, 20).time(3, 1).range(8, 8).type(ManaElements.Ice, SpellType.IceDamage);
		add(CareerCore.Curseman, SpellID.A202_ShikigamiCut).magic(80, 10).attack(1.5F, 0.1F).heal(100, 0).range(12, 6).type(ManaElements.Dark, SpellType.Cruse);
		add(CareerCore.Curseman, SpellID.A203_GuardianBarrier).magic(150, 40).time(20, 2).range(16, 16).type(ManaElements.Fire, SpellType.Energy);
		add(CareerCore.Curseman, SpellID.B206_StarBash).magic(500, 180).attack(2.0F, 0.2F).range(32, 16).type(ManaElements.Magic, SpellType.Destroy);
		add(CareerCore.Curseman, SpellID.S1_SoulFire).magic(0, 60).time(10, 2).type(ManaElements.Fire, SpellType.FireDamage);
		// 猎人
		add(CareerCore.Hunter, SpellID.A0_CatchNet).magic(60, 10).attack(0.8F, 0.1F).time(3, 1).type(ManaElements.Grass, SpellType.Puncture);
		add(CareerCore.Hunter, SpellID.A0_WildernessPreparation).magic(0, 60).heal(20, 5).type(ManaElements.Grass, SpellType.Base);
		add(CareerCore.Hunter, SpellID.A102_SilverGun).magic(80, 15).attack(1.5F, 0.1F).range(24, 3).type(ManaElements.Light, SpellType.Puncture);
		add(CareerCore.Hunter, SpellID.A103_BurstJavelin).magic(100, 20).attack(2.0F, 0.15F).range(24, 4).type(ManaElements.Fire, SpellType.Explosion);
		add(CareerCore.Hunter, SpellID.A104_HealLilyValley).magic(120, 30).time(10, 1).heal(20, 5).range(16, 16).type(ManaElements.Grass, SpellType.Base);
		// 驯兽者
		add(CareerCore.BeastTrainer, SpellID.A0_SoulLantern).magic(0, 30).heal(20, 5).range(16, 16).type(ManaElements.Light, SpellType.Holy);
		add(CareerCore.BeastTrainer, SpellID.A0_ContractCall).magic(300, 60).item(SpellItemType.MagicStone).type(ManaElements.Ice, SpellType.Animal);
		// attack(1.5F, 0.1F) is the 1.5 / 0.1 pair the skill code names for RedFlagGuidance.
		add(CareerCore.BeastTrainer, SpellID.A103_RedFlagGuidance).magic(100, 20).attack(1.5F, 0.1F).time(5, 1).heal(20, 5).range(12, 12)
			.repeat(20, 5).ridicule(5).type(ManaElements.Dark, SpellType.Destroy);
		add(CareerCore.BeastTrainer, SpellID.A202_WildLeader).magic(120, 25).attack(1.0F, 0.1F).time(3, 1).heal(10, 2).range(12, 6)
			.repeat(10, 5).type(ManaElements.Thunder, SpellType.Shock);
		add(CareerCore.BeastTrainer, SpellID.B206_BeastPromise).magic(500, 180).attack(0.5F, 0.05F).range(12, 12).repeat(20, 1)
			.type(ManaElements.Thunder, SpellType.Shock);
		add(CareerCore.BeastTrainer, SpellID.S2_WorkTogether).time(10, 0).heal(20, 0).type(ManaElements.Light, SpellType.Animal);
		// 神父
		add(CareerCore.Priest, SpellID.A0_Healing).magic(80, 3).attack(0.5F, 0.05F).heal(10, 2).range(8, 8).type(ManaElements.Light, SpellType.Holy);
		add(CareerCore.Priest, SpellID.A0_FightingSpirit).magic(100, 30).time(20, 2).range(16, 16).type(ManaElements.Light, SpellType.Holy);
		// HolyLightBurning sets no magic, attack or time, so its only damage number is the Light,
		// Holy dot.
		add(CareerCore.Priest, SpellID.S2_HolyLightBurning).range(16, 16).type(ManaElements.Light, SpellType.Holy)
			.dot(0.1F, 5, ManaElements.Light, SpellType.Holy);
		// 刺客
		add(CareerCore.Assassin, SpellID.A0_Thrust).magic(20, 3).time(40, 10).type(ManaElements.Wind, SpellType.Puncture);
		// The dot's 0.3F is the PoisonDagger dot of the skill code. Its element and kind (Grass,
		// Poison) differ from those of the direct hit (Dark, Puncture).
		add(CareerCore.Assassin, SpellID.A0_PoisonDagger).magic(80, 8).attack(1.0F, 0.1F).time(5, 1).type(ManaElements.Dark, SpellType.Puncture)
			.dot(0.3F, 5, ManaElements.Grass, SpellType.Poison);
		add(CareerCore.Assassin, SpellID.S1_NightContract).time(5, 1).type(ManaElements.Dark, SpellType.Cruse);
		// 魔导师
		add(CareerCore.Wizard, SpellID.A0_FrostCurse).magic(100, 10).attack(0.5F, 0.05F).time(5, 1).type(ManaElements.Ice, SpellType.IceDamage);
		add(CareerCore.Wizard, SpellID.A0_MagicAbsorption).magic(50, 60).time(5, 1).range(12, 12).type(ManaElements.Magic, SpellType.Energy);
		add(CareerCore.Wizard, SpellID.A201_IcicleCombo).magic(60, 5).attack(0.8F, 0.1F).range(32, 32).type(ManaElements.Ice, SpellType.IceDamage);
		// 召唤使
		add(CareerCore.Summoner, SpellID.A0_DemonWorldCall).magic(300, 30).item(SpellItemType.MagicStone).time(60, 10).type(ManaElements.Magic, SpellType.Energy);
		add(CareerCore.Summoner, SpellID.A0_Recall).magic(50, 0).time(5, 1).range(64, 64).type(ManaElements.Magic, SpellType.Energy);
		add(CareerCore.Summoner, SpellID.S1_FlameOfLife).heal(5, 2).type(ManaElements.Fire, SpellType.FireDamage);
		// 骑士
		add(CareerCore.Knight, SpellID.A0_BattleCry).magic(100, 20).attack(0.5F, 0.1F).time(10, 1).range(8, 8).ridicule(5)
			.type(ManaElements.Earthm, SpellType.Heavyblow);
		// heal(5, 3) is the skill code's 5 + 2 * 3, which comes to 11.
		add(CareerCore.Knight, SpellID.A0_SlfRecovery).magic(5, 0).time(5, 1).heal(5, 3).repeat(10, 1).type(ManaElements.Light, SpellType.Holy);
		// 吹箭手
		add(CareerCore.BlowingArrows, SpellID.A0_PoisonExplosion).magic(80, 8).attack(1.0F, 0.1F).range(16, 16).type(ManaElements.Grass, SpellType.Poison);
		add(CareerCore.BlowingArrows, SpellID.A0_NeutralizeToxins).magic(60, 30).time(15, 2).heal(50, 10).range(16, 16).type(ManaElements.Grass, SpellType.Base);
		// 游侠
		add(CareerCore.Ranger, SpellID.A0_ParalyzingTrap).magic(80, 15).attack(0.5F, 0.1F).time(3, 1).range(4, 4).repeat(20, 1)
			.type(ManaElements.Thunder, SpellType.ThunderDamage);
		add(CareerCore.Ranger, SpellID.A103_ExplosiveArrow).magic(100, 20).attack(1.5F, 0.1F).range(16, 4).type(ManaElements.Fire, SpellType.Explosion);
	}
}
