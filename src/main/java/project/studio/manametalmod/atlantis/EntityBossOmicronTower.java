package project.studio.manametalmod.atlantis;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityStillM3;

/**
 * A tower of the Omicron fight in Atlantis. Its towertype picks its model (and the skills the
 * fight gives it); the Omicron crystal and EternalTablet magic heal it, and the players' thunder
 * amplification breaks it. A Laser tower draws a beam to its target and, while locktarget is set,
 * a lock beam to the fixed point dx, dy, dz. It stands still, cannot be pushed and takes no
 * potions. Type, lock beam and point are kept in the save and sent to the client.
 */
public class EntityBossOmicronTower extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Health of a tower. */
	public static final double MAX_HEALTH = 30000.0D;

	/**
	 * The fallback type: typeFromID returns Laser for any ordinal it does not know.
	 */
	public OmicronTowerType towertype = OmicronTowerType.Laser;
	/** The entity a Laser tower's beam points at, or null. */
	public Entity target = null;
	/** While true a Laser tower also draws its lock beam to dx, dy, dz. */
	public boolean locktarget = false;
	/**
	 * The fixed end of the lock beam, kept as floats in both the save and the spawn data.
	 */
	public float dx, dy, dz;

	public EntityBossOmicronTower(World world)
	{
		// every damage reaches it
		super(world, 1.5F, 4.5F, true, null, false);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return MAX_HEALTH;
	}

	@Override
	public void func_70636_d()
	{
		// The parent update runs first, and only then is a target that died this tick dropped.
		super.func_70636_d();
		// a beam never follows a dead target
		if (this.target != null && this.target.field_70128_L)
		{
			this.target = null;
		}
	}

	@Override
	protected boolean func_70692_ba()
	{
		// False, so the natural despawn check never removes a tower.
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// The type is saved by ordinal, so reordering OmicronTowerType changes what towers in old
		// saves load as.
		nbt.func_74768_a("towertype", this.towertype.ordinal());
		nbt.func_74757_a("locktarget", this.locktarget);
		nbt.func_74776_a("dx", this.dx);
		nbt.func_74776_a("dy", this.dy);
		nbt.func_74776_a("dz", this.dz);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A save without the key reads 0, which is the first type. A number past the end loads as
		// Laser.
		this.towertype = typeFromID(nbt.func_74762_e("towertype"));
		this.locktarget = nbt.func_74767_n("locktarget");
		this.dx = nbt.func_74760_g("dx");
		this.dy = nbt.func_74760_g("dy");
		this.dz = nbt.func_74760_g("dz");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: type ordinal, lock flag, then the lock point.
		buffer.writeInt(this.towertype.ordinal());
		buffer.writeBoolean(this.locktarget);
		buffer.writeFloat(this.dx);
		buffer.writeFloat(this.dy);
		buffer.writeFloat(this.dz);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// The read order matches writeSpawnData field for field. Any change on one side has to be
		// made on the other too.
		this.towertype = typeFromID(additionalData.readInt());
		this.locktarget = additionalData.readBoolean();
		this.dx = additionalData.readFloat();
		this.dy = additionalData.readFloat();
		this.dz = additionalData.readFloat();
	}

	/** The type with that ordinal; Laser for an unknown one. */
	public static OmicronTowerType typeFromID(int id)
	{
		OmicronTowerType[] types = OmicronTowerType.values();
		// For example, -1 or values().length both give Laser.
		return id >= 0 && id < types.length ? types[id] : OmicronTowerType.Laser;
	}
}
