package project.studio.manametalmod.mob;

import java.util.LinkedHashMap;
import java.util.Map;

import project.studio.manametalmod.core.EggData;

/**
 * The mod's registered entities by registered name, in registration order; filled as
 * ManaMetalMod registers each entity.
 */
public class ManaMobList
{
	/**
	 * A LinkedHashMap, so going through it follows the order of registration.
	 */
	public static final Map<String, EggData> eggdata = new LinkedHashMap<String, EggData>();
}
