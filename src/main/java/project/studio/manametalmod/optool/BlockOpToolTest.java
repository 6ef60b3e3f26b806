package project.studio.manametalmod.optool;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * An operator test block in the creative tab. What it tests could not be worked out from the
 * mod's code (nothing else refers to it), so it is a plain block here.
 */
public class BlockOpToolTest extends BlockBase
{
	/**
	 * Only sets the name and creative tab; all behaviour is BlockBase's.
	 */
	public BlockOpToolTest()
	{
		super("BlockOpToolTest");
		this.func_149647_a(ManaMetalMod.tab_create);
	}
}
