package project.studio.manametalmod.mob;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.anti_magic.AntiMagic;

/**
 * Base of the big bosses. Every ANTI_MAGIC_TIME ticks it casts anti-magic on the items (held and
 * worn) of the players around it (AntiMagic decides what that does, and whether bosses may at
 * all). changeTarget keeps its target valid and picks the nearest player when it has none, and
 * it can teleport short distances.
 */
public abstract class EntityMobAntiMagic extends EntityMob
{
	/** Ticks between two anti-magic casts. */
	public static final int ANTI_MAGIC_TIME = 20;
	/** Range of the anti-magic cast and of the target search. */
	public static final double ANTI_MAGIC_RANGE = 32.0D;
	/** A target farther than this is dropped. */
	public static final double TARGET_LOST_RANGE = 64.0D;

	/**
	 * Ticks since the last cast. It is not saved, so after a reload it restarts at 0.
	 */
	public int antiMagicTime = 0;

	public EntityMobAntiMagic(World world)
	{
		super(world);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Runs on the server only, and not on the tick the boss has died.
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
		{
			this.antiMagicTime++;
			// The counter is reset to 0 on reaching the limit, so with a limit of 20 it casts on
			// ticks 20, 40, 60 and so on, once a second.
			if (this.antiMagicTime >= ANTI_MAGIC_TIME)
			{
				this.antiMagicTime = 0;
				this.doAntiMagic();
			}
		}
	}

	/** Casts anti-magic on the held and worn items of each player in range (creative ones are left alone). */
	public void doAntiMagic()
	{
		List<EntityPlayer> players = MMM.findPlayers(this, ANTI_MAGIC_RANGE);
		for (int s = 0; s < players.size(); s++)
		{
			EntityPlayer player = players.get(s);
			if (MMM.isPlayerCreativeMode(player))
				continue;
			// Each player gets a fresh list, so one player's items never reach another player's
			// cast.
			List<ItemStack> items = new ArrayList<ItemStack>();
			ItemStack held = player.func_71045_bC();
			// An empty hand and empty armour slots are skipped. A player holding and wearing
			// nothing still gets a call, with an empty list.
			if (held != null)
				items.add(held);
			for (int i = 0; i < player.field_71071_by.field_70460_b.length; i++)
			{
				if (player.field_71071_by.field_70460_b[i] != null)
					items.add(player.field_71071_by.field_70460_b[i]);
			}
			AntiMagic.doAntiMagic(items, player);
		}
	}

	/** The boss itself (what IDungeonBoss asks of the dungeon bosses). */
	public EntityLivingBase getEntity()
	{
		return this;
	}

	/**
	 * Drops a target that is dead, in another world, too far away or a creative player, and when
	 * there is none takes the nearest player in range it can see.
	 */
	public void changeTarget()
	{
		EntityLivingBase target = this.func_70638_az();
		if (target != null)
		{
			// Health at or below 0 catches a target that is dying but not yet marked dead. The
			// distance is compared squared: 64 * 64 = 4096.
			boolean lost = target.field_70128_L || target.func_110143_aJ() <= 0 || target.field_70170_p != this.field_70170_p
					|| this.func_70068_e(target) > TARGET_LOST_RANGE * TARGET_LOST_RANGE
					|| (target instanceof EntityPlayer && MMM.isPlayerCreativeMode((EntityPlayer) target));
			if (lost)
			{
				this.func_70624_b(null);
				target = null;
			}
		}
		// This also runs right after a target is dropped, so a replacement is picked in the same
		// call.
		if (target == null)
		{
			EntityPlayer nearest = null;
			// Nearest by squared distance. The strict "<" keeps the first player found on a tie.
			// If no player qualifies, the target stays null.
			double best = Double.MAX_VALUE;
			List<EntityPlayer> players = MMM.findPlayers(this, ANTI_MAGIC_RANGE);
			for (int s = 0; s < players.size(); s++)
			{
				EntityPlayer player = players.get(s);
				if (player.field_70128_L || MMM.isPlayerCreativeMode(player) || !this.func_70685_l(player))
					continue;
				double dist = this.func_70068_e(player);
				if (dist < best)
				{
					best = dist;
					nearest = player;
				}
			}
			if (nearest != null)
				this.func_70624_b(nearest);
		}
	}

	/**
	 * Moves to the point, first dropping down onto the nearest solid block below it. Fails (and
	 * stays) when there is no floor or the place is blocked or wet.
	 */
	protected boolean teleportTo(double x, double y, double z)
	{
		return MMM.teleportEntityTo(this, x, y, z);
	}

	/** Tries a teleport to a random point up to 5 blocks away (3 up or down). */
	protected boolean teleportRandomly()
	{
		// nextInt(10) - 5 gives offsets from -5 to +4, and nextInt(6) - 3 gives offsets from -3 to
		// +2, so the range leans to the negative side.
		double x = this.field_70165_t + this.field_70146_Z.nextInt(10) - 5.0D;
		double y = this.field_70163_u + this.field_70146_Z.nextInt(6) - 3.0D;
		double z = this.field_70161_v + this.field_70146_Z.nextInt(10) - 5.0D;
		return this.teleportTo(x, y, z);
	}
}
