package project.studio.manametalmod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.world.World;

import project.studio.manametalmod.core.Vector3;

/**
 * What both sides do at start; the dedicated server uses this class as it is.
 */
public class CommonProxy
{
	/**
	 * An empty hook; the client side overrides it, and the server keeps it empty.
	 */
	public void preInit(FMLPreInitializationEvent event)
	{
	}

	public void init(FMLInitializationEvent event)
	{
	}

	/**
	 * A lightning bolt from start to end in colorOuter with a colorInner core. Only the client
	 * draws it (the callers call it from client-side code), so the server does nothing.
	 */
	public void dolightningFX(World world, Vector3 start, Vector3 end, float ticksPerMeter, int colorOuter, int colorInner, float speed)
	{
	}

	/**
	 * The colour (0xRRGGBB) the stack is shown in: its item's colour for the first render pass
	 * (white for items that are not tinted).
	 */
	public int getItemColor(net.minecraft.item.ItemStack item)
	{
		// A null stack, or a stack with no item, is shown untinted.
		if (item == null || item.func_77973_b() == null)
			return 0xffffff;
		// The mask keeps only the RGB bits. For example, 0xFF123456 becomes 0x123456.
		return item.func_77973_b().func_82790_a(item, 0) & 0xffffff;
	}
}
