// Stand-in for Forge (not its code): loads models from resource files (Wavefront .obj); a missing or unreadable file gives an empty model, drawing does nothing.
package net.minecraftforge.client.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader
{
	/**
	 * Loads the model at "assets/<domain>/<path>" on the class path. The vertices, faces and group names of
	 * an .obj file are read; when the file is missing or cannot be read, a warning is printed and the model
	 * is empty.
	 */
	public static IModelCustom loadModel(ResourceLocation resource)
	{
		String location = resource.toString();
		int colon = location.indexOf(':');
		String path = "assets/" + location.substring(0, colon) + "/" + location.substring(colon + 1);
		ObjModel model = new ObjModel(location);
		// Forge throws on an unknown suffix or a bad file. Here every file is read as .obj, and
		// failures give an empty model.
		InputStream in = AdvancedModelLoader.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
		{
			System.err.println("[AdvancedModelLoader] model not found, using an empty model: " + location);
			return model;
		}
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			try
			{
				for (String line; (line = reader.readLine()) != null;)
					model.readLine(line.trim());
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException e)
		{
			System.err.println("[AdvancedModelLoader] cannot read model " + location + ": " + e);
			return new ObjModel(location);
		}
		return model;
	}

	/** A Wavefront model: counts of vertices and faces and the group names. */
	private static class ObjModel implements IModelCustom
	{
		private final String name;
		private final List<String> groups = new ArrayList<String>();
		private int vertices;
		private int faces;

		ObjModel(String name)
		{
			this.name = name;
		}

		void readLine(String line)
		{
			if (line.startsWith("v "))
				this.vertices++;
			else if (line.startsWith("f "))
				this.faces++;
			else if (line.startsWith("o ") || line.startsWith("g "))
				this.groups.add(line.substring(2).trim());
		}

		@Override
		public void renderAll()
		{
		}

		@Override
		public String toString()
		{
			return this.name + " (" + this.vertices + " vertices, " + this.faces + " faces, groups " + Collections.unmodifiableList(this.groups) + ")";
		}
	}
}
