/*
 * Enumerates holy device loot categories, one per dungeon, temple or boss source. The trailing
 * Abyss constants repeat nine of the boss names as separate categories.
 */
package project.studio.manametalmod.loot;

public enum LootHolyDeviceType {
	FireDungeon, WaterDungeon, GrassDungeon, IceDungeon, SkullDungeon, Pyramid, TheLostTemple,
	FeatherSnakeTemple, RoseTallTower, Stronghold, SkyTower, TheHeroTemple, SnakeLibrary,
	Mechanism, EarthDungeon, TheGodTemple, WolfPalace1, WolfPalace2, LightDungeon, DuckVillage,
	SteelFortress, DarkDungeon, SandDungeon, BlackCastle, DragonDoor, GiantMaze, WhiteDragonTemple,
	FourSeasonsTempleFire, FourSeasonsTempleWater, FourSeasonsTempleGrass, Halloween,
	DistortSpaceTime, ThunderTemple, WindTemple, SkyGarden, PurgatoryDragonPalace, WhiteStonePalace,
	DestructionGod, DeathReaper, ShadowDragon, LavaGiant, DeathAngel, EnderDragon, Wither, WitherSupreme,
	DarkKnight, StormSnake, RedEyedDragon, RoseGiant, RuneGiant, Hydra,SkyGuardianDragon, Mashardaba, ChaosBlackDragon,
	FlamePhoenix, StarDragon, BloodDragon, Alicia, MirrorNightmare, DoomsdayDragon,MashardabaTrue,AliciaTrue,Astrid,Omicron,
	
	/**
	 * Ordinals follow declaration order, so inserting a constant mid-list shifts every later
	 * ordinal, while appending here leaves existing ones unchanged.
	 */
	DestructionGodAbyss,DeathReaperAbyss,ShadowDragonAbyss,LavaGiantAbyss,DeathAngelAbyss,WitherSupremeAbyss,DarkKnightAbyss,
	StormSnakeAbyss,RedEyedDragonAbyss
}
