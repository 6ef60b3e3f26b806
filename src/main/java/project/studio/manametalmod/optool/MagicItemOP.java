package project.studio.manametalmod.optool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/**
 * Operator magic item that fits any accessory slot: the damage value is the ManaItemType ordinal
 * of the slot it goes into, and its effects are whatever its NBT holds, in the same layout as
 * identified gems (parallel "listID" MagicItemType ordinals and "listEffect" floats). Stacks that
 * differ only in NBT are different items, so the slot checks compare them with NBT.
 */
public class MagicItemOP extends ItemBaseSub implements IMagicItem
{
	public MagicItemOP()
	{
		// One subtype per ManaItemType value, so a new slot type adds a damage value; all share
		// one icon.
		super(ManaItemType.values().length, "MagicItemOP", ManaMetalMod.tab_create);
		this.setSameIcon("MagicItemOP");
		this.func_77625_d(1);
	}

	@Override
	public ManaItemType getType(ItemStack item)
	{
		int meta = item.func_77960_j();
		ManaItemType[] types = ManaItemType.values();
		// A damage value outside the enum's range falls back to the first type instead of throwing
		// an index error.
		return types[meta >= 0 && meta < types.length ? meta : 0];
	}

	/** An operator item: no level is needed. */
	@Override
	public int getNeedLV(ItemStack item, EntityPlayer player)
	{
		return 0;
	}

	@Override
	public List<IMagicEffect> getItemEffect(ItemStack item)
	{
		// Read from the stack on every call, so changing its NBT changes the effects at once.
		return IMagicEffect.readEffects(item);
	}

	/** The effects are added and removed by the accessory slots through getItemEffect; nothing more happens here. */
	@Override
	public void onEquipment(ItemStack item, EntityLivingBase entity)
	{
	}

	/**
	 * Empty for the same reason as onEquipment: the slots remove the effects.
	 */
	@Override
	public void onDisrobe(ItemStack item, EntityLivingBase entity)
	{
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(item, player, list, advanced);
		IMagicEffect.addInformation(item, player, list, getItemEffect(item));
	}
}
