/*
 * Lists weapon categories, starting with Unknown, covering blades, polearms, bows, crossbows and
 * magic implements.
 */
package project.studio.manametalmod.api;

public enum WeaponItemType
{
	Unknown,Sword,Dagger,Hammer,Katana,Wand,MagicBook,ShortCane,Sickle,Fan,Bow,BlowingArrows,Javelin,RepeatingCrossbow,MagicSword,
	MagicHarp,MagicHorn,MagicPotions,HeavyCrossbow,ArbalestCrossbow,Halberd,Trident,GreatSword,LongSword,Mace,MorningStar,Tomahawk,CrystalBall, CrystalSword
}
