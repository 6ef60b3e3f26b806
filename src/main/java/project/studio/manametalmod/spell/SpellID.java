package project.studio.manametalmod.spell;

/**
 * The careers' spells. The prefix tells where a spell's level is kept in NbtCareer:
 * A0_ are the two weapon skills (spellLV_1 slots 0 and 1), A1n_ first tier slot n (spellLV_1[n]),
 * A2n_ and B2n_ second tier slot n (spellLV_2[n], B206 the big skill), S1_ the first passive
 * (spellLV_1[5]) and S2_ the second passive (spellLV_2[0]). SpellData.getData gives the numbers.
 */
public enum SpellID
{
	// Swordsman
	A0_SwordWave,
	A0_CombatDefense,
	/**
	 * By the prefix rule this level is kept in spellLV_1[2]; A203_BloodyOath below is kept in
	 * spellLV_2[3].
	 */
	A102_SerialChop,
	A203_BloodyOath,
	S2_SwordMaster,
	// Samurai
	A0_StanceSwitch,
	A0_InstantCut,
	// Curseman
	A0_CharmCharge,
	A0_SpellRelease,
	A201_Magician,
	A202_ShikigamiCut,
	A203_GuardianBarrier,
	/**
	 * A B206 skill is a career's big skill, kept in spellLV_2[6].
	 */
	B206_StarBash,
	S1_SoulFire,
	// Hunter
	A0_CatchNet,
	A0_WildernessPreparation,
	A102_SilverGun,
	A103_BurstJavelin,
	A104_HealLilyValley,
	// BeastTrainer
	A0_SoulLantern,
	A0_ContractCall,
	A103_RedFlagGuidance,
	A202_WildLeader,
	B206_BeastPromise,
	S2_WorkTogether,
	// Priest
	A0_Healing,
	A0_FightingSpirit,
	S2_HolyLightBurning,
	// Assassin
	A0_Thrust,
	A0_PoisonDagger,
	S1_NightContract,
	// Wizard
	A0_FrostCurse,
	A0_MagicAbsorption,
	A201_IcicleCombo,
	// Summoner
	A0_DemonWorldCall,
	A0_Recall,
	S1_FlameOfLife,
	// Knight
	A0_BattleCry,
	A0_SlfRecovery,
	// BlowingArrows
	A0_PoisonExplosion,
	A0_NeutralizeToxins,
	// Ranger
	A0_ParalyzingTrap,
	/**
	 * By the prefix rule this level is kept in spellLV_1[3].
	 */
	A103_ExplosiveArrow;
}
