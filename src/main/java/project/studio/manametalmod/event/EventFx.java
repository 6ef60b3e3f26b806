package project.studio.manametalmod.event;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.potion.PotionEffectM3;

/**
 * Hooks of the mod's effects on entities.
 */
public class EventFx
{
	/** Called before a mod potion effect is put on the target; the effect is added only on true. A dead target takes none. */
	public static boolean onM3Effect(EntityLivingBase target, PotionEffectM3 effect)
	{
		return target.func_70089_S() && target.func_110143_aJ() > 0.0F;
	}
}
