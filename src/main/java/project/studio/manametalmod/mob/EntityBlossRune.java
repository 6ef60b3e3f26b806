package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * A rune circle drawn on the ground in the colour of an element. It only marks a place: it lives
 * for maxTime ticks and then disappears. Bosses look for runes near them (isMob marks runes set
 * by a hostile caster) and strike them, for example with lightning on Thunder runes.
 */
public class EntityBlossRune extends Entity implements IEntityAdditionalSpawnData
{
	/** Element of the rune, read by the bosses that react to it. */
	public ManaElements Elements = ManaElements.Magic;
	/** Lifetime in ticks. */
	public int maxTime = 100;
	/** Ticks lived so far. */
	public int time = 0;
	/** Drawn radius of the circle. */
	public float size = 1.0F;
	/** True when the rune was set by a hostile caster (mob or boss). */
	public boolean isMob = false;

	public EntityBlossRune(World world)
	{
		super(world);
		// A flat 0.5 by 0.1 box.
		this.func_70105_a(0.5F, 0.1F);
		// No-clip: movement ignores block collision.
		this.field_70145_X = true;
	}

	public EntityBlossRune(World world, int time, ManaElements element)
	{
		this(world, time, element, 1.0F);
	}

	public EntityBlossRune(World world, int time, ManaElements element, float size)
	{
		this(world);
		this.maxTime = time;
		// A null element falls back to Magic.
		this.Elements = element == null ? ManaElements.Magic : element;
		this.size = size;
	}

	/**
	 * No watched data; the state travels in spawn data and NBT.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// time counts up first, so with maxTime 100 the rune is removed on its 100th tick (5
		// seconds).
		this.time++;
		// The rune stays where it was placed; it ends once its time is used up.
		if (this.time >= this.maxTime)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		// Missing keys read as 0 or false, so a tag without maxTime gives a rune that is removed
		// on its first tick.
		this.Elements = ManaElements.getElementsFromID(nbt.func_74762_e("Elements"));
		this.maxTime = nbt.func_74762_e("maxTime");
		this.time = nbt.func_74762_e("time");
		this.size = nbt.func_74760_g("size");
		// No constructor sets isMob; callers set it after building the rune.
		this.isMob = nbt.func_74767_n("isMob");
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Elements", ManaElements.getElementsID(this.Elements));
		nbt.func_74768_a("maxTime", this.maxTime);
		nbt.func_74768_a("time", this.time);
		nbt.func_74776_a("size", this.size);
		nbt.func_74757_a("isMob", this.isMob);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: element id, lifetime, size, isMob.
		buffer.writeInt(ManaElements.getElementsID(this.Elements));
		buffer.writeInt(this.maxTime);
		buffer.writeFloat(this.size);
		buffer.writeBoolean(this.isMob);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// time is not sent, so the client's count always starts at 0.
		this.Elements = ManaElements.getElementsFromID(additionalData.readInt());
		this.maxTime = additionalData.readInt();
		this.size = additionalData.readFloat();
		this.isMob = additionalData.readBoolean();
	}
}
