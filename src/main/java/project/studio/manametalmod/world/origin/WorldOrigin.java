/*
 * Supplies the world provider for dimension 888, pairing the origin chunk manager with the origin
 * chunk generator so the dimension's terrain and biomes come from those classes.
 */
package project.studio.manametalmod.world.origin;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.IChunkProvider;

import project.studio.manametalmod.world.origin.biome.ChunkProviderGenerateOrigin;
import project.studio.manametalmod.world.origin.biome.WorldChunkManagerOrigin;

public class WorldOrigin extends WorldProvider {
	
	@Override
    public void func_76572_b()
    {
        // Sets terrain type, biome source, sky and hell flags and the dimension id, then copies
        // the world's generator settings before building the light table.
        this.field_76577_b = WorldType.field_77137_b;
        this.field_76578_c = new WorldChunkManagerOrigin(field_76579_a);
        this.field_76575_d = false;
        this.field_76576_e = false;
        this.field_76574_g = 888;
        this.field_82913_c = field_76579_a.func_72912_H().func_82571_y();
        this.func_76556_a();
    }
	
	@Override
    public IChunkProvider func_76555_c()
    {
		// Builds a new generator on each call, seeded with the world seed and passed true.
		return new ChunkProviderGenerateOrigin(field_76579_a, field_76579_a.func_72905_C(), true);
    }
	
    @Override
    public String func_80007_l()
    {
        return "WorldOrigin";
    }
}
