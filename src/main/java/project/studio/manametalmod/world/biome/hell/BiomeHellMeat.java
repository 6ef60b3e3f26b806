package project.studio.manametalmod.world.biome.hell;

import project.studio.manametalmod.world.nether.NetherCore;

/** 地狱的餐桌, the hell's dining table: meat blocks over meat blocks (top and under blocks chosen). */
public class BiomeHellMeat extends BiomeHellBase
{
	public BiomeHellMeat(int id)
	{
		// Meat is on top and under, so the three blocks below the top are meat too.
		super(id, "HellDiningTable", NetherCore.meatBlock, NetherCore.meatBlock);
	}
}
