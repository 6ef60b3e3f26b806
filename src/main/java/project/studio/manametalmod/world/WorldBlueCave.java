/*
 * Defines the blue cave dimension. It uses a config-supplied id, the single BiomeSkys biome,
 * terrain seeded from the world's own seed and a raised brightness floor. Its celestial angle is
 * fixed at 0, and every spawn and sky query shown returns false. init hands setup to BlueCaveCore
 * and then registers the amethyst cluster block.
 */
package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

import project.studio.manametalmod.bluecave.BlockAmethystCluster;
import project.studio.manametalmod.bluecave.BlueCaveCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.world.biome.BiomeHelp;
import project.studio.manametalmod.world.core.ChunkProviderBlueCaves;

public class WorldBlueCave extends WorldProvider{
	
	@Override
	public void func_76572_b() {
		// The id is set first because the next line passes it into the chunk manager constructor.
		field_76574_g=M3Config.WorldBlueCaveID;
		this.field_76578_c = new WorldChunkManagerHell(BiomeHelp.BiomeSkys,field_76574_g);
		this.field_76575_d = false;
		this.field_76576_e = true;
	}
	
	@Override
	public String func_80007_l() {
		return "WorldBlueCave";
	}

	@Override
	public IChunkProvider func_76555_c() {
		return new ChunkProviderBlueCaves(field_76579_a,field_76579_a.func_72905_C());
	}
	
	public static final void init(){
		BlueCaveCore.init();
		GameRegistry.registerBlock(BlockAmethystClusters, "BlockAmethystClusters");
	}
	
	@Override
	protected void func_76556_a() {
		// With a floor of 0.6, level 0 gives 0.6, level 15 gives 1, and level 8 gives
		// 0.222·0.4+0.6 ≈ 0.689.
		float f = 0.6F; //set world bright
		for (int i = 0; i <= 15; ++i) {
			float f1 = 1.0F - (float) i / 15.0F;
			this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
		}
	}
	
	@Override
	public boolean func_76569_d()
    {
        return false;
    }

    public boolean func_76566_a(int x, int z)
    {
        return false;
    }
	
    @Override
    public boolean func_76567_e()
    {
        return false;
    }
    
    /**
     * 0 at every world time and tick.
     */
    public float func_76563_a(long worldTime, float partialTicks)
    {
        return 0.0F;
    }
    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z)
    {
        return false;
    }
    
    /**
     * Built when the class loads and registered by init.
     */
    public static Block BlockAmethystClusters = new BlockAmethystCluster();
    
}
