package project.studio.manametalmod.Lapuda;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The life crystal of the Astrid fight. The boss raises one at a random spot near its centre every
 * 150 seconds when none is within 100 blocks. It is left for the players: the boss does not clear
 * it when the fight ends. Breaking it heals every player within 32 blocks by half of their maximum
 * health. It has 2000 health, stands still, cannot be pushed, takes no potions and ignores damage
 * from the bosses and gravity damage.
 */
public class EntityBlossCrystal13 extends EntityStillM3
{
	/** Health of one crystal. */
	public static final double MAX_HEALTH = 2000.0D;
	/** Range of the heal when it breaks. */
	public static final double HEAL_RANGE = 32.0D;

	public EntityBlossCrystal13(World world)
	{
		// the bosses cannot damage it, nor can gravity damage
		super(world, 1.0F, 2.0F, false, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return MAX_HEALTH;
	}

	/** Broken: heals the players around it by half of their maximum health (server only). */
	@Override
	public void func_70645_a(DamageSource source)
	{
		// The base death runs first; the heal follows it.
		super.func_70645_a(source);
		// On the client the method returns here, so the heal is given once, by the server.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		List<EntityPlayer> players = MMM.findPlayers(this, HEAL_RANGE);
		for (int s = 0; s < players.size(); s++)
		{
			EntityPlayer player = players.get(s);
			// Half of each player's own maximum: a player with 40 gets 20, one with 100 gets 50.
			player.func_70691_i(player.func_110138_aP() * 0.5F);
		}
	}
}
