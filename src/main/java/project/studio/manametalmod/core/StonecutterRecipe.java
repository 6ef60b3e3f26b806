package project.studio.manametalmod.core;

import net.minecraft.block.Block;

/**
 * One stonecutter recipe (ManaMetalAPI.StonecutterList): one block of need at needMeta is cut into
 * the block out at outMeta.
 */
public class StonecutterRecipe
{
	public final Block out;
	public final int outMeta;
	public final Block need;
	public final int needMeta;

	/** The input is taken at metadata 0. */
	public StonecutterRecipe(Block out, int outMeta, Block need)
	{
		// This always sets needMeta to 0. Use the four-argument form for an input block with
		// another subtype.
		this(out, outMeta, need, 0);
	}

	public StonecutterRecipe(Block out, int outMeta, Block need, int needMeta)
	{
		this.out = out;
		this.outMeta = outMeta;
		this.need = need;
		this.needMeta = needMeta;
	}
}
