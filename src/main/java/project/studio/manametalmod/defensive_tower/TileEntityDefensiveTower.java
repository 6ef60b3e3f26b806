package project.studio.manametalmod.defensive_tower;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * A defensive tower. Every type.getSpeed() ticks, while it has power, it hands the living
 * entities within type.getRange() to its type, which shoots the ones it may attack (monsters,
 * and players only when attackPlayer is set) for type.getAttack() and takes the shot's power off
 * (renovePower). Type, power and attackPlayer are saved and sent to the clients.
 */
public class TileEntityDefensiveTower extends TileEntitySyncedM3
{
	/**
	 * Default until a saved type is read.
	 */
	public DefensiveTowerType type = DefensiveTowerType.Crystal;
	/** Stored power; each shot uses some and the tower only shoots while some is left. */
	public int power = 0;
	/** True when the tower also shoots players. */
	public boolean attackPlayer = false;
	/** Ticks since the last shot. */
	public int time = 0;

	@Override
	public void func_145845_h()
	{
		// Without power the tower neither counts nor shoots, so time stays where it stopped.
		if (this.field_145850_b == null || this.power <= 0)
		{
			return;
		}
		this.time++;
		// e.g. a speed of 20 shoots on every 20th powered tick.
		if (this.time < this.type.getSpeed())
		{
			return;
		}
		this.time = 0;
		// Searched from the block's centre, hence the 0.5 added to each coordinate.
		List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_145850_b, this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D, this.type.getRange());
		this.type.update(list, this);
	}

	/** A living monster, or a living player when attackPlayer is set. */
	public boolean canAttack(EntityLivingBase entity)
	{
		// Dead or dying entities (health 0) are passed over so no shot is spent on them.
		if (entity == null || entity.field_70128_L || entity.func_110143_aJ() <= 0.0F)
			return false;
		if (entity instanceof EntityPlayer)
			return this.attackPlayer;
		return entity instanceof IMob;
	}

	/** The attack of the tower's type. */
	public float getAttack()
	{
		return this.type.getAttack();
	}

	/** Takes amount off the stored power (not below 0). */
	public void renovePower(int amount)
	{
		this.power = Math.max(0, this.power - amount);
		// Sends the new power to the clients.
		this.update_data();
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// Saved by ordinal: reordering DefensiveTowerType changes the type of towers in saved
		// worlds.
		nbt.func_74768_a("towerType", this.type.ordinal());
		nbt.func_74768_a("power", this.power);
		nbt.func_74757_a("attackPlayer", this.attackPlayer);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		int id = nbt.func_74762_e("towerType");
		// An out-of-range saved type is clamped instead of throwing, e.g. -1 reads as the first
		// type.
		this.type = DefensiveTowerType.values()[Math.max(0, Math.min(DefensiveTowerType.values().length - 1, id))];
		this.power = nbt.func_74762_e("power");
		this.attackPlayer = nbt.func_74767_n("attackPlayer");
	}
}
