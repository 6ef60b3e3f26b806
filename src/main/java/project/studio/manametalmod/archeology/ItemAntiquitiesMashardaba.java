/*
 * An antiquity that trades defense for damage: a 0.1 FinalAttack bonus and -300 magic defense.
 * Extra effects stored on the stack follow these two.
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

public class ItemAntiquitiesMashardaba extends ItemAntiquitiesBase {

	public ItemAntiquitiesMashardaba(String name,int needLV,ManaElements eme,int color,AntiquitiesType type,InstanceDungeonType dungeon) {
		super( name,needLV, eme, color,type,dungeon);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		super.func_77624_a(item, player, list, data);
		list.addAll(FontHelp.listFormattedStringToWidth(MMM.getTranslateText("ItemAntiquitiesMashardaba.lore.1"), 200));	
	}
	
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		List<IMagicEffect> list = new ArrayList<IMagicEffect>();  
		list.add(new IMagicEffect(MagicItemType.FinalAttack, 0.1F)); 
		// A negative amount lowers magic defense. The effect list keeps the sign as given.
		list.add(new IMagicEffect(MagicItemType.magicDefense, -300F)); 
		
		if(item.func_77942_o()){
			// Reads the index-matched listID ids and listEffect float values. A stack without
			// these tags keeps only the two fixed effects.
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int []{});
			NBTTagList listEffect =  NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			for (int s = 0;s < listID.length;s++){
				// Each stored id indexes MagicItemType.values() directly, and the value at the
				// same position in listEffect is its amount.
				IMagicEffect effect = new IMagicEffect(MagicItemType.values()[listID[s]],listEffect.func_150308_e(s));
				list.add(effect);
			}
				
		}
		return list;
	}
}
