// Stand-in for FML (not its code): the first lifecycle step, with the folders a mod keeps its files in.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configDirectory;
	private final String modId;

	public FMLPreInitializationEvent(File configDirectory, String modId)
	{
		this.configDirectory = configDirectory;
		this.modId = modId;
	}

	/** config/MODID.cfg */
	public File getSuggestedConfigurationFile()
	{
		return new File(this.configDirectory, this.modId + ".cfg");
	}
}
