/*
 * Lists the 39 constants that name the attribute items. Each one is registered exactly once by
 * AttributesItemCore.init and found by AttributesItemCore.get through identity comparison. Their
 * declared order differs from registration order, and no code shown here depends on the ordinals.
 */
package project.studio.manametalmod.core;

public enum AttributesItemType
{
	LifeCrystal,
	SkyFruit,
	DungeonBook,
	MiraculousPowder,
	WorldCrystallization,
	WorldFruit,
	MineBook,
	Ambrosia,
	AwakeningBook,
	TerrestrialArtifact,//地上神器
	ForeverHolyGrail,//永远之神器
	LuckyDragonPaws,
	PerfectRoyalJelly,
	OmniscienceFruit,
	LegendFishSaw,
	LegendHeroBiography,
	DimensionCrystal,
	
	SourceOfChaos,
	ChickenEssence,
	ClamEssence,
	DarkOfTheTure,
	
	UnlimitedEmerald,
	LuckyPotion,
	LuckyEgg,
	
	CrimsonBiography,
	ContaminationCake,
	BookOfIlluminati,
	DoubleMagicCookie,
	WreathsOfFlowers,
	AncientWillCrystal,
	
	HeartOfTheUniverse,
	DarkCults,
	CursedSoul,
	AzureDivineWine,
	OriginalPointOfTheCreation,
	LeafOfLife,
	HeartOfTheEmerald,
	OriginGoldenSword,
	OriginFragments
}
