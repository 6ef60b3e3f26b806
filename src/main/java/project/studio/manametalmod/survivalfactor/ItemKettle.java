package project.studio.manametalmod.survivalfactor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

/**
 * The kettle of the survival factors (drinking water). Only the list of blocks it takes water
 * from is in this project; other mods' sinks are added to it (HarvestcraftCore).
 */
public class ItemKettle
{
	/**
	 * Other code adds to this list, so it can hold more blocks than this class puts in it.
	 */
	public static final List<Block> waterSources = new ArrayList<Block>();
}
