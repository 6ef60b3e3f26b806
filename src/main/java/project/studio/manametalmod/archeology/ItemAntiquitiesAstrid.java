/*
 * An antiquity that grants fixed magic defense and HP plus stored extra effects. On each attack it
 * adds bonus damage that grows with the player's missing health and applies a battle potion.
 */
package project.studio.manametalmod.archeology;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.FontHelp;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemAntiquitiesAstrid extends ItemAntiquitiesBase {

	public ItemAntiquitiesAstrid(String name,int needLV,ManaElements eme,int color,AntiquitiesType type,InstanceDungeonType dungeon) {
		super( name,needLV, eme, color,type,dungeon);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		super.func_77624_a(item, player, list, data);
		list.addAll(FontHelp.listFormattedStringToWidth(MMM.getTranslateText("ItemAntiquitiesAstrid.lore.1"), 200));
		// The three extra lore lines are single aqua lines, not width-wrapped.
		list.add(EnumChatFormatting.AQUA+ MMM.getTranslateText("ItemAntiquitiesAstrid.lore.2"));
		list.add(EnumChatFormatting.AQUA+ MMM.getTranslateText("ItemAntiquitiesAstrid.lore.3"));
		list.add(EnumChatFormatting.AQUA+ MMM.getTranslateText("ItemAntiquitiesAstrid.lore.4"));
	}
	
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		List<IMagicEffect> list = new ArrayList<IMagicEffect>();  
		// Base effects come first: 60 magic defense and 1000 HP. Any NBT-stored effects follow,
		// read as index-matched pairs of listID ids and listEffect floats.
		list.add(new IMagicEffect(MagicItemType.magicDefense, 60F)); 
		list.add(new IMagicEffect(MagicItemType.HP, 1000F)); 
		
		if(item.func_77942_o()){
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int []{});
			NBTTagList listEffect =  NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			for (int s = 0;s < listID.length;s++){
				IMagicEffect effect = new IMagicEffect(MagicItemType.values()[listID[s]],listEffect.func_150308_e(s));
				list.add(effect);
			}
				
		}
		return list;
	}

	/**
	 * Adds to the AttackEffect passed in and returns that same object, so bonuses from other
	 * sources are kept.
	 */
	public AttackEffect attack_effect(ItemStack itemIn,AttackEffect data,EntityPlayer player,EntityLivingBase entity,DamageSource source,ManaMetalModRoot root,ManaMetalModRoot root_target) {
		// Each part is truncated to an int on its own. With 1000 maximum and 400 current health,
		// this gives 20 + (int)(600 × 0.7) = 440 extra.
		int damage = (int) (player.func_110138_aP()*0.02F);
		damage += (int)((player.func_110138_aP() - player.func_110143_aJ() )* 0.7F);
		// The bonus goes into no_tack_damage rather than a new value, so it stacks with what
		// earlier handlers put there.
		data.no_tack_damage += damage;
		
		if(!player.field_70170_p.field_72995_K){
			// The potion is applied only on the server and only when the player's mod data exists.
			// It uses a duration argument of 15 and level 0.
			if(root != null){
				PotionEffectM3.addPotion(root, PotionM3.potionBloodyBattle, 15, 0);
			}
		}
		return data;
	}
}
