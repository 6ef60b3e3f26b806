// Stand-in for Minecraft 1.7.10 (not its code): a player: a living entity with a profile and an inventory.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	private final GameProfile profile;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** What the player may do (creative mode, flying). */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	/** The container always open: the player's own inventory. */
	public Container field_71069_bz;
	public int field_71068_ca; // experience level
	public int field_71067_cb; // total experience
	public float field_71106_cc; // progress to the next level, 0 to 1
	public net.minecraft.entity.projectile.EntityFishHook field_71104_cf; // the hook it has out
	public boolean field_82175_bq; // swinging its arm
	public int field_110158_av; // ticks into the swing
	protected net.minecraft.util.FoodStats field_71100_bB = new net.minecraft.util.FoodStats();
	private ItemStack itemInUse;
	private int itemInUseCount;
	private net.minecraft.entity.Entity lastAttacker;
	private ChunkCoordinates bedLocation;
	private final java.util.Map<Integer, ChunkCoordinates> spawnChunks = new java.util.HashMap<Integer, ChunkCoordinates>();
	private final java.util.Map<Integer, Boolean> spawnForced = new java.util.HashMap<Integer, Boolean>();
	/** The player's statistic counts by stat id. */
	private final java.util.Map<String, Integer> stats = new java.util.HashMap<String, Integer>();

	/** Adds amount to the player's count of the statistic. */
	public void func_71064_a(net.minecraft.stats.StatBase stat, int amount)
	{
		if (stat == null)
			return;
		Integer old = this.stats.get(stat.field_75975_e);
		this.stats.put(stat.field_75975_e, (old == null ? 0 : old) + amount);
	}

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.profile = profile;
		this.field_70129_M = 1.62F;
		this.field_71069_bz = new net.minecraft.inventory.ContainerPlayer(this.field_71071_by, world == null || !world.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
		// In this one-process game the client's player is this object: its open screen closes too.
		Minecraft client = Minecraft.func_71410_x();
		if (client != null && client.field_71439_g == this)
			client.func_147108_a(null);
	}

	/** The stack in the selected hotbar slot, or null. */
	public ItemStack func_71045_bC()
	{
		int slot = this.field_71071_by.field_70461_c;
		return slot >= 0 && slot < 9 ? this.field_71071_by.field_70462_a[slot] : null;
	}

	/** Empties the selected hotbar slot (the held item broke). */
	public void func_71028_bD()
	{
		int slot = this.field_71071_by.field_70461_c;
		if (slot >= 0 && slot < 9)
			this.field_71071_by.field_70462_a[slot] = null;
	}

	/** Slot 0 is the held item, 1 to 4 the armor (boots first). */
	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
			this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
		else
			this.field_71071_by.field_70460_b[slot - 1] = stack;
	}

	/** The armor piece in that armor slot (0 boots to 3 helmet). */
	public ItemStack func_82169_q(int slot)
	{
		return this.field_71071_by.field_70460_b[slot];
	}

	/**
	 * Opens the mod's screen number id through the handler the mod registered. On the server the
	 * handler's container becomes the open container, and the player's game shows the handler's screen
	 * for it (as FML's open-screen message does), then gets the container's contents. On the client
	 * side the handler's screen is shown.
	 */
	public void openGui(Object mod, final int id, World world, final int x, final int y, final int z)
	{
		final cpw.mods.fml.common.network.IGuiHandler handler = cpw.mods.fml.common.network.NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
			return;
		final Minecraft client = Minecraft.func_71410_x();
		if (world.field_72995_K)
		{
			Object gui = handler.getClientGuiElement(id, this, world, x, y, z);
			if (gui instanceof net.minecraft.client.gui.GuiScreen && client != null)
				client.func_147108_a((net.minecraft.client.gui.GuiScreen) gui);
			return;
		}
		Object element = handler.getServerGuiElement(id, this, world, x, y, z);
		if (element instanceof Container)
			this.openContainer((Container) element, new java.util.function.Function<World, Object>()
			{
				@Override
				public Object apply(World clientWorld)
				{
					return handler.getClientGuiElement(id, EntityPlayer.this, clientWorld, x, y, z);
				}
			});
	}

	/**
	 * The server opens the container: it becomes the open container, and the player's game shows the screen
	 * that screen makes on the client's world (with the container's window number), then gets the container's
	 * contents.
	 */
	private void openContainer(final Container container, final java.util.function.Function<World, Object> screen)
	{
		final Minecraft client = Minecraft.func_71410_x();
		if (this.field_71070_bA != this.field_71069_bz)
			this.func_71128_l();
		container.field_75152_c = (this.field_71070_bA == null ? 0 : this.field_71070_bA.field_75152_c) % 100 + 1;
		this.field_71070_bA = container;
		if (client != null && client.field_71439_g == this)
			client.runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					Object gui = screen.apply(client.field_71441_e);
					if (gui instanceof net.minecraft.client.gui.inventory.GuiContainer)
						((net.minecraft.client.gui.inventory.GuiContainer) gui).field_147002_h.field_75152_c = container.field_75152_c;
					if (gui instanceof net.minecraft.client.gui.GuiScreen)
						client.func_147108_a((net.minecraft.client.gui.GuiScreen) gui);
				}
			});
		if (this instanceof net.minecraft.inventory.ICrafting)
			container.func_75132_a((net.minecraft.inventory.ICrafting) this);
	}

	/** The server closes the open container: it is told, and the player is back to their own inventory. */
	public void func_71128_l()
	{
		if (this.field_71070_bA != null && this.field_71070_bA != this.field_71069_bz)
			this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
	}

	/** Opens a chest screen on the inventory. */
	public void func_71007_a(net.minecraft.inventory.IInventory inventory)
	{
		this.field_71070_bA = new net.minecraft.inventory.ContainerChest(this.field_71071_by, inventory);
	}

	/** The player's own ender chest inventory (not saved here). */
	private final net.minecraft.inventory.InventoryEnderChest enderChest = new net.minecraft.inventory.InventoryEnderChest();

	public net.minecraft.inventory.InventoryEnderChest func_71005_bN()
	{
		return this.enderChest;
	}

	/** The server opens the crafting table's container for the block, and the player's game its crafting screen. */
	public void func_71058_b(final int x, final int y, final int z)
	{
		if (this.field_70170_p.field_72995_K)
			return;
		this.openContainer(new net.minecraft.inventory.ContainerWorkbench(this.field_71071_by, this.field_70170_p, x, y, z), new java.util.function.Function<World, Object>()
		{
			@Override
			public Object apply(World clientWorld)
			{
				return new net.minecraft.client.gui.inventory.GuiCrafting(EntityPlayer.this.field_71071_by, clientWorld, x, y, z);
			}
		});
	}

	/** Closes the open screen, back to its own inventory. */
	public void func_71053_j()
	{
		this.func_71128_l();
	}

	/** Starts using (eating, drinking, drawing) the stack for that many ticks. */
	public void func_71008_a(ItemStack stack, int duration)
	{
		if (stack != this.itemInUse)
		{
			this.itemInUse = stack;
			this.itemInUseCount = duration;
		}
	}

	/** Stops using the item (lets go of it): the item is told how many ticks of use were left. */
	public void func_71034_by()
	{
		ItemStack stack = this.itemInUse;
		int count = this.itemInUseCount;
		this.func_71041_bz();
		if (stack != null)
			stack.func_77973_b().func_77615_a(stack, this.field_70170_p, this, count);
	}

	/** Forgets the item in use. */
	public void func_71041_bz()
	{
		this.itemInUse = null;
		this.itemInUseCount = 0;
	}

	/** Whether it is using (holding down) an item. */
	public boolean func_71039_bw()
	{
		return this.itemInUse != null;
	}

	/** Counts down the item in use (finishing when the count runs out) and the arm swing. */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.itemInUse != null)
		{
			if (this.itemInUse != this.func_71045_bC())
				this.func_71041_bz();
			else
			{
				this.itemInUse.func_77973_b().onUsingTick(this.itemInUse, this, this.itemInUseCount);
				if (this.itemInUse != null && --this.itemInUseCount <= 0 && !this.field_70170_p.field_72995_K)
				{
					ItemStack used = this.itemInUse;
					ItemStack result = used.func_77973_b().func_77654_b(used, this.field_70170_p, this);
					result = net.minecraftforge.event.ForgeEventFactory.onItemUseFinish(this, used, this.itemInUseCount, result);
					if (result != used || result != null && result.field_77994_a <= 0)
						this.func_70062_b(0, result != null && result.field_77994_a <= 0 ? null : result);
					this.func_71041_bz();
				}
			}
		}
		if (this.field_82175_bq && ++this.field_110158_av >= 6)
		{
			this.field_110158_av = 0;
			this.field_82175_bq = false;
		}
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != null)
			this.field_71070_bA.func_75142_b();
		// a container the player may no longer use closes
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this))
			this.func_71053_j();
		// touches what is lying close by (items get picked up)
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
			for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D)))
				((net.minecraft.entity.Entity) o).func_70100_b_(this);
	}

	/**
	 * The player hits the entity with the held item: Forge's attack event and the item's own hit may stop
	 * it; else the entity takes the player's damage (1, plus the held item's attack damage), and an item
	 * that hit a living entity is told (and worn).
	 */
	public void func_71059_n(net.minecraft.entity.Entity target)
	{
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.AttackEntityEvent(this, target)))
			return;
		ItemStack stack = this.func_71045_bC();
		if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target))
			return;
		float damage = 1.0F;
		if (stack != null)
			for (Object modifier : stack.func_77973_b().func_111205_h().get(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a()))
				damage += ((net.minecraft.entity.ai.attributes.AttributeModifier) modifier).func_111164_d();
		if (!target.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(this), damage))
			return;
		this.func_130011_c(target);
		if (stack != null && target instanceof EntityLivingBase)
		{
			stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
			if (stack.field_77994_a <= 0)
				this.func_71028_bD();
		}
	}

	/**
	 * The player right-clicks the entity: Forge's event may stop it; the entity's own interaction comes
	 * first, else the held item's use on a living entity. True when something was done.
	 */
	public boolean func_70998_m(net.minecraft.entity.Entity target)
	{
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.EntityInteractEvent(this, target)))
			return false;
		ItemStack stack = this.func_71045_bC();
		boolean done = target.func_70085_c(this)
			|| stack != null && target instanceof EntityLivingBase && stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) target);
		if (done && stack != null && stack == this.func_71045_bC() && stack.field_77994_a <= 0)
			this.func_71028_bD();
		return done;
	}

	/** Swings the arm. */
	public void func_71038_i()
	{
		if (!this.field_82175_bq || this.field_110158_av >= 3)
		{
			this.field_110158_av = -1;
			this.field_82175_bq = true;
		}
	}

	/** Remembers who it last attacked (null forgets). */
	public void func_130011_c(net.minecraft.entity.Entity target)
	{
		this.lastAttacker = target;
	}

	public net.minecraft.util.FoodStats func_71024_bL()
	{
		return this.field_71100_bB;
	}

	/** Whether it can eat: when hungry, or always if the food says so (or in creative). */
	public boolean func_71043_e(boolean always)
	{
		return (always || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75098_d;
	}

	/** Whether it is hurt and can heal. */
	public boolean func_70996_bM()
	{
		return this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP();
	}

	/** Adds experience; full bars become levels. */
	public void func_71023_q(int amount)
	{
		this.field_71067_cb += Math.max(0, Math.min(amount, Integer.MAX_VALUE - this.field_71067_cb));
		this.field_71106_cc += (float) amount / this.func_71050_bK();
		while (this.field_71106_cc >= 1.0F)
		{
			this.field_71106_cc = (this.field_71106_cc - 1.0F) * this.func_71050_bK();
			this.field_71068_ca++;
			this.field_71106_cc /= this.func_71050_bK();
		}
	}

	/** Experience needed for the next level: more at higher levels. */
	public int func_71050_bK()
	{
		return this.field_71068_ca >= 30 ? 62 + (this.field_71068_ca - 30) * 7 : this.field_71068_ca >= 15 ? 17 + (this.field_71068_ca - 15) * 3 : 17;
	}

	/** Whether it may change the block at that place with the stack. */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
	{
		return this.field_71075_bZ.field_75099_e;
	}

	/**
	 * Throws the stack out in front of it (or, when scatter, in a random direction) as a lying item;
	 * returns it, or null for nothing.
	 */
	public net.minecraft.entity.item.EntityItem func_71019_a(ItemStack stack, boolean scatter)
	{
		if (stack == null || stack.field_77994_a <= 0)
			return null;
		net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(this.field_70170_p, this.field_70165_t,
			this.field_70163_u - 0.3D + this.func_70047_e(), this.field_70161_v, stack);
		item.field_145804_b = 40;
		if (scatter)
		{
			double speed = this.field_70146_Z.nextDouble() * 0.5D, angle = this.field_70146_Z.nextDouble() * Math.PI * 2;
			item.field_70159_w = -Math.sin(angle) * speed;
			item.field_70179_y = Math.cos(angle) * speed;
			item.field_70181_x = 0.2D;
		}
		else
		{
			net.minecraft.util.Vec3 look = this.func_70040_Z();
			item.field_70159_w = look.field_72450_a * 0.3D;
			item.field_70181_x = look.field_72448_b * 0.3D + 0.1D;
			item.field_70179_y = look.field_72449_c * 0.3D;
		}
		if (this.captureDrops)
			this.capturedDrops.add(item);
		else if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * Dies: on the server everything in its inventory (and armor) is dropped, after Forge's
	 * PlayerDropsEvent, which may change the list or cancel the drops.
	 */
	@Override
	public void func_70645_a(net.minecraft.util.DamageSource source)
	{
		super.func_70645_a(source);
		if (this.field_70170_p.field_72995_K)
			return;
		// drops made so far (and from here on) are collected; the living-drops step after death then has nothing left
		this.captureDrops = true;
		java.util.List<net.minecraft.entity.item.EntityItem> before = new java.util.ArrayList<net.minecraft.entity.item.EntityItem>(this.capturedDrops);
		this.capturedDrops.clear();
		for (int i = 0; i < this.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack stack = this.field_71071_by.func_70304_b(i);
			if (stack != null)
				this.func_71019_a(stack, true);
		}
		java.util.ArrayList<net.minecraft.entity.item.EntityItem> drops = new java.util.ArrayList<net.minecraft.entity.item.EntityItem>(before);
		drops.addAll(this.capturedDrops);
		this.capturedDrops.clear();
		this.captureDrops = false;
		boolean byPlayer = source != null && source.func_76346_g() instanceof EntityPlayer;
		if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerDropsEvent(this, source, drops, byPlayer)))
			for (net.minecraft.entity.item.EntityItem item : drops)
				this.field_70170_p.func_72838_d(item);
	}

	/** Shows the message in its chat. */
	public void func_146105_b(net.minecraft.util.IChatComponent message)
	{
		this.func_145747_a(message);
	}

	/** Forge: the eye height of a standing player. */
	public float getDefaultEyeHeight()
	{
		return 1.62F;
	}

	/** Eye height above its feet, a little lower when sneaking. */
	@Override
	public float func_70047_e()
	{
		return this.getDefaultEyeHeight() - (this.func_70093_af() ? 0.08F : 0.0F);
	}

	/** The player's id is its profile's. */
	@Override
	public java.util.UUID func_110124_au()
	{
		return this.profile != null && this.profile.getId() != null ? this.profile.getId() : super.func_110124_au();
	}

	/** Where its bed is (its spawn point), or null. */
	public ChunkCoordinates func_82114_b()
	{
		return this.bedLocation;
	}

	public void func_71063_a(ChunkCoordinates coords, boolean forced)
	{
		this.bedLocation = coords == null ? null : new ChunkCoordinates(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
		this.spawnChunks.put(this.field_71093_bK, this.bedLocation);
		this.spawnForced.put(this.field_71093_bK, forced);
	}

	/** Forge: sets the spawn point for that dimension. */
	public void setSpawnChunk(ChunkCoordinates coords, boolean forced, int dimension)
	{
		if (dimension == this.field_71093_bK)
		{
			this.func_71063_a(coords, forced);
			return;
		}
		ChunkCoordinates copy = coords == null ? null : new ChunkCoordinates(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
		this.spawnChunks.put(dimension, copy);
		this.spawnForced.put(dimension, forced);
	}

	@Override
	protected void func_70088_a()
	{
	}

	public GameProfile func_146103_bH()
	{
		return this.profile;
	}

	@Override
	public String func_70005_c_()
	{
		return this.profile.getName();
	}

	/** Forge: the name shown for the player. */
	public String getDisplayName()
	{
		return this.func_70005_c_();
	}
}
