// Stand-in for Minecraft 1.7.10 (not its code): a potion effect on an entity: potion id, ticks left and strength.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class PotionEffect
{
	private final int id;
	private int duration;
	private int amplifier;

	public PotionEffect(int id, int duration)
	{
		this(id, duration, 0);
	}

	/** amplifier 0 is level I, 1 is level II and so on. */
	public PotionEffect(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffect(PotionEffect other)
	{
		this(other.id, other.duration, other.amplifier);
	}

	public int func_76456_a()
	{
		return this.id;
	}

	/** Ticks left. */
	public int func_76459_b()
	{
		return this.duration;
	}

	/** Takes on the other effect of the same potion when it is stronger, or as strong and longer. */
	public void func_76452_a(PotionEffect other)
	{
		if (other.amplifier > this.amplifier)
		{
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		}
		else if (other.amplifier == this.amplifier && other.duration > this.duration)
			this.duration = other.duration;
	}

	/**
	 * One tick on the entity: regeneration heals and poison and wither hurt every few ticks (more
	 * often when stronger), then a tick is counted off. True while ticks are left.
	 */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		if (this.duration > 0)
		{
			int every = Math.max(1, (this.id == 10 ? 50 : this.id == 19 ? 25 : 40) >> this.amplifier);
			if (this.duration % every == 0 && entity.field_70170_p != null && !entity.field_70170_p.field_72995_K)
			{
				// Hunger (17) does nothing here; the game adds exhaustion to players.
				if (this.id == 10 && entity.func_110143_aJ() < entity.func_110138_aP())
					entity.func_70691_i(1.0F);
				else if (this.id == 19 && entity.func_110143_aJ() > 1.0F)
					entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
				else if (this.id == 20)
					entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
			}
			this.duration--;
		}
		return this.duration > 0;
	}

	@Override
	public String toString()
	{
		Potion potion = this.id >= 0 && this.id < Potion.field_76425_a.length ? Potion.field_76425_a[this.id] : null;
		// Prints " x 1" at amplifier 0; the game leaves it out.
		return (potion == null ? "potion." + this.id : potion.func_76393_a()) + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
	}
}
