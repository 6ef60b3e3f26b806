/*
 * A grape seed item that carries a level and a translation key for its harvest, both used only in
 * its five-line tooltip.
 */
package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemBase;

public class ItemGrapeSeed extends ItemBase{
	public int LV=0;
	public String items="";
	public ItemGrapeSeed(String name,int LV,String items) {
		super(name);
		this.LV=LV;
		this.items=items;
	}

	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer Player, List list, boolean advanced){
		// The type and difficulty lines are fixed to Grape and Base for every seed; items is
		// translated before it is added to the lore line.
		list.add(EnumChatFormatting.YELLOW+MMM.getTranslateText("ItemSeedsSpecial.type."+PlantType.Grape.toString()));
		list.add(EnumChatFormatting.AQUA+MMM.getTranslateText("ItemSeedsSpecial.LV")+LV);
		list.add(EnumChatFormatting.AQUA+MMM.getTranslateText("ItemSeedsSpecial.head."+CropDifficult.Base));
		list.add(EnumChatFormatting.WHITE+MMM.getTranslateText("ItemSeedsSpecial.item.lore")+MMM.getTranslateText(items));
		list.add(EnumChatFormatting.GOLD+MMM.getTranslateText("PlantType.lore."+PlantType.Grape.toString()));
    }
}
