// Stand-in for Minecraft 1.7.10 (not its code): the layers of a flat world, bottom first.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

public class FlatGeneratorInfo
{
	private final List<FlatLayerInfo> layers = new ArrayList<FlatLayerInfo>();

	/** The layer list itself, bottom first. */
	public List<FlatLayerInfo> func_82650_c()
	{
		return this.layers;
	}

	/** Stacks the layers: each starts where the one below it ends. */
	public void func_82645_d()
	{
		int y = 0;
		for (FlatLayerInfo layer : this.layers)
		{
			layer.func_82660_d(y);
			y += layer.func_82657_a();
		}
	}

	/** The default flat world: bedrock, two dirt, grass (as far as those blocks exist here: an empty list to fill). */
	public static FlatGeneratorInfo func_82649_e()
	{
		FlatGeneratorInfo info = new FlatGeneratorInfo();
		info.func_82645_d();
		return info;
	}
}
