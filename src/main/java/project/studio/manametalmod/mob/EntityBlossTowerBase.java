package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The evil dragon's towers (EntityBlossInvincibleTower2 and 3): towerType is the tower's look; it
 * is kept in the save and sent to the client. The tower stands still, cannot be pushed, takes no
 * potions, never despawns and cannot be hurt by the hostile side or by gravity damage.
 */
public abstract class EntityBlossTowerBase extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Which look the tower has. */
	public int towerType;

	public EntityBlossTowerBase(World world, int towerType)
	{
		// the boss and its minions (and their gravity balls) cannot break their own towers
		super(world, 1.25F, 3.0F, false, IMob.class, true);
		this.towerType = towerType;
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
		// Stored as an int under "towerType"; a save without that key reads back 0.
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
		// One int, read back at the same place by readSpawnData, so the client's tower shows the
		// server's look.
		buffer.writeInt(this.towerType);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.towerType = additionalData.readInt();
	}
}
