package project.studio.manametalmod.produce.gemcraft;

/**
 * The kinds of red magic jade (GemCraftCore.ItemMagicJadeRED). Each kind has three grades, so a
 * jade's damage value is its kind's ordinal times 3 plus its grade; dungeon chests hand out grade
 * 0. The kinds are chosen: the four attack stats a red (attack) jade stands for.
 */
public enum MagicJadeRed
{
	/**
	 * The order sets damage values, so inserting a kind shifts the damage of every later jade.
	 */
	physicalAttack, magicAttack, crit, penetrate;
}
