package project.studio.manametalmod.archeology;

/**
 * The affix of an antiquity, stored as its ordinal under "AntiquitiesAffix" in the stack's NBT.
 * None is only for stacks without one; a rolled antiquity always gets another value. Shine, Gray,
 * Bloodthirsty, Fast, Flexible, Spell and Heal work when the wearer attacks; AntiMagic,
 * DharmaProtector, Guard, Insight and Reply when the wearer is hit (ArcheologyCore).
 */
public enum AntiquitiesAffix
{
	/**
	 * Saved as ordinals in stack NBT, so new affixes go at the end; reordering would change
	 * existing stacks.
	 */
	None, Shine, Gray, Bloodthirsty, Fast, Flexible, Spell, Heal, AntiMagic, DharmaProtector, Guard, Insight, Reply;
}
