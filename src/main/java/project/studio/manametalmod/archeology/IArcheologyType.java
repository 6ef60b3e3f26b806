package project.studio.manametalmod.archeology;

/** The kind of an archaeology tool (ItemArcheologyTool gives one per pair of metadata values). */
public enum IArcheologyType
{
	/**
	 * This order is the dig order; TileEntityArcheology.stage holds these ordinals.
	 */
	pickaxe, hammer, brush, magnifier, scissors;
}
