// Stand-in for Minecraft 1.7.10 (not its code): where items and blocks register their pictures by texture name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
	/** Registers the texture "domain:name" and gives its icon; nothing is loaded or drawn here, the icon only keeps the name. */
	default IIcon func_94245_a(final String name)
	{
		return new IIcon()
		{
			@Override
			public String toString()
			{
				return name;
			}
		};
	}
}
