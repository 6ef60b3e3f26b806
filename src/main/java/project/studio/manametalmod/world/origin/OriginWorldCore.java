/*
 * Registers provider type 888 as WorldOrigin, kept loaded, then registers dimension 888 on that
 * type.
 */
package project.studio.manametalmod.world.origin;

import net.minecraftforge.common.DimensionManager;

/**
 * 创世之境核心
 *
 */
public class OriginWorldCore {
	
	public final static void init(){
		DimensionManager.registerProviderType(888, WorldOrigin.class, true);
		DimensionManager.registerDimension(888, 888);
	}
	
}
