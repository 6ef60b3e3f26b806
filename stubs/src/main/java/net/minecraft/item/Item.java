// Stand-in for Minecraft 1.7.10 (not its code): a kind of item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;

public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	/** The item that stands for each block that has one. */
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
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

	public CreativeTabs func_77640_w()
	{
		return this.tab;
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

	/** The item is held like a tool. */
	public Item func_77664_n()
	{
		this.full3D = true;
		return this;
	}

	public boolean func_77662_d()
	{
		return this.full3D;
	}

	/** Forge: the item cannot be repaired by combining two of them. */
	public Item setNoRepair()
	{
		this.repairable = false;
		return this;
	}

	/** Forge: whether two damaged items of this kind can be combined into one. */
	public boolean isRepairable()
	{
		return this.repairable && this.maxDamage > 0 && !this.field_77787_bX;
	}

	public Item func_111206_d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	/** The texture name, such as "manametalmod:ingotMana". */
	protected String func_111208_A()
	{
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
}
