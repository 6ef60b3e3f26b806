package project.studio.manametalmod.Lapuda;

import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.world.World;

/**
 * The flame beast (焰靡兽) BossPhoenix and BossTime call in fours every 2000 ticks, 5 blocks out
 * and 5 up from the boss. It is a blaze that does not burn; the bosses remove every one within
 * 125 blocks when they die.
 */
public class MobBlazeTrue extends EntityBlaze
{
	public MobBlazeTrue(World world)
	{
		super(world);
		// Immune to fire, so lava and burning do not kill it during the boss fight.
		this.field_70178_ae = true;
	}
}
