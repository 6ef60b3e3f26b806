// Stand-in for Minecraft 1.7.10 (not its code): a mob: AI task lists, attack target, walking, looking, name tag, despawning and drops.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	/** Tasks (moving, looking, attacking). */
	public EntityAITasks field_70714_bg = new EntityAITasks();
	/** Tasks that choose the attack target. */
	public EntityAITasks field_70715_bh = new EntityAITasks();
	private EntityLivingBase attackTarget;
	private final EntityLookHelper lookHelper;
	private final PathNavigate navigator;
	private String customName = "";
	private boolean persistent;
	/** Experience dropped on death. */
	protected int field_70728_aV;
	/** Held item (0) and armor (1 boots .. 4 helmet, as func_82159_b numbers them and as a player's slots go). */
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLiving(World world)
	{
		super(world);
		this.lookHelper = new EntityLookHelper(this);
		this.navigator = new PathNavigate(this, world);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	@Override
	protected void func_70088_a()
	{
	}

	public EntityLivingBase func_70638_az()
	{
		return this.attackTarget;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		this.attackTarget = target;
	}

	public PathNavigate func_70661_as()
	{
		return this.navigator;
	}

	public EntityLookHelper func_70671_ap()
	{
		return this.lookHelper;
	}

	/** How many degrees a tick the head turns up or down. */
	public int func_70646_bf()
	{
		return 40;
	}

	/** Sets the name shown on the mob (a name tag). */
	public void func_94058_c(String name)
	{
		this.customName = name == null ? "" : name;
	}

	/** A named mob goes by its name. */
	@Override
	public String func_70005_c_()
	{
		return this.customName.length() > 0 ? this.customName : super.func_70005_c_();
	}

	/** Keeps the mob from ever despawning. */
	public void func_110163_bv()
	{
		this.persistent = true;
	}

	/** Whether the mob may despawn when no player is near. */
	protected boolean func_70692_ba()
	{
		return true;
	}

	/** Removes the mob if it may despawn and every player of its world is over 128 blocks away. */
	protected void func_70623_bb()
	{
		// Only the 128-block rule; Minecraft's also despawns at random beyond 32 blocks.
		if (this.persistent || !this.func_70692_ba() || this.field_70170_p == null || this.field_70170_p.field_73010_i.isEmpty())
			return;
		for (Object o : this.field_70170_p.field_73010_i)
			if (((Entity) o).func_70068_e(this) < 128.0D * 128.0D)
				return;
		this.func_70106_y();
	}

	/** Whether the mob runs its task lists (otherwise the simple old AI). */
	protected boolean func_70650_aV()
	{
		return false;
	}

	/** The simple old AI step, used when func_70650_aV is false (none for a plain mob). */
	protected void func_70626_be()
	{
	}

	/** The task AI step: target tasks, tasks, walking along the path, turning to look. */
	protected void func_70619_bc()
	{
		this.field_70715_bh.onUpdateTasks();
		this.field_70714_bg.onUpdateTasks();
		this.navigator.onUpdate();
		this.lookHelper.func_75649_a();
	}

	/** Leash handling; mobs here are never leashed, so there is nothing to do. */
	protected void func_110159_bB()
	{
	}

	/** A living tick (server side): despawn check, drops a dead target, then the AI step. */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.field_70170_p == null || this.field_70170_p.field_72995_K)
			return;
		this.func_110159_bB();
		this.func_70623_bb();
		if (this.attackTarget != null && !this.attackTarget.func_70089_S())
			this.attackTarget = null;
		if (this.func_70650_aV())
			this.func_70619_bc();
		else
		{
			this.func_70626_be();
			this.navigator.onUpdate();
			this.lookHelper.func_75649_a();
		}
	}

	/** Puts an item in a slot: 0 held, 1 to 4 armor (1 boots .. 4 helmet). */
	public void func_70062_b(int slot, ItemStack stack)
	{
		this.equipment[slot] = stack;
	}

	/** The armor piece in armor slot 0 to 3 (equipment slot minus 1). */
	public ItemStack func_130225_q(int armorSlot)
	{
		return this.equipment[armorSlot + 1];
	}

	/** The equipment slot an item goes in: 0 (held) for non-armor, else 1 boots, 2 leggings, 3 chestplate, 4 helmet. */
	public static int func_82159_b(ItemStack stack)
	{
		// Pumpkins and skulls give 0 here; Minecraft puts them in slot 4.
		if (stack == null || !(stack.func_77973_b() instanceof net.minecraft.item.ItemArmor))
			return 0;
		return 4 - ((net.minecraft.item.ItemArmor) stack.func_77973_b()).field_77881_a;
	}

	/**
	 * The armour piece for an equipment slot (1 boots .. 4 helmet, as func_82159_b numbers them) of a tier
	 * (0 leather, 1 gold, 2 chain, 3 iron, 4 diamond); null for other slots or tiers.
	 */
	public static Item func_82161_a(int slot, int tier)
	{
		Item[][] byTier = {
			{ net.minecraft.init.Items.field_151024_Q, net.minecraft.init.Items.field_151027_R, net.minecraft.init.Items.field_151026_S, net.minecraft.init.Items.field_151021_T },
			{ net.minecraft.init.Items.field_151169_ag, net.minecraft.init.Items.field_151171_ah, net.minecraft.init.Items.field_151149_ai, net.minecraft.init.Items.field_151151_aj },
			{ net.minecraft.init.Items.field_151020_U, net.minecraft.init.Items.field_151023_V, net.minecraft.init.Items.field_151022_W, net.minecraft.init.Items.field_151029_X },
			{ net.minecraft.init.Items.field_151028_Y, net.minecraft.init.Items.field_151030_Z, net.minecraft.init.Items.field_151165_aa, net.minecraft.init.Items.field_151167_ab },
			{ net.minecraft.init.Items.field_151161_ac, net.minecraft.init.Items.field_151163_ad, net.minecraft.init.Items.field_151173_ae, net.minecraft.init.Items.field_151175_af } };
		if (slot < 1 || slot > 4 || tier < 0 || tier >= byTier.length)
			return null;
		return byTier[tier][4 - slot];
	}

	/** How loud the mob's sounds are. */
	protected float func_70599_aP()
	{
		return 1.0F;
	}

	/** How many of this mob may spawn together in one chunk. */
	public int func_70641_bl()
	{
		return 4;
	}

	/** Hits the entity with the mob's attack damage. */
	public boolean func_70652_k(Entity target)
	{
		// Deals damage here; Minecraft's plain mob only records the target and returns false.
		IAttributeInstance attack = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
		float damage = attack != null ? (float) attack.func_111126_e() : 2.0F;
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	/** The item the mob drops on death, null for none. */
	protected Item func_146068_u()
	{
		return null;
	}

	/** Drops 0 to 2 (plus looting) of its drop item. */
	protected void func_70628_a(boolean hitByPlayer, int looting)
	{
		Item item = this.func_146068_u();
		if (item == null)
			return;
		int count = this.field_70146_Z.nextInt(3 + Math.max(0, looting));
		for (int i = 0; i < count; i++)
			this.func_70099_a(new ItemStack(item, 1, 0), 0.0F);
	}

	/** Drops what it holds and wears when a player killed it. */
	protected void func_82160_b(boolean hitByPlayer, int looting)
	{
		if (!hitByPlayer)
			return;
		// Drops every piece; Minecraft drops each only by its slot's chance, 0.085 by default.
		for (int i = 0; i < this.equipment.length; i++)
		{
			if (this.equipment[i] != null)
			{
				this.func_70099_a(this.equipment[i], 0.0F);
				this.equipment[i] = null;
			}
		}
	}

	/** Drops its items and equipment (server side), then dies. */
	@Override
	public void func_70645_a(DamageSource source)
	{
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K)
		{
			boolean byPlayer = source != null && source.func_76346_g() instanceof EntityPlayer;
			// Looting is always 0 here; Minecraft takes it from the killer's weapon.
			this.func_70628_a(byPlayer, 0);
			this.func_82160_b(byPlayer, 0);
		}
		super.func_70645_a(source);
	}

	/** Sound made now and then (none by default). */
	protected String func_70639_aQ()
	{
		return null;
	}

	protected String func_70621_aR()
	{
		return "game.neutral.hurt";
	}

	protected String func_70673_aS()
	{
		return "game.neutral.die";
	}

	/** Armor points of the mob; it wears none by default. */
	public int func_70658_aO()
	{
		// 0 even with armor on; Minecraft sums the worn pieces' armor.
		return 0;
	}

	/** Whether the mob may spawn where it stands: nothing solid in its box. */
	public boolean func_70601_bi()
	{
		if (this.field_70170_p == null)
			return false;
		// Checks only solid blocks; Minecraft also refuses entities and liquids in the box.
		for (int x = (int) Math.floor(this.field_70121_D.field_72340_a); x < this.field_70121_D.field_72336_d; x++)
			for (int y = (int) Math.floor(this.field_70121_D.field_72338_b); y < this.field_70121_D.field_72337_e; y++)
				for (int z = (int) Math.floor(this.field_70121_D.field_72339_c); z < this.field_70121_D.field_72334_f; z++)
					if (this.field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76220_a())
						return false;
		return true;
	}

	/** Saves health, name tag and persistence. */
	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74776_a("HealF", this.func_110143_aJ());
		tag.func_74778_a("CustomName", this.customName);
		tag.func_74757_a("PersistenceRequired", this.persistent);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_150297_b("HealF", 5))
			this.func_70606_j(tag.func_74760_g("HealF"));
		this.customName = tag.func_74779_i("CustomName");
		this.persistent = tag.func_74767_n("PersistenceRequired");
	}
}
