// Stand-in for FML (not its code): keeps the mods' block renderers by render type.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry
{
	private static final Map<Integer, ISimpleBlockRenderingHandler> BLOCK_HANDLERS = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	/** Registers the handler under its own render id. */
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		registerBlockHandler(handler.getRenderId(), handler);
	}

	/** Registers the handler under the given render id (a later one for the same id replaces it). */
	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		BLOCK_HANDLERS.put(renderId, handler);
	}

	/** Draws entities of the class (and its subclasses without their own) with the renderer. */
	public static void registerEntityRenderingHandler(Class<? extends net.minecraft.entity.Entity> entityClass, net.minecraft.client.renderer.entity.Render renderer)
	{
		// Unlike FML, no render manager is set on the renderer.
		net.minecraft.client.renderer.entity.RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
	}

	/** The handler registered for the render id, or null. */
	public static ISimpleBlockRenderingHandler getBlockHandler(int renderId)
	{
		return BLOCK_HANDLERS.get(renderId);
	}
}
