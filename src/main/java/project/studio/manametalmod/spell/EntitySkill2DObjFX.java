package project.studio.manametalmod.spell;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A flat animated skill picture placed in the world (light pillars of the bosses' death scenes,
 * sword-light columns, wolf strikes). It shows texture type, plays its frames one after another,
 * each for frameTime ticks, and disappears after the last one (maxFrame * frameTime ticks). size is
 * the drawn width and sizeY the drawn height. It does not collide or move; everything reaches the
 * client with the spawn data.
 */
public class EntitySkill2DObjFX extends Entity implements IEntityAdditionalSpawnData
{
	/** Which picture is drawn. */
	public int type = 0;
	/** Number of frames of the animation. */
	public int maxFrame = 1;
	/** Ticks each frame is shown. */
	public int frameTime = 1;
	/** Ticks lived so far. */
	public int time = 0;
	/** Drawn width. */
	public float size = 1.0F;
	/** Drawn height. */
	public float sizeY = 1.0F;

	public EntitySkill2DObjFX(World world)
	{
		super(world);
		// The box is 0.5 by 0.5.
		this.func_70105_a(0.5F, 0.5F);
		// The effect passes through blocks and never collides.
		this.field_70145_X = true;
	}

	public EntitySkill2DObjFX(World world, int type, int maxFrame, int frameTime)
	{
		this(world);
		this.type = type;
		// Both values are at least 1, so getMaxTime is never 0 and each frame shows for at least
		// one tick.
		this.maxFrame = Math.max(1, maxFrame);
		this.frameTime = Math.max(1, frameTime);
	}

	/** Ticks the whole animation lasts. */
	public int getMaxTime()
	{
		// For example, 8 frames of 3 ticks last 24 ticks.
		return this.maxFrame * this.frameTime;
	}

	/**
	 * There are no watched values; the client gets everything through the spawn data.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The count starts at 0, and the effect is removed on the tick time reaches getMaxTime. A
		// 1-frame, 1-tick effect lives one tick.
		this.time++;
		if (this.time >= this.getMaxTime())
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		this.type = nbt.func_74762_e("type");
		// Clamped as in the constructor, so a missing key (read as 0) still gives 1.
		this.maxFrame = Math.max(1, nbt.func_74762_e("maxFrame"));
		this.frameTime = Math.max(1, nbt.func_74762_e("frameTime"));
		// time is restored, so a reloaded effect goes on from where it was. If the saved time is
		// already at or past getMaxTime, the effect is removed on its next tick.
		this.time = nbt.func_74762_e("time");
		this.size = nbt.func_74760_g("size");
		this.sizeY = nbt.func_74760_g("sizeY");
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("maxFrame", this.maxFrame);
		nbt.func_74768_a("frameTime", this.frameTime);
		nbt.func_74768_a("time", this.time);
		nbt.func_74776_a("size", this.size);
		nbt.func_74776_a("sizeY", this.sizeY);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: type, maxFrame, frameTime, size, sizeY.
		buffer.writeInt(this.type);
		buffer.writeInt(this.maxFrame);
		buffer.writeInt(this.frameTime);
		buffer.writeFloat(this.size);
		buffer.writeFloat(this.sizeY);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// time is not sent, so the client plays from the first frame when the entity spawns there.
		this.type = additionalData.readInt();
		// Clamped again on the client, so a 0 in the buffer cannot give a zero-length animation.
		this.maxFrame = Math.max(1, additionalData.readInt());
		this.frameTime = Math.max(1, additionalData.readInt());
		this.size = additionalData.readFloat();
		this.sizeY = additionalData.readFloat();
	}
}
