package project.studio.manametalmod.api.addon.biomeOP;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

import project.studio.manametalmod.world.nether.NetherCore;

/**
 * The nether when BiomesOPlenty is loaded (NetherCore.init): that mod keeps the nether's
 * terrain and biomes, so this mod's nether biomes are not used; the vanilla Hell biome gets the
 * same monster list as the mod's nether biomes (NetherCore.addMob) instead.
 */
public class BiomesOPlentyHell
{
	public static void init()
	{
		// field_76778_j is the vanilla Hell biome, which BiomesOPlenty keeps in place of this
		// mod's nether biomes.
		NetherCore.addMob(BiomeGenBase.field_76778_j.func_76747_a(EnumCreatureType.monster));
	}
}
