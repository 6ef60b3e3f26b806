package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.mob.EntityRuneSpell;

/**
 * A spell that a rune (EntityRuneSpell) casts while it lies on the ground.
 */
public enum MagicSpell
{
	/**
	 * A boss's burning mana field: every PULSE ticks of the rune's life it hurts each enemy of the
	 * caster standing within the rune's size for the rune's power, as the caster's hit.
	 */
	ManaAreaBoss;

	/** Ticks between two hits of an area spell (chosen: half a second). */
	public static final int PULSE = 10;

	/** One tick of the spell on the server, for that rune. */
	public void update(EntityRuneSpell rune)
	{
		switch (this)
		{
			case ManaAreaBoss:
				// Only ticks whose time is a multiple of PULSE hit, so with PULSE 10 a rune hits
				// at times 10, 20, 30 and so on, twice a second.
				if (rune.time % PULSE != 0)
				{
					return;
				}
				List<EntityLivingBase> list = MMM.findEntityLivingBase(rune.field_70170_p, rune.field_70165_t, rune.field_70163_u, rune.field_70161_v, rune.size);
				for (int s = 0; s < list.size(); s++)
				{
					EntityLivingBase entity = list.get(s);
					// The caster, dead entities and monsters are skipped, so the field hurts only
					// living creatures that are not hostile mobs.
					if (entity == rune.caster || entity.field_70128_L || entity instanceof IMob)
					{
						continue;
					}
					// With no caster the hit is a plain spell hit.
					entity.func_70097_a(rune.caster != null ? AttackType.getDamageSourceBoss(rune.caster) : AttackType.Spell, rune.power);
				}
				break;
			default:
				break;
		}
	}
}
