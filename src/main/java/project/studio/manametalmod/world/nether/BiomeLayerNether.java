/*
 * Builds the nether biome generator chain. A base layer that is 1 everywhere is zoomed, turned
 * into biomes, then zoomed again by a count that depends on the dimension, and a Voronoi zoom is
 * added last. Both the pre-Voronoi layer and the Voronoi layer are seeded with the world seed and
 * returned together.
 */
package project.studio.manametalmod.world.nether;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;

public abstract class BiomeLayerNether extends GenLayer
{
    public BiomeLayerNether(long seed)
    {
        super(seed);
    }
    
    public static GenLayer[] initializeAllBiomeGenerators(long seed, WorldType worldType,int dim)
    {

    	 int biomeSize =3;
    	 
    	 // Dimension 1 gets one fewer plain zoom pass than any other dimension (2 instead of 3).
    	 if(dim==1)
    	 {
    		biomeSize =2;
    	 }
 
    	 
        BiomeLayerNether layer = new BiomeLayerNetherCreate(1L,false);
        
        layer = new BiomeLayerNetherFuzzyZoom(2000L, layer);

    	 
     	for(int i = 1;i<3;i++)
        {
            layer = new BiomeLayerNetherZoom(2000L+i, layer);
        }
     	
        layer = BiomeLayerNetherZoom.magnify(1000L, layer, 0);
        
        layer = new BiomeLayerNetherBiomes(200L, layer);
         
        layer = BiomeLayerNetherZoom.magnify(1000L, layer, 2);
        
        
        for(int i = 0;i<biomeSize;i++)
        {
            layer = new BiomeLayerNetherZoom(1000L+i, layer);
        }
        
        BiomeLayerNetherVoronoiZoom voronoiZoom = new BiomeLayerNetherVoronoiZoom(10L, layer);
        
        // GenLayer's world-seed setup also seeds its parent chain, so these two calls reach every
        // layer built above.
        layer.func_75905_a(seed);
        voronoiZoom.func_75905_a(seed);
        
        return new GenLayer[] {layer, voronoiZoom};
    }
}
