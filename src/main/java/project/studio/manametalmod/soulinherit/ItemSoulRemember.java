/*
 * Defines a soul memory item with one damage value per ManaElements entry, each tinted with that
 * element's color and held one at a time. Its magic effects live in NBT as an int array "listID"
 * of MagicItemType ordinals and a float list "listEffect". Each value is multiplied by the
 * awakening level, which defaults to 1. A long checksum under checkcodebaseKey must equal
 * getCheckCode for canUse to pass and for the tooltip to list effects. Any edit to the effects or
 * level therefore needs the stored checksum rewritten.
 */
package project.studio.manametalmod.soulinherit;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.INotShowAttributes;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class ItemSoulRemember extends ItemBaseSub implements ISoulRemember,INotShowAttributes {

	public ItemSoulRemember() {
		// One subtype per element, so adding an element adds a damage value.
		super(elements.length,"ItemSoulRemember");
		this.setSameIcon("ItemSoulRemember");
		this.func_77625_d(1);
	}

	@Override
	public int func_82790_a(ItemStack itemstack, int pass) {
		// Damage values outside the element range fall back to white instead of indexing past the
		// array.
		if (itemstack.func_77960_j() >= 0 && itemstack.func_77960_j() < elements.length) {
			return elements[itemstack.func_77960_j()].getColor();
		}
		return 0xFFFFFF;
	}
	
	@Override
	public String func_77653_i(ItemStack item){
		return super.func_77653_i(item);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean isEn){
		list.add(EnumChatFormatting.GREEN+ MMM.getTranslateText("manaItemType.ItemSoulRemember"));
		// NBT type 4 is a long; a missing or wrongly typed checksum hides the effect lines.
		if(item.func_77942_o() && item.func_77978_p().func_150297_b(checkcodebaseKey, 4)){
			if(getCheckCode(item)==item.func_77978_p().func_74763_f(checkcodebaseKey))
			IMagicEffect.addInformation(item, player, list,this.getItemEffect(item));
		}
	}
	
	public static ManaElements[]elements=ManaElements.values();
	
	
	private static final int checkcodebase=438502;
	
	public static final String checkcodebaseKey="checkcodebaseKey";
	public static final String awakeningLVKey="awakeningLVKey";
	
	@Override
	public int getNeedLV(ItemStack item, EntityPlayer player) {
		return 30;
	}

	@Override
	public int getAwakeningLV(ItemStack item) {
		// NBT type 3 is an int; the default of 1 keeps effect values unscaled when no level is
		// stored.
		if(item.func_77942_o() && item.func_77978_p().func_150297_b(awakeningLVKey, 3)){
			return item.func_77978_p().func_74762_e(awakeningLVKey);
		}
		return 1;
	}


	@Override
	public boolean canUse(ItemStack item){
		if(item.func_77942_o() && item.func_77978_p().func_150297_b(checkcodebaseKey, 4)){
			return getCheckCode(item)==item.func_77978_p().func_74763_f(checkcodebaseKey);
		}
		return false;
	}


	// Checksum over the stored effects, compared with the value saved in the NBT
	@Override
	public long getCheckCode(ItemStack item) {
		long checkcode=0;
		List<IMagicEffect>list=getItemEffect(item);
		for(int s=0;s<list.size();s++){
			// In Java ^ is XOR, so the multiplier runs 2, 3, 0, 1 for s = 0..3; an effect of
			// ordinal 0 at index 0 adds 1*438502*2 = 877004.
			checkcode+=(list.get(s).getType().ordinal()+1)*checkcodebase*(s^2);
			// Value is scaled by 100 and truncated, so differences below 0.01 do not change the
			// sum; index 0 always adds nothing here.
			checkcode+=(int)(list.get(s).getValue()*100F)*checkcodebase*s;
		}
		// The effect values read above already include the level, and the total is multiplied by
		// it again.
		return checkcode*getAwakeningLV(item);
	}


	@Override
	public void onEquipment(ItemStack item, EntityLivingBase player) {
	}

	@Override
	public void onDisrobe(ItemStack item, EntityLivingBase player) {
	}

	@Override
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		List<IMagicEffect>list=new ArrayList<IMagicEffect>();
		if(item.func_77942_o()){
			int LV=this.getAwakeningLV(item);
			int[]listID=NBTHelp.getIntArraySafe("listID", item.func_77978_p(),new int[0]);
			NBTTagList listEffect=NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(),5,new NBTTagList());
			MagicItemType[] types=MagicItemType.values();
			for(int s=0;s<listID.length;s++){
				// Ordinals outside MagicItemType are skipped, so the effect list can be shorter
				// than listID.
				if(listID[s]<0 || listID[s]>=types.length){
					continue;
				}
				// The float at the same index as the ID is paired with it and scaled by the
				// awakening level.
				IMagicEffect effect=new IMagicEffect(types[listID[s]], listEffect.func_150308_e(s)*LV);
				list.add(effect);
			}
		}
		return list;
	}

}
