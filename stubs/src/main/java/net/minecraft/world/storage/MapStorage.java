// Stand-in for Minecraft 1.7.10 (not its code): the world's named data (WorldSavedData), loaded from and saved to
// the "data" folder of the save (data/<name>.dat).
package net.minecraft.world.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

public class MapStorage
{
	private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();

	/** The data folder of the running save; null when no server runs. */
	private static File file(String name)
	{
		File root = DimensionManager.getCurrentSaveRootDirectory();
		return root == null ? null : new File(new File(root, "data"), name + ".dat");
	}

	/** The data of the name: already loaded, or read from its file (built with the class's (String) constructor); null when never saved. */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name)
	{
		WorldSavedData data = this.loaded.get(name);
		if (data != null)
			return data;
		File f = file(name);
		if (f == null || !f.isFile())
			return null;
		try
		{
			data = type.getConstructor(String.class).newInstance(name);
			NBTTagCompound tag = CompressedStreamTools.fromBytes(Files.readAllBytes(f.toPath()));
			data.func_76184_a(tag.func_74775_l("data"));
		}
		catch (Exception e)
		{
			// On a load error the game's MapStorage prints the error and goes on; this one throws.
			throw new RuntimeException("Cannot load world data " + name, e);
		}
		this.loaded.put(name, data);
		return data;
	}

	/** Keeps the data under its name (it is saved when marked changed). */
	public void func_75745_a(String name, WorldSavedData data)
	{
		if (data == null)
			throw new IllegalArgumentException("Can't set null data");
		this.loaded.put(name, data);
	}

	/** Writes every changed data to its file. */
	public void func_75744_a()
	{
		for (WorldSavedData data : this.loaded.values())
			if (data.func_76188_b())
			{
				File f = file(data.field_76190_i);
				if (f == null)
					return;
				NBTTagCompound inner = new NBTTagCompound();
				data.func_76187_b(inner);
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74782_a("data", inner);
				try
				{
					f.getParentFile().mkdirs();
					Files.write(f.toPath(), CompressedStreamTools.toBytes(tag));
				}
				catch (IOException e)
				{
					throw new RuntimeException("Cannot save world data " + data.field_76190_i, e);
				}
				data.func_76186_a(false);
			}
	}
}
