// Stand-in for Minecraft 1.7.10 (not its code): anything that has a place and motion in a world.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int nextEntityId;
	private int entityId = nextEntityId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70129_M;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public boolean field_70128_L;
	public boolean field_70158_ak;
	public int field_70173_aa;
	public int field_71093_bK;
	public Random field_70146_Z = new Random();
	private NBTTagCompound customEntityData;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<String, IExtendedEntityProperties>();

	public Entity(World world)
	{
		this.field_70170_p = world;
		if (world != null)
			this.field_71093_bK = world.field_73011_w.field_76574_g;
		this.func_70107_b(0, 0, 0);
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties properties : this.extendedProperties.values())
			properties.init(this, world);
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public int func_145782_y()
	{
		return this.entityId;
	}

	/** Sets width and height; the bounds follow. */
	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/** Moves the entity to a point and sets its bounds around it. */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double half = this.field_70130_N / 2.0F;
		double bottom = y - this.field_70129_M;
		this.field_70121_D.func_72324_b(x - half, bottom, z - half, x + half, bottom + this.field_70131_O, z + half);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	/** One tick: counts its age and moves by its motion. */
	public void func_70071_h_()
	{
		this.field_70173_aa++;
		if (this.field_70159_w != 0 || this.field_70181_x != 0 || this.field_70179_y != 0)
			this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public boolean func_70089_S()
	{
		return !this.field_70128_L;
	}

	/** Non-living entities take no damage. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_70112_a(double distanceSq)
	{
		double range = (this.field_70130_N + this.field_70131_O) / 2.0D * 64.0D;
		return distanceSq < range * range;
	}

	public int func_70070_b(float partialTicks)
	{
		return 0;
	}

	public float func_70013_c(float partialTicks)
	{
		return 1.0F;
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70032_d(Entity other)
	{
		return (float) Math.sqrt(this.func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v));
	}

	public String func_70005_c_()
	{
		return this.getClass().getSimpleName();
	}

	/** Plays a sound at the entity (sound, volume, pitch); sounds do nothing here. */
	public void func_85030_a(String sound, float volume, float pitch)
	{
	}

	/** Forge's per-entity data compound that mods keep their own values in */
	public NBTTagCompound getEntityData()
	{
		if (this.customEntityData == null)
			this.customEntityData = new NBTTagCompound();
		return this.customEntityData;
	}

	/** Forge: attaches a mod's data under a name; a name in use gets a number added. */
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
	{
		String name = identifier;
		for (int i = 1; this.extendedProperties.containsKey(name); i++)
			name = identifier + i;
		this.extendedProperties.put(name, properties);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier)
	{
		return this.extendedProperties.get(identifier);
	}

	/** Saves the Forge data, the attached mods' data and the subclass's data. */
	public void func_70109_d(NBTTagCompound tag)
	{
		if (this.customEntityData != null)
			tag.func_74782_a("ForgeData", this.customEntityData);
		for (IExtendedEntityProperties properties : this.extendedProperties.values())
			properties.saveNBTData(tag);
		this.func_70014_b(tag);
	}

	/** Loads what func_70109_d saved. */
	public void func_70020_e(NBTTagCompound tag)
	{
		if (tag.func_150297_b("ForgeData", 10))
			this.customEntityData = tag.func_74775_l("ForgeData");
		for (IExtendedEntityProperties properties : this.extendedProperties.values())
			properties.loadNBTData(tag);
		this.func_70037_a(tag);
	}
}
