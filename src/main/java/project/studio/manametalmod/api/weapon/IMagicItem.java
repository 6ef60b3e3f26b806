package project.studio.manametalmod.api.weapon;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/** An accessory worn in the magic item slots (NbtBaubles). */
public interface IMagicItem
{
	/** The slot kind the stack fits into. */
	public ManaItemType getType(ItemStack item);

	/** The player level needed to wear the stack. */
	public int getNeedLV(ItemStack item, EntityPlayer player);

	/** The effects added to the wearer while worn. */
	public List<IMagicEffect> getItemEffect(ItemStack item);

	/** Called when the stack is put on. */
	public void onEquipment(ItemStack item, EntityLivingBase entity);

	/** Called when the stack is taken off. */
	public void onDisrobe(ItemStack item, EntityLivingBase entity);
}
