package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * A field crystal summoned in numbers by the Lapuda bosses: BossMirror scatters them around itself
 * (mirror = true), BossAstrid raises them as its blood pool towers (typedata = 1). Bosses count the
 * ones within 100 blocks and clear them when a fight ends. The crystal stands still, cannot be
 * pushed, takes no potions and ignores damage from the bosses and gravity damage. Its marks are
 * kept in the save and sent to the client with the spawn data.
 */
public class EntityBlossCrystal10 extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Health of one crystal. */
	public static final double MAX_HEALTH = 5000.0D;

	/** Set for the crystals BossMirror summons. */
	public boolean mirror = false;
	/** Which boss skill placed it (1 = BossAstrid's blood pool tower, 0 = none). */
	public int typedata = 0;

	public EntityBlossCrystal10(World world)
	{
		// the bosses this crystal belongs to cannot damage it, nor can gravity damage
		super(world, 1.25F, 2.0F, false, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return MAX_HEALTH;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// The keys must match func_70037_a, or a reloaded crystal loses its marks.
		nbt.func_74757_a("mirror", this.mirror);
		nbt.func_74768_a("typedata", this.typedata);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.mirror = nbt.func_74767_n("mirror");
		this.typedata = nbt.func_74762_e("typedata");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: mirror, then typedata.
		buffer.writeBoolean(this.mirror);
		// typedata goes over whole as an int, so any value survives the trip, not only 0 and 1.
		buffer.writeInt(this.typedata);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// Same order as writeSpawnData. Without this data the client would keep mirror false and
		// typedata 0, whatever the server set.
		this.mirror = additionalData.readBoolean();
		this.typedata = additionalData.readInt();
	}
}
