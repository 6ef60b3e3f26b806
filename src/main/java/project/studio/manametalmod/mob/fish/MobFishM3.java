package project.studio.manametalmod.mob.fish;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.produce.fishing.FishingCore;

/**
 * A fish swimming in the water, drawn by RenderFishBase with its type's texture at its own size. It
 * swims in a straight line and now and then turns to a random direction; out of water it suffocates.
 * Killed, it drops the live fish of its type. Type and size are saved and sent to clients.
 */
public class MobFishM3 extends EntityWaterMob implements IEntityAdditionalSpawnData
{
	/**
	 * The live fish (damage of FishingCore.fish_M3_Life) of each fish type, by type. Chosen: the 26
	 * common fish, damage 0 to 25.
	 */
	public static final List<Integer> list = new ArrayList<Integer>();
	static
	{
		for (int s = 0; s < 26; s++)
		{
			list.add(s);
		}
	}

	public int fishType = 0;
	/** Drawing scale, 0.5 to 1.0 (chosen). */
	public float fishSize = 1.0F;

	public MobFishM3(World world)
	{
		super(world);
		// A random type and size only until NBT or spawn data overwrite them. With 26 entries the
		// type is 0 to 25.
		this.fishType = world.field_73012_v.nextInt(list.size());
		// 0.5 plus up to just under 0.5, so 0.5 up to just under 1.0.
		this.fishSize = 0.5F + world.field_73012_v.nextFloat() * 0.5F;
		this.func_70105_a(0.5F, 0.4F);
	}

	/** In water: keeps its heading at 0.1 a tick, a new one 1 time in 50. Out of water: 1 damage every 20 ticks. */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.func_70090_H())
		{
			if (this.field_70146_Z.nextInt(50) == 0)
			{
				this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
				// Vertical drift between -0.05 and 0.05, set only on a turn.
				this.field_70181_x = (this.field_70146_Z.nextFloat() - 0.5F) * 0.1F;
			}
			// Degrees to radians. Yaw 90 gives motion x -0.1 and z about 0.
			float yaw = this.field_70177_z * (float) Math.PI / 180.0F;
			this.field_70159_w = -Math.sin(yaw) * 0.1D;
			this.field_70179_y = Math.cos(yaw) * 0.1D;
		}
		else if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0)
		{
			// Server only, once every 20 ticks of its age, 1 damage each time.
			this.func_70097_a(DamageSource.field_76369_e, 1.0F);
		}
	}

	@Override
	protected void func_70628_a(boolean hitByPlayer, int looting)
	{
		// fishType must index the list. typeOf keeps loaded and received values in range.
		this.func_70099_a(new ItemStack(FishingCore.fish_M3_Life, 1, list.get(this.fishType)), 0.0F);
	}

	/** An unknown saved type falls back to the first. */
	private static int typeOf(int type)
	{
		return type >= 0 && type < list.size() ? type : 0;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("fishType", this.fishType);
		nbt.func_74776_a("fishSize", this.fishSize);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.fishType = typeOf(NBTHelp.getIntSafe("fishType", nbt, 0));
		// The size is taken as saved, without clamping.
		this.fishSize = NBTHelp.getFloatSafe("fishSize", nbt, 1.0F);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The order int then float must match readSpawnData.
		buffer.writeInt(this.fishType);
		buffer.writeFloat(this.fishSize);
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		this.fishType = typeOf(data.readInt());
		this.fishSize = data.readFloat();
	}
}
