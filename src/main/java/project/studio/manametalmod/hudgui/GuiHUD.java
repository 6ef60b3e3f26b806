package project.studio.manametalmod.hudgui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;

/**
 * The mod's HUD: its panels' settings (one HUDGUIelement per HUDGUIType, in the enum's order),
 * the screen size they are placed on and the textures they come from. The settings are kept in
 * ManaMetalModHUDData.properties in the game directory (GuiHUDset writes it when it closes).
 */
public class GuiHUD
{
	public static final ResourceLocation TexturesMain = new ResourceLocation("manametalmod:textures/gui/hud/main.png");
	public static final ResourceLocation TexturesItems1 = new ResourceLocation("manametalmod:textures/gui/hud/items1.png");
	public static final ResourceLocation TexturesItems2 = new ResourceLocation("manametalmod:textures/gui/hud/items2.png");
	public static final ResourceLocation TexturesHPBar = new ResourceLocation("manametalmod:textures/gui/hud/hpbar.png");

	/** Index i holds the panel of HUDGUIType.values()[i]. */
	public static final HUDGUIelement[] guielement = new HUDGUIelement[HUDGUIType.values().length];
	/** The saved settings, as written to the properties file. */
	public static final Properties prop = new Properties();
	/** The screen size in GUI units that panel positions are worked out on. */
	public static ScaledResolution scaled;

	/**
	 * Runs on the class's first use. Without a Minecraft instance, scaled stays null and nothing
	 * is loaded.
	 */
	static
	{
		for (int s = 0; s < guielement.length; s++)
		{
			// Every panel exists before getprop below reads into each of them.
			guielement[s] = new HUDGUIelement(HUDGUIType.values()[s]);
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null)
		{
			// The size at class load; nothing here updates it when the window changes.
			scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
			// File(parent, child) keeps the file inside the game directory even with the leading
			// slash.
			File file = new File(mc.field_71412_D, "/ManaMetalModHUDData.properties");
			// With no file, as on a first run, every panel keeps its defaults.
			if (file.isFile())
			{
				InputStream in = null;
				try
				{
					in = new FileInputStream(file);
					prop.load(in);
					getprop();
				}
				catch (IOException e)
				{
					// getprop is skipped on a failed read, so the panels keep their defaults.
					MMM.Logg("[ERROR] can't read HUD settings: " + e);
				}
				finally
				{
					if (in != null) try
					{
						in.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** Copies every panel's settings into prop, under the panel type's name. */
	public static void setprop()
	{
		for (HUDGUIelement item : guielement)
		{
			// The keys are the type's name plus ".enable", ".settings", ".x" and ".y".
			String name = item.type.toString();
			prop.setProperty(name + ".enable", String.valueOf(item.enable));
			prop.setProperty(name + ".settings", String.valueOf(item.settings));
			prop.setProperty(name + ".x", String.valueOf(item.x));
			prop.setProperty(name + ".y", String.valueOf(item.y));
		}
	}

	/** Reads the panels' settings back from prop; a missing or bad value keeps the panel's own. */
	public static void getprop()
	{
		for (HUDGUIelement item : guielement)
		{
			String name = item.type.toString();
			// parseBoolean gives false for any text but "true" (in any case), so a garbled value
			// hides the panel.
			item.enable = Boolean.parseBoolean(prop.getProperty(name + ".enable", String.valueOf(item.enable)));
			item.settings = Boolean.parseBoolean(prop.getProperty(name + ".settings", String.valueOf(item.settings)));
			item.x = readInt(name + ".x", item.x);
			item.y = readInt(name + ".y", item.y);
		}
	}

	private static int readInt(String key, int value)
	{
		try
		{
			// Spaces around the number are allowed; any other text that does not parse keeps
			// value.
			return Integer.parseInt(prop.getProperty(key, String.valueOf(value)).trim());
		}
		catch (NumberFormatException e)
		{
			return value;
		}
	}
}
