package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.awt.Color;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

/**
 * Client-side screen hooks: the food tooltip labels (EventFoodRot.ItemTip) and the partial tick of
 * the frame being drawn, which renderers use to place moving things between two ticks.
 */
public class EventGUI
{
	/** Label before the food's rot percentage, e.g. label + "25%". */
	public static final String ItemRoot = MMM.getTranslateText("item.food.rootData");
	/** Label before the food's maximum rot time in ticks. */
	public static final String ItemMaxRoot = MMM.getTranslateText("item.food.rootMax");

	/** Part of a tick (0 to 1) passed when the current frame is drawn. */
	public static float renderTickTime = 0.0F;

	/**
	 * The colour to tint a drawing of the stack with, taken from its picture. No pictures are loaded
	 * in this build, so it is the colour the item reports for its first pass (white when untinted).
	 */
	public static Color getColorFromItemTexture(ItemStack item)
	{
		// The item's colour for pass 0 is an RGB int; java.awt.Color(int) ignores its alpha bits.
		return new Color(item.func_77973_b().func_82790_a(item, 0));
	}

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{
		// Taken once, at the start of the frame, so every renderer in that frame uses the same
		// value.
		if (event.phase == TickEvent.Phase.START)
			renderTickTime = event.renderTickTime;
	}
}
