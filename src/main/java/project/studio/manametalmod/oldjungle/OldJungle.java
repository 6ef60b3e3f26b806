package project.studio.manametalmod.oldjungle;

import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.utils.OreCore;

/**
 * The old jungle. What the callers use of it is its fantasy gold metal (its ingot is an
 * ingredient of the Thulium Empire key). init() makes and registers it ("oreFantasygold",
 * "ingotFantasygold"); it runs once, in preInit, before ThuliumEmpireCore.init().
 */
public class OldJungle
{
	public static Ores Fantasygold;

	/**
	 * Fantasygold stays null until this runs.
	 */
	public static final void init()
	{
		// OreCore ignores the three numbers and the quality.
		Fantasygold = OreCore.addMetalOre("Fantasygold", 0, 0, 0, Quality.Holy);
	}
}
