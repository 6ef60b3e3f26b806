package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The big tower of the evil dragon (BossDragonEvil): in its last stage the boss drops one onto a
 * player within 40 blocks every 4000 ticks (the first 1500 ticks into the stage). towerType is its
 * look (the boss gives 3); it is kept in the save and sent to the client. The tower stands still,
 * cannot be pushed, takes no potions and cannot be hurt by the hostile side or by gravity damage.
 */
public class EntityBlossInvincibleTower3 extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Health of one big tower (chosen: four of EntityBlossInvincibleTower's 500). */
	public static final double MAX_HEALTH = 2000.0D;

	/** Which look the tower has. */
	public int towerType = 3;

	public EntityBlossInvincibleTower3(World world)
	{
		// the boss and its minions (and their gravity balls) cannot break their own towers
		super(world, 1.25F, 3.0F, false, IMob.class, true);
	}

	public EntityBlossInvincibleTower3(World world, int towerType)
	{
		this(world);
		this.towerType = towerType;
	}

	@Override
	protected double getStillMaxHealth()
	{
		return MAX_HEALTH;
	}

	/** It belongs to the fight and never despawns. */
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("towerType", this.towerType);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.towerType = nbt.func_74762_e("towerType");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.towerType);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.towerType = additionalData.readInt();
	}
}
