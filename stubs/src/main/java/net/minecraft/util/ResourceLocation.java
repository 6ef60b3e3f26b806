// Stand-in for Minecraft 1.7.10 (not its code): a "domain:path" name of a resource.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	public ResourceLocation(String location)
	{
		int i = location.indexOf(':');
		// The domain keeps its case here; the game's one-string constructor lowercases it.
		this.domain = i < 0 ? "minecraft" : location.substring(0, i);
		this.path = i < 0 ? location : location.substring(i + 1);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && this.toString().equals(o.toString());
	}

	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}
}
