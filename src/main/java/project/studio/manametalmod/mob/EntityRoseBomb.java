package project.studio.manametalmod.mob;

import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * The rose bomb of the Astrid fight. The boss sets one on up to two players (it rides on the
 * player's head). After FUSE_TIME ticks it goes off: every player within EXPLODE_RANGE of it, the
 * carrier too, takes chaos damage of EXPLODE_DAMAGE of their maximum health, so the carrier must get
 * away from the others. It goes off at once when its carrier dies; without a carrier it fades.
 */
public class EntityRoseBomb extends Entity
{
	/** Ticks until it goes off. */
	public static final int FUSE_TIME = 20 * 5;
	/** Reach of the blast. */
	public static final double EXPLODE_RANGE = 5.0D;
	/** Part of the maximum health the blast takes. */
	public static final float EXPLODE_DAMAGE = 0.3F;

	/**
	 * The fuse is saved. carried is not, so a bomb reloaded without a carrier fades instead of
	 * going off.
	 */
	public int time = 0;
	/** Set once the bomb has ridden a carrier in this session. */
	private boolean carried = false;

	public EntityRoseBomb(World world)
	{
		super(world);
		this.func_70105_a(0.8F, 0.8F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Sits on the carrier's head.
		if (this.field_70154_o != null)
		{
			// Also set on the client, but only the server path reads it.
			this.carried = true;
			// Follows the carrier every tick, at the height its riders sit.
			this.func_70107_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70163_u + this.field_70154_o.func_70042_X(),
					this.field_70154_o.field_70161_v);
		}
		// The client only draws smoke; everything below runs on the server.
		if (this.field_70170_p.field_72995_K)
		{
			FXHelp.spawnParticle(this.field_70170_p, Particle.smoke, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
			return;
		}
		// Without a carrier (e.g. after a reload) it just fades; a lost carrier sets it off.
		if (this.field_70154_o == null)
		{
			// Having had a carrier and lost it counts as going off.
			if (this.carried)
			{
				this.explode();
				return;
			}
			this.func_70106_y();
			return;
		}
		this.time++;
		// A dead carrier sets it off before the fuse runs out. FUSE_TIME is 100 ticks, which is 5
		// seconds.
		if (this.time >= FUSE_TIME || this.field_70154_o.field_70128_L)
		{
			this.explode();
		}
	}

	/** The blast: chaos damage to the players around, then the bomb is gone (server only). */
	public void explode()
	{
		// Guards against a second blast once it is already removed.
		if (this.field_70128_L)
		{
			return;
		}
		List<EntityPlayer> players = MMM.findPlayersNoCreate(this, EXPLODE_RANGE);
		for (int s = 0; s < players.size(); s++)
		{
			EntityPlayer player = players.get(s);
			// Damage scales with each player's own maximum health: a player with 20 maximum health
			// takes 6.
			MMM.attackUseChaos(player, player.func_110138_aP() * EXPLODE_DAMAGE);
		}
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 4.0F, 1.0F);
		// The flame effect goes to clients within 64 blocks in this dimension.
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageExplodeFX(this.field_70165_t, this.field_70163_u, this.field_70161_v, ExplodeType.flame1, ExplodeSize.Middle, 5),
				new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64D));
		// Dismounts first, so the carrier is not left with a dead rider.
		this.func_70078_a(null);
		this.func_70106_y();
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		// A missing key gives 0, a full fuse.
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("time", this.time);
	}
}
