// Stand-in for FML (not its code): binds the mods' special renderers to their tile entity classes.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	/** Draws tile entities of the class (and its subclasses without their own) with the renderer. */
	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer)
	{
		// Unlike FML, no dispatcher is set on the renderer.
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(tileEntityClass, renderer);
	}
}
