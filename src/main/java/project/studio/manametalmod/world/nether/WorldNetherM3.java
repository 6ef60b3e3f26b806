/*
 * Nether world provider that keeps the hell and no-sky flags and the id -1, but builds the mod's
 * own nether biome manager and chunk generator.
 */
package project.studio.manametalmod.world.nether;

import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldNetherM3  extends WorldProviderHell{
	public void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManagerNether(this.field_76579_a);
		this.field_76575_d = true;
		this.field_76576_e = true;
		this.field_76574_g = -1;
	}

    public IChunkProvider func_76555_c()
    {
        // The generator is seeded with the world's seed, so terrain follows from that seed.
        return new ChunkProviderNetherM3(this.field_76579_a, this.field_76579_a.func_72905_C());
    }

}
