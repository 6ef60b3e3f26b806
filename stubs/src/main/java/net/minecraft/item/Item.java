// Stand-in for Minecraft 1.7.10 (not its code): a kind of item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	/** The item that stands for each block that has one. */
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
	/** Shared random numbers for items. */
	protected static Random field_77697_d = new Random();
	/** The id of the attack modifier that held weapons give. */
	protected static final UUID field_111210_e = UUID.fromString("6a0c3d2e-94b1-4c57-8f0e-1d2b3c4d5e6f");
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	private String unlocalizedName;
	/** The picture registered for the item (func_94581_a). */
	protected IIcon field_77791_bV;
	private String textureName;
	private CreativeTabs tab;
	private int maxDamage;
	private boolean full3D;
	private boolean repairable = true;

	public static int func_150891_b(Item item)
	{
		return field_150901_e.func_148757_b(item);
	}

	public static Item func_150899_d(int id)
	{
		return (Item) field_150901_e.func_148754_a(id);
	}

	public static Item func_150898_a(Block block)
	{
		// Found only for blocks whose ItemBlock was constructed; Minecraft looks it up in the item
		// registry by the block's id.
		return BLOCK_ITEMS.get(block);
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + this.unlocalizedName;
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public int func_77639_j()
	{
		return this.field_77777_bU;
	}

	/** The block the player aims at, up to 5 blocks from its eyes (liquids count when asked); null if none. */
	protected net.minecraft.util.MovingObjectPosition func_77621_a(net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, boolean liquids)
	{
		// Fixed 5-block reach with no partial-tick interpolation; Forge's uses the server player's
		// block reach distance.
		net.minecraft.util.Vec3 from = net.minecraft.util.Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		net.minecraft.util.Vec3 look = player.func_70040_Z();
		net.minecraft.util.Vec3 to = from.func_72441_c(look.field_72450_a * 5.0D, look.field_72448_b * 5.0D, look.field_72449_c * 5.0D);
		return world.func_147447_a(from, to, liquids, !liquids, false);
	}

	public Item func_77627_a(boolean hasSubtypes)
	{
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	public boolean func_77614_k()
	{
		return this.field_77787_bX;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	/** How much damage the item takes before it breaks; 0 for items that do not wear out. */
	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l()
	{
		return this.maxDamage;
	}

	/** Forge: the most damage the stack can take; by default the item's func_77612_l. */
	public int getMaxDamage(ItemStack stack)
	{
		return this.func_77612_l();
	}

	/** Forge: called each tick while the player wears the stack in an armour slot. */
	public void onArmorTick(net.minecraft.world.World world, EntityPlayer player, ItemStack itemStack)
	{
	}

	/** The item is held like a tool. */
	public Item func_77664_n()
	{
		this.full3D = true;
		return this;
	}

	/** Forge: the item cannot be repaired by combining two of them. */
	public Item setNoRepair()
	{
		this.repairable = false;
		return this;
	}

	public Item func_111206_d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	/** The texture name, such as "manametalmod:ingotMana". */
	protected String func_111208_A()
	{
		// Minecraft's missing name also holds the item's registry id; this one has only the
		// unlocalized name.
		return this.textureName == null ? "MISSING_ICON_ITEM_" + this.unlocalizedName : this.textureName;
	}

	public void func_94581_a(IIconRegister register)
	{
		this.field_77791_bV = register.func_94245_a(this.func_111208_A());
	}

	/** The picture for a damage value. */
	public IIcon func_77617_a(int damage)
	{
		return this.field_77791_bV;
	}

	/** The translation key of a stack's name without ".name"; by default the item's own. */
	public String func_77667_c(ItemStack stack)
	{
		return this.func_77658_a();
	}

	/** The shown name of a stack. */
	public String func_77653_i(ItemStack stack)
	{
		return StatCollector.func_74838_a(this.func_77667_c(stack) + ".name").trim();
	}

	/** Adds the stacks this item shows in a creative tab. */
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	/** Adds the item's tooltip lines under its name; plain items have none. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	/** Right click in the air: the stack afterwards (unchanged by default). */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** The use (eating, drinking, drawing) ran its full time: the stack afterwards. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** Right click on a block face; true when something was done. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Right click on a living entity; true when something was done. */
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target)
	{
		return false;
	}

	/** The item hit target in attacker's hand; true when it wore the item. */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return false;
	}

	/** The player let go of the use button early, with count ticks of use left. */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count)
	{
	}

	/** The item in breaker's hand broke block at x, y, z; true when it did something. */
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		return false;
	}

	/** Each tick the stack is in an entity's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
	}

	/** How the item is used while the button is held. */
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	/** Ticks a use lasts; 0 for items that are not held in use. */
	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	/** Forge: each tick of use, count ticks left. */
	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
	}

	/** Forge: the player attacks entity with this item; true stops the attack. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}

	/** The attribute modifiers the item gives while held, by attribute name. */
	public Multimap func_111205_h()
	{
		return HashMultimap.create();
	}

	/** How well it takes enchantments; 0 for none. */
	public int func_77619_b()
	{
		return 0;
	}

	/** The block metadata a stack's damage places. */
	public int func_77647_b(int damage)
	{
		return 0;
	}

	/** The picture of a stack. */
	public IIcon func_77650_f(ItemStack stack)
	{
		return this.func_77617_a(stack.func_77960_j());
	}

	/** The picture for a damage value and render pass. */
	public IIcon func_77618_c(int damage, int pass)
	{
		return this.func_77617_a(damage);
	}

	/** Forge: the picture of a stack in a render pass. */
	public IIcon getIcon(ItemStack stack, int pass)
	{
		return this.func_77618_c(stack.func_77960_j(), pass);
	}

	/** Forge: the picture while the player uses it (useRemaining ticks left). */
	public IIcon getIcon(ItemStack stack, int pass, EntityPlayer player, ItemStack usingItem, int useRemaining)
	{
		return this.getIcon(stack, pass);
	}

	/** The colour (0xRRGGBB) a render pass is tinted; white by default. */
	public int func_82790_a(ItemStack stack, int pass)
	{
		return 0xFFFFFF;
	}

	/** The colour class of the name: rare when enchanted, else common. */
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return stack.isEnchanted() ? EnumRarity.rare : EnumRarity.common;
	}

	/** Whether the stack glows (enchanted ones do). */
	public boolean func_77636_d(ItemStack stack)
	{
		return stack.isEnchanted();
	}

	/** Forge: glow in a render pass (the first only). */
	public boolean hasEffect(ItemStack stack, int pass)
	{
		// Only pass 0 here; Forge's glows in every pass, except for potions.
		return pass == 0 && this.func_77636_d(stack);
	}

	/** Forge: the font the stack's tooltip uses; null for the usual one. */
	public FontRenderer getFontRenderer(ItemStack stack)
	{
		return null;
	}

	/** Forge: whether the stack can be worn in armour slot armorType (0 helmet .. 3 boots). */
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		// Always false here; Forge's lets a pumpkin or skull go in the helmet slot.
		return false;
	}

	/** Forge: what is left in the crafting grid after using the stack (a bucket, a bowl); null for nothing. */
	public ItemStack getContainerItem(ItemStack stack)
	{
		// Always null here; Forge's gives the item's set container item, such as a milk bucket's
		// bucket.
		return null;
	}

	/**
	 * What a tool or weapon is made of. Written as a class with enum-like name(), ordinal() and
	 * values() so that Forge's EnumHelper can add the mod's materials at run time.
	 */
	public static final class ToolMaterial
	{
		private static final List<ToolMaterial> ALL = new java.util.ArrayList<ToolMaterial>();
		public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
		public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
		public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
		public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
		public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

		private final String name;
		private final int ordinal;
		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float damage;
		private final int enchantability;
		private ItemStack repairItem;

		ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
		{
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
			synchronized (ALL)
			{
				this.ordinal = ALL.size();
				ALL.add(this);
			}
		}

		/** How many uses a tool of it lasts. */
		public int func_77997_a()
		{
			return this.maxUses;
		}

		/** How fast its tools dig. */
		public float func_77998_b()
		{
			return this.efficiency;
		}

		/** The extra attack damage of its tools. */
		public float func_78000_c()
		{
			return this.damage;
		}

		public int func_77995_e()
		{
			return this.enchantability;
		}

		/** Forge: the stack that repairs its tools. */
		public ToolMaterial setRepairItem(ItemStack stack)
		{
			this.repairItem = stack;
			return this;
		}

		public String name()
		{
			return this.name;
		}

		public int ordinal()
		{
			return this.ordinal;
		}

		public static ToolMaterial[] values()
		{
			synchronized (ALL)
			{
				return ALL.toArray(new ToolMaterial[ALL.size()]);
			}
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
