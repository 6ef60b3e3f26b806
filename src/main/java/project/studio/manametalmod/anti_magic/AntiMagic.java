/*
 * Gives one static hook, doAntiMagic, taking item stacks and an entity; it returns at once
 * whenever M3Config.CanBossAntiMagic is false.
 */
package project.studio.manametalmod.anti_magic;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.config.M3Config;

/** 反魔法 */
public class AntiMagic
{
	public static final void doAntiMagic(List<ItemStack> items, EntityLivingBase entity)
	{
		if (!M3Config.CanBossAntiMagic) return;
		
	}
	
}
