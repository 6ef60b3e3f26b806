// Stand-in for Minecraft 1.7.10 (not its code): finds the special renderer for a tile entity by its class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	// the shared instance
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	// renderer for each tile entity class (a class without one uses its nearest superclass's)
	public Map<Class, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class, TileEntitySpecialRenderer>();

	/** The renderer for the tile entity, or null for none (or a null tile entity). */
	public TileEntitySpecialRenderer func_147547_b(TileEntity tileEntity)
	{
		if (tileEntity == null)
			return null;
		for (Class c = tileEntity.getClass(); c != null && c != Object.class; c = c.getSuperclass())
		{
			TileEntitySpecialRenderer renderer = this.field_147559_m.get(c);
			if (renderer != null)
				return renderer;
		}
		return null;
	}
}
