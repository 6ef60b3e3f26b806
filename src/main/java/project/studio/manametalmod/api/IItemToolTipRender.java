package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.core.RenderObject;

/** An item whose tooltip also draws a picture of it (e.g. the cloak's texture) and extra render objects. */
public interface IItemToolTipRender
{
	/** The picture drawn with the stack's tooltip. */
	public ResourceLocation getToolTopResourceLocation(ItemStack item, EntityPlayer player);

	/** The extra things drawn with the stack's tooltip; empty for none. */
	public RenderObject[] getToolTopRenderObject(ItemStack item, EntityPlayer player);
}
