// Stand-in for Forge (not its code): a living entity is dying; cancelling keeps it alive.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDeathEvent extends LivingEvent
{
	public final DamageSource source;

	public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
	{
		super(entity);
		this.source = source;
	}
}
