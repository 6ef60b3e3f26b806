/*
 * Base of the nether layer chain: every requested cell is filled with the value 1.
 */
package project.studio.manametalmod.world.nether;

import net.minecraft.world.gen.layer.IntCache;

public class BiomeLayerNetherCreate extends BiomeLayerNether
{
	    public BiomeLayerNetherCreate(long seed,boolean plus)
	    {
	        super(seed);
	    }

	    @Override
    	public int[] func_75904_a(int areaX, int areaY, int width, int height)
	    {
	    	int[] result = IntCache.func_76445_a(width * height);
	    	
	    	for (int y = 0; y < height; y++)
	    	{
	    		for (int x = 0; x < width; x++)
	    		{
	    			// Only advances the per-cell random state; the random value itself is never
	    			// read here.
	    			func_75903_a(areaX + x, areaY + y);
	    			result[x + y * width] = 1;
	    		}
	    	}
	    	
	    	return result;
    	}
}
