/*
 * Gives alcoholic items shared drinking and tooltip behaviour built on per-item answers for effect
 * count, duration and whether the item can age. use applies the alcohol potion at level max - 1.
 * When the player's Con falls below 15 per effect level, it also adds a drunk effect for twice the
 * time plus an 80-tick vanilla effect. info shows the same numbers in the tooltip.
 */
package project.studio.manametalmod.api;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/** 酒精类物品用的接口 */
public interface IAlcoholItem
{
	public enum AgingLevel
	{
		Classic, Premium, Prestige, Ultra;
	}
	
	public static final int effectPower = 15;//每级效果需要的Con
	
	/** 使用时调用的 */
	public default void use(ItemStack item, EntityPlayer player)
	{
		// Applies effects only on the server. For example, with getMaxEffect 3, need is 45 Con and
		// both potions go on at amplifier 2.
		if (player.field_70170_p.field_72995_K) return;
		int max = this.getMaxEffect(item, player);
		int need = IAlcoholItem.effectPower * max;
		
		int time = this.getMaxTime(item, player);
		
		PotionEffectM3.addPotionUpLV(player, PotionM3.potionAlcohol, time, max - 1);
		// 判断禁止醉酒效果
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null)
		{
			// Con is the base points plus the equipment bonus stored at the Con index of
			// pointEquipment; a player with no root data never gets the drunk effects.
			if (root.carrer.conPoint + root.carrer.pointEquipment[CareerCore.CareerPoint.Con.ordinal()] < need)
			{
				PotionEffectM3.addPotionUpLV(player, PotionM3.potionAlcoholDrunk, time * 2, max - 1);
				player.func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 80, 0));
			}
		}
	}
	
	/** 展示物品信息 */
	public default void info(ItemStack item, EntityPlayer player, List list)
	{
		// Computes need and time exactly as use does, so the tooltip matches what drinking will
		// cost. lore.6 appears only for more than one effect and lore.7 only for items that can
		// age.
		int max = this.getMaxEffect(item, player);
		int need = IAlcoholItem.effectPower * max;
		
		int time = this.getMaxTime(item, player);
		
		list.add(MMM.getTranslateText("IAlcoholItem.lore.1"));
		list.add(MMM.getTranslateText("IAlcoholItem.lore.2"));
		if (max > 1) list.add(MMM.getTranslateText("IAlcoholItem.lore.6"));
		if (this.canAging(item)) list.add(MMM.getTranslateText("IAlcoholItem.lore.7"));
		list.add(MMM.getTranslateText("IAlcoholItem.lore.3") + need);
		list.add(MMM.getTranslateText("IAlcoholItem.lore.4") + max);
		list.add(MMM.getTranslateText("IAlcoholItem.lore.5") + time);
		list.add(MMM.getTranslateText("IAlcoholItem.lore.8") + MMM.getTranslateText("AgingLevel." + this.getAgingLevel(item).toString()));
	}
	
	/** 最大有几个效果 */
	public abstract int getMaxEffect(ItemStack item, EntityPlayer player);
	
	/** 效果最大持续时间 */
	public abstract int getMaxTime(ItemStack item, EntityPlayer player);
	
	/** 这个东西能陈酿吗 */
	public abstract boolean canAging(ItemStack item);
	
	/** 陈酿等级 */
	public default AgingLevel getAgingLevel(ItemStack item)
	{
		// Items that do not override this report Classic, which info translates through the key
		// AgingLevel.Classic.
		return AgingLevel.Classic;
	}
	
}
