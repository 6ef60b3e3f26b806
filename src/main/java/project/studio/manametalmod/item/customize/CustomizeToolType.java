package project.studio.manametalmod.item.customize;

/**
 * The kind of a customized tool set (ItemCustomizeTools), given with the set's colour. Base is
 * used by the starting set and the sets of the vanilla materials, TitanBase by the pagan, pirate
 * and Astrid sets, LegendOre by the pyramid and Luna sets; the s1_ kinds are named after metals.
 */
public enum CustomizeToolType
{
	/**
	 * Constant names are part of texture paths (customize/Base_sword), so renaming one moves its
	 * textures.
	 */
	Base,
	TitanBase,
	LegendOre,
	s1_Dark,
	s1_Mithril,
	s1_MysteriousIron,
	s1_UniverseEnergy
}
