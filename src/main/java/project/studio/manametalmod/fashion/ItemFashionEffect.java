package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * A fun item that gives its user one of the mod's effects (level 0) for some seconds. With an
 * action it is eaten or drunk like food, which uses one up; without one a right-click gives the
 * effect at once, and consume tells whether that uses one up.
 */
public class ItemFashionEffect extends ItemFashionToy
{
	/** Ticks it takes to eat or drink, as vanilla food and potions. */
	public static final int USE_TICKS = 32;

	public final PotionM3 potion;
	/** Seconds the effect lasts. */
	public final int seconds;
	/** eat or drink; null for an item used at once. */
	public final EnumAction action;
	/**
	 * True for every eaten or drunk item, whatever was passed.
	 */
	public final boolean consume;

	public ItemFashionEffect(String name, PotionM3 potion, int seconds, EnumAction action, boolean consume)
	{
		super(name);
		this.potion = potion;
		this.seconds = seconds;
		this.action = action;
		// Eating or drinking always uses one up.
		this.consume = consume || action != null;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		// No action means no use animation.
		return this.action == null ? EnumAction.none : this.action;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Zero ticks for the instant items, since they never start using.
		return this.action == null ? 0 : USE_TICKS;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (this.action != null)
			player.func_71008_a(stack, USE_TICKS);
		else
			this.use(stack, player);
		return stack;
	}

	/** Eaten or drunk. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		this.use(stack, player);
		return stack;
	}

	/** Gives the effect (the server adds it) and uses one up if the item is used up. */
	protected void use(ItemStack stack, EntityPlayer player)
	{
		PotionEffectM3.addPotion(player, this.potion, this.seconds, 0);
		// Creative players keep the item.
		if (this.consume && !player.field_71075_bZ.field_75098_d)
			stack.field_77994_a--;
		player.func_71038_i();
	}
}
