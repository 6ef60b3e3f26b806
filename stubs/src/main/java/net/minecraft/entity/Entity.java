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
	public boolean field_70178_ae; // immune to fire
	public boolean field_70145_X; // passes through blocks
	public float field_70138_W; // how high it steps up
	public float field_70143_R; // distance fallen so far
	public double field_70169_q, field_70167_r, field_70166_s; // position at the start of the tick
	public float field_70126_B, field_70127_C; // yaw and pitch at the start of the tick
	public double field_70142_S, field_70137_T, field_70136_U; // position at the last tick
	public Entity field_70153_n; // the entity riding this one
	public Entity field_70154_o; // the entity this one rides
	public EnumEntitySize field_70168_am = EnumEntitySize.SIZE_2;
	protected boolean field_83001_bt; // invulnerable
	private int fireTicks;
	private boolean sneaking, invisible;
	private int teleportDirection;
	public double field_70155_l = 1.0D; // how far away it is still drawn, as a factor
	public boolean field_70133_I; // its motion changed and is to be sent
	public boolean field_70123_F; // ran into a block sideways in the last move
	public int field_71088_bW; // ticks before it may use a portal again
	private int air = 300;
	/** Forge: while set, dropped items are kept in capturedDrops instead of joining the world. */
	public boolean captureDrops;
	public java.util.ArrayList<net.minecraft.entity.item.EntityItem> capturedDrops = new java.util.ArrayList<net.minecraft.entity.item.EntityItem>();
	private java.util.UUID uniqueId = java.util.UUID.randomUUID();
	/** Its numbered values kept in step with clients (filled in func_70088_a). */
	protected DataWatcher field_70180_af = new DataWatcher(this);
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

	/** One tick: remembers where it was, counts its age and its burning, and moves by its motion. */
	public void func_70071_h_()
	{
		this.func_70030_z();
		if (this.field_70159_w != 0 || this.field_70181_x != 0 || this.field_70179_y != 0)
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	/** The bookkeeping of a tick: start-of-tick position and rotation, age, burning, portal wait, a dead mount. */
	public void func_70030_z()
	{
		this.field_70142_S = this.field_70169_q = this.field_70165_t;
		this.field_70137_T = this.field_70167_r = this.field_70163_u;
		this.field_70136_U = this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70173_aa++;
		if (this.fireTicks > 0)
			this.fireTicks--;
		if (this.field_71088_bW > 0)
			this.field_71088_bW--;
		if (this.field_70154_o != null && this.field_70154_o.field_70128_L)
			this.func_70078_a(null);
	}

	protected void func_70101_b(float yaw, float pitch)
	{
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/** A position and rotation sent by the server, to be reached over that many ticks; here it is taken at once. */
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int ticks)
	{
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	/** Size of its shadow; no drawing here. */
	public float func_70053_R()
	{
		return this.field_70131_O / 2.0F;
	}

	/** Whether the box would overlap a block of a solid material. */
	private boolean hitsBlock(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		if (this.field_70170_p == null)
			return false;
		for (int x = (int) Math.floor(minX); x < maxX; x++)
			for (int y = (int) Math.floor(minY); y < maxY; y++)
				for (int z = (int) Math.floor(minZ); z < maxZ; z++)
					if (this.field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76220_a())
						return true;
		return false;
	}

	/** Moves by the offsets, one axis at a time; an axis blocked by a block (each taken as a full cube) stops there. */
	public void func_70091_d(double dx, double dy, double dz)
	{
		AxisAlignedBB b = this.field_70121_D;
		double x = this.field_70165_t, y = this.field_70163_u, z = this.field_70161_v;
		if (this.field_70145_X)
		{
			this.func_70107_b(x + dx, y + dy, z + dz);
			return;
		}
		double e = 1.0E-7D;
		boolean blockedY = dy != 0 && this.hitsBlock(b.field_72340_a + e, b.field_72338_b + dy, b.field_72339_c + e, b.field_72336_d - e, b.field_72337_e + dy, b.field_72334_f - e);
		if (!blockedY)
			y += dy;
		this.func_70107_b(x, y, z);
		boolean blockedX = dx != 0 && this.hitsBlock(b.field_72340_a + dx, b.field_72338_b + e, b.field_72339_c + e, b.field_72336_d + dx, b.field_72337_e - e, b.field_72334_f - e);
		if (!blockedX)
			x += dx;
		this.func_70107_b(x, y, z);
		boolean blockedZ = dz != 0 && this.hitsBlock(b.field_72340_a + e, b.field_72338_b + e, b.field_72339_c + dz, b.field_72336_d - e, b.field_72337_e - e, b.field_72334_f + dz);
		if (!blockedZ)
			z += dz;
		this.func_70107_b(x, y, z);
		this.field_70122_E = blockedY && dy < 0;
		this.field_70123_F = blockedX || blockedZ;
		if (blockedX)
			this.field_70159_w = 0;
		if (blockedY)
			this.field_70181_x = 0;
		if (blockedZ)
			this.field_70179_y = 0;
		this.func_70064_a(blockedY ? 0 : dy, this.field_70122_E);
	}

	/** Counts the fall; on landing, the fall is ended through func_70069_a. */
	protected void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0)
				this.func_70069_a(this.field_70143_R);
			this.field_70143_R = 0;
		}
		else if (dy < 0)
			this.field_70143_R -= dy;
	}

	/** Landing after a fall of that distance; does nothing for a plain entity. */
	protected void func_70069_a(float distance)
	{
	}

	/** Adds to the motion. */
	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	/** Whether nothing can hurt it. */
	public boolean func_85032_ar()
	{
		return this.field_83001_bt;
	}

	/** Puts it at the point with that rotation; the start-of-tick values follow, so it does not glide there. */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70126_B = this.field_70177_z = yaw;
		this.field_70127_C = this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	/** Sets it burning for that many seconds (not shorter than it burns already); fire-immune ones do not burn. */
	public void func_70015_d(int seconds)
	{
		if (!this.field_70178_ae)
			this.fireTicks = Math.max(this.fireTicks, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return this.fireTicks > 0;
	}

	/** Puts the fire out. */
	public void func_70066_B()
	{
		this.fireTicks = 0;
	}

	/** Whether ray traces and attacks can hit it. */
	public boolean func_70067_L()
	{
		return false;
	}

	/** Whether other entities push it. */
	public boolean func_70104_M()
	{
		return false;
	}

	/** A player touched it; nothing happens by default. */
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player)
	{
	}

	/** A player right-clicked it; true when it reacted. */
	public boolean func_70085_c(net.minecraft.entity.player.EntityPlayer player)
	{
		return false;
	}

	/** How high above its feet a rider sits. */
	public double func_70042_X()
	{
		return this.field_70131_O * 0.75D;
	}

	/** Gets on the entity (null: gets off). */
	public void func_70078_a(Entity mount)
	{
		if (this.field_70154_o != null)
			this.field_70154_o.field_70153_n = null;
		this.field_70154_o = mount;
		if (mount != null)
		{
			if (mount.field_70153_n != null)
				mount.field_70153_n.field_70154_o = null;
			mount.field_70153_n = this;
			this.func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X(), mount.field_70161_v);
		}
	}

	public boolean func_70115_ae()
	{
		return this.field_70154_o != null;
	}

	/** Whether its middle is inside a block of water. */
	public boolean func_70090_H()
	{
		if (this.field_70170_p == null)
			return false;
		net.minecraft.block.Block block = this.field_70170_p.func_147439_a((int) Math.floor(this.field_70165_t),
			(int) Math.floor(this.field_70163_u - this.field_70129_M + this.field_70131_O / 2), (int) Math.floor(this.field_70161_v));
		return block.func_149688_o() == net.minecraft.block.material.Material.field_151586_h;
	}

	/** Whether the block at its eyes is of the material. */
	public boolean func_70055_a(net.minecraft.block.material.Material material)
	{
		if (this.field_70170_p == null)
			return false;
		int x = (int) Math.floor(this.field_70165_t), y = (int) Math.floor(this.field_70163_u + this.func_70047_e()), z = (int) Math.floor(this.field_70161_v);
		return this.field_70170_p.func_147439_a(x, y, z).func_149688_o() == material;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public boolean func_82150_aj()
	{
		return this.invisible;
	}

	/** Which way it entered a portal (a direction index); set by func_82149_j. */
	public int func_82148_at()
	{
		return this.teleportDirection;
	}

	public void func_82149_j(int direction)
	{
		this.teleportDirection = direction;
	}

	public double func_70068_e(Entity other)
	{
		return this.func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public double func_70011_f(double x, double y, double z)
	{
		return Math.sqrt(this.func_70092_e(x, y, z));
	}

	/** Drops the stack as an item lying that high above its feet (kept back while drops are captured), and returns it (null for an empty stack or on a client). */
	public net.minecraft.entity.item.EntityItem func_70099_a(net.minecraft.item.ItemStack stack, float height)
	{
		if (stack == null || stack.field_77994_a <= 0 || this.field_70170_p.field_72995_K)
			return null;
		net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + height, this.field_70161_v, stack);
		item.field_145804_b = 10;
		if (this.captureDrops)
			this.capturedDrops.add(item);
		else
			this.field_70170_p.func_72838_d(item);
		return item;
	}

	/** Drops that many of the item. */
	public net.minecraft.entity.item.EntityItem func_145779_a(net.minecraft.item.Item item, int count)
	{
		return this.func_70099_a(new net.minecraft.item.ItemStack(item, count, 0), 0.0F);
	}

	/** Goes to another dimension: here it only takes the new dimension's number. */
	public void func_71027_c(int dimension)
	{
		this.field_71093_bK = dimension;
	}

	/** The unit vector it looks along, from its yaw and pitch. */
	public net.minecraft.util.Vec3 func_70040_Z()
	{
		double yaw = Math.toRadians(this.field_70177_z), pitch = Math.toRadians(this.field_70125_A);
		return net.minecraft.util.Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void func_70050_g(int air)
	{
		this.air = air;
	}

	public java.util.UUID func_110124_au()
	{
		return this.uniqueId;
	}

	/** Marks its motion as changed (it was hit). */
	protected void func_70018_K()
	{
		this.field_70133_I = true;
	}

	/** Whether a viewer at that point is close enough to draw it. */
	public boolean func_145770_h(double x, double y, double z)
	{
		double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
		return this.func_70112_a(dx * dx + dy * dy + dz * dz);
	}

	/** Struck by the lightning bolt: fire damage and set burning. */
	public void func_70077_a(net.minecraft.entity.effect.EntityLightningBolt bolt)
	{
		this.func_70097_a(DamageSource.field_76372_a, 5.0F);
		this.func_70015_d(8);
	}

	/** Size classes of entities. */
	public static enum EnumEntitySize
	{
		SIZE_1, SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_6
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	public DataWatcher func_70096_w()
	{
		return this.field_70180_af;
	}

	/** Kills it outright (it is removed). */
	protected void func_70076_C()
	{
		this.func_70106_y();
	}

	/** A step on the block at that place: plays its step sound, which does nothing here. */
	protected void func_145780_a(int x, int y, int z, net.minecraft.block.Block block)
	{
	}

	/** Hit by the entity (an attack); true stops the hit from doing anything. Nothing stops it by default. */
	public boolean func_85031_j(Entity entity)
	{
		return false;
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

	/** Loads the attached mods' data alone from what func_70109_d saved. */
	public void loadExtendedProperties(NBTTagCompound tag)
	{
		for (IExtendedEntityProperties properties : this.extendedProperties.values())
			properties.loadNBTData(tag);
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
