/*
 * Sets up a mine cave dimension. Its id comes from M3Config, every position uses the one biome
 * BiomeHelp.BiomeMineCave through a WorldChunkManagerHell, and terrain comes from
 * ChunkProviderCaveWorld. Only func_76572_b and func_76556_a write inherited fields. Most other
 * methods return literals, and func_76555_c reads the world field to build the generator.
 */
package project.studio.manametalmod.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.world.biome.BiomeHelp;
import project.studio.manametalmod.world.core.ChunkProviderCaveWorld;

public class WorldMineCave extends WorldProvider
{

    /**
     * creates a new world chunk manager for WorldProvider
     */
    public void func_76572_b()
    {
    	// This must come before the next line, which passes field_76574_g into the
    	// WorldChunkManagerHell constructor; if the order were reversed, that constructor would
    	// get the old value.
    	this.field_76574_g = M3Config.WorldMineCaveID;
        this.field_76578_c = new WorldChunkManagerHell(BiomeHelp.BiomeMineCave, this.field_76574_g);
        this.field_76576_e = true;
    }

    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks)
    {
    	// A fresh vector (1, 0.9, 0.6) is returned, and the angle and tick arguments are ignored.
    	return Vec3.func_72443_a(1D, 0.9D, 0.6D);
    }

    protected void func_76556_a()
    {
        // Because f is 1.0, (1.0F - f) is zero and each entry becomes f. For example, at i = 5, f1
        // = 2/3 and (1/3) / 3 * 0 + 1 = 1.0. Indexes 0 to 15 are written, so field_76573_f must
        // hold 16 or more entries.
        float f = 1.0F;

        for (int i = 0; i <= 15; ++i)
        {
            float f1 = 1.0F - (float)i / 15.0F;
            this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z)
    {
        return true;
    }

    /**
     * Creates the chunk generator for this dimension.
     */
    public IChunkProvider func_76555_c()
    {
        // A new ChunkProviderCaveWorld is made on each call from the world in field_76579_a and
        // that world's func_72905_C value, plus true and an empty string.
        return new ChunkProviderCaveWorld(this.field_76579_a, this.field_76579_a.func_72905_C(), true, "");
    }

    public float getSunBrightnessFactor(float partialTicks)
    {
        return 1.0F;
    }

    public int func_76557_i()
    {
        return 10;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76564_j()
    {
        return false;
    }
    @SideOnly(Side.CLIENT)
    public double func_76565_k()
	{
        return 30.0D;
	}

    @SideOnly(Side.CLIENT)
    public float[] func_76560_a(float celestialAngle, float partialTicks)
    {
        return null;
    }
    @SideOnly(Side.CLIENT)
    public boolean func_76561_g()
    {
        return false;
    }
    /**
     * Returns the name of this dimension.
     */
    
    public String func_80007_l() { return "WorldMineCave"; }
	
	public boolean renderClouds()
    {
        return true;
    }
	
	public double getMovementFactor() {return 1D;}
	
	public float setSunSize() {return 0F;}
	
	public float setMoonSize() {return 0F;}
	
	/**
	 * This returns false, matching WorldOcean but not WorldInstanceDungeon, which returns true.
	 */
	@Override
	public boolean func_76567_e()
    {
        return false;
    }
    @SideOnly(Side.CLIENT)
    public float func_76571_f()
    {
        return 200.0F;
    }
    @SideOnly(Side.CLIENT)
    public String getSunTexture()
    {
    	return "/terrain/sun.png";
    }
    
    public boolean func_76566_a(int x, int z)
    {
        return false;
    }

    public ChunkCoordinates func_76554_h()
    {
        // The same point, x 50, y 75, z 0, comes back on every call.
        return new ChunkCoordinates(50, 75, 0);
    }
    /**
     * Called when the player logs into this dimension, use this place if you wish to display something.
     * @return If not empty: The message will be printed to the player
     */
    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage()
    {
        return null;
    }
    public float func_76563_a(long worldTime, float partialTicks)
    {
        // Any world time and partial tick give 0, so this value never changes.
        return 0.0F;
    }

}
