package project.studio.manametalmod.archeology;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/** An antiquity worn in the antiquity slots (NbtBaubles). */
public interface IAntiquities
{
	/** The player level needed to wear the stack. */
	public int getNeedLV(ItemStack item, EntityPlayer player);

	/** The effects added to the wearer while worn. */
	public List<IMagicEffect> getItemEffect(ItemStack item);

	/** Called when the stack is put on. */
	public void onEquipment(ItemStack item, EntityLivingBase entity);

	/** Called when the stack is taken off. */
	public void onDisrobe(ItemStack item, EntityLivingBase entity);
}
