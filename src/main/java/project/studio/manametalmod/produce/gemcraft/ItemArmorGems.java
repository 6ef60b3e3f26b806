/*
 * Gives an item stack a glint once it carries NBT data, and until then adds an unidentified lore
 * line to its tooltip. getItemEffect turns that data back into IMagicEffect objects by reading the
 * parallel listID and listEffect entries that TileEntityGemIdentification.addGemEffects writes.
 */
package project.studio.manametalmod.produce.gemcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

/**
 * 宝石，装备属性
 */
public class ItemArmorGems extends ItemBaseSub
{

	public ItemArmorGems()
	{
		super(4, "ItemArmorGems",ManaMetalMod.tab_Gem);
		this.func_77625_d(1);
	}
	
	@Override
	public boolean hasEffect(ItemStack stack, int pass)
    {
		return stack.func_77942_o();
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
		if(!item.func_77942_o())
			list.add(MMM.getTranslateText("ItemMagicJadeUnknown.lore"));
	}
	
	public List<IMagicEffect> getItemEffect(ItemStack itemStack)
	{
		List<IMagicEffect> list=new ArrayList<IMagicEffect>();
		
		if(itemStack.func_77942_o())
		{
			// Entry s of listID is a MagicItemType ordinal and entry s of listEffect is that
			// effect's value. A missing array yields an empty one, so the loop then adds nothing.
			// Type 5 is the NBT float tag type.
			int[] listID=NBTHelp.getIntArraySafe("listID", itemStack.func_77978_p(), new int[]{});
			NBTTagList listEffect=NBTHelp.getNBTTagListSafe("listEffect", itemStack.func_77978_p(), 5, new NBTTagList());
			for(int s=0;s<listID.length;s++)
			{
				IMagicEffect effect=new IMagicEffect(MagicItemType.values()[listID[s]], listEffect.func_150308_e(s));
				list.add(effect);
			}
		}
		return list;
	}
}
