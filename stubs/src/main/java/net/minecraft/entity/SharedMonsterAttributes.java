// Stand-in for Minecraft 1.7.10 (not its code): the attributes living entities share.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

/**
 * Movement speed defaults to 0.25 here; Minecraft's default is 0.7.
 */
public class SharedMonsterAttributes
{
	/** Max health. */
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0D, 0.0D, Double.MAX_VALUE);
	/** How far (blocks) a mob notices targets. */
	public static final IAttribute field_111265_b = new RangedAttribute("generic.followRange", 32.0D, 0.0D, 2048.0D);
	/** Knockback resistance, 1 blocks all knockback. */
	public static final IAttribute field_111266_c = new RangedAttribute("generic.knockbackResistance", 0.0D, 0.0D, 1.0D);
	/** Movement speed. */
	public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.25D, 0.0D, Double.MAX_VALUE);
	/** Melee attack damage. */
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0D, 0.0D, Double.MAX_VALUE);
}
