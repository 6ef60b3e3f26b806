/*
 * An antiquity item whose effects are a fixed wisdom-point bonus followed by any extra effects
 * stored on the stack. Its tooltip is the base tooltip plus one wrapped lore line.
 */
package project.studio.manametalmod.archeology;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.FontHelp;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class ItemAntiquitiesAlicia extends ItemAntiquitiesBase {

	public ItemAntiquitiesAlicia(String name,int needLV,ManaElements eme,int color,AntiquitiesType type,InstanceDungeonType dungeon) {
		super( name,needLV, eme, color,type,dungeon);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		super.func_77624_a(item, player, list, data);
		// Wraps the translated lore into lines at most 200 wide before appending them.
		list.addAll(FontHelp.listFormattedStringToWidth(MMM.getTranslateText("ItemAntiquitiesAlicia.lore.1"), 200));		 
	}
	
	/**
	 * Builds a new list on each call. It starts with pointWis 50 and then adds one effect per
	 * stored pair.
	 */
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		List<IMagicEffect> list = new ArrayList<IMagicEffect>();  
		list.add(new IMagicEffect(MagicItemType.pointWis, 50F)); 
		
		if(item.func_77942_o()){
			// Missing tags yield an empty id array and an empty list, so a bare stack gets only
			// the base effect.
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int []{});
			// Type 5 selects float entries. Entry s pairs with listID[s], the index into
			// MagicItemType.values().
			NBTTagList listEffect =  NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			for (int s = 0;s < listID.length;s++){
				// With listID {3} and listEffect [12.5], this adds the fourth MagicItemType with
				// value 12.5.
				IMagicEffect effect = new IMagicEffect(MagicItemType.values()[listID[s]],listEffect.func_150308_e(s));
				list.add(effect);
			}
				
		}
		return list;
	}
}
