/*
 * Drinkable beer that stacks to 64 and can be drunk even at full hunger. Drinking it returns an
 * empty bar cup and passes the stack to the alcohol handling in use. It never spoils and cannot be
 * aged. Its alcohol values report one effect level and a duration of 20 × 30.
 */
package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IAlcoholItem;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemFoodBase;

public class ItemBeer extends ItemFoodBase implements IFood, IAlcoholItem
{

	public ItemBeer()
	{
		super("ItemBeer", MMM.getTextureName("ItemBeer"), 6, 2.0F, false);
		this.func_77625_d(64);

		this.func_77637_a(ManaMetalMod.tab_Foods);

		this.func_77848_i();
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.drink;
	}

	@Override
	public void func_77849_c(ItemStack item, World world, EntityPlayer player)
	{
		// The empty cup is given first, then use applies the drink's alcohol handling to the
		// player.
		MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemBarCup, 1, 0), player);
		use(item, player);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced)
	{
		info(item, player, tooltip);
	}

	@Override
	public boolean canRoot(ItemStack item)
	{
		// canRoot returns false, so maxRoot and getRootItem describe values the spoiling logic
		// should not reach for beer.
		return false;
	}

	@Override
	public int maxRoot(ItemStack food)
	{
		return 90000;
	}

	@Override
	public ItemStack getRootItem(ItemStack food)
	{
		return new ItemStack(ItemCraft10.ItemBarCup);
	}

	@Override
	public int getMaxEffect(ItemStack item, EntityPlayer player)
	{
		return 1;
	}

	@Override
	public int getMaxTime(ItemStack item, EntityPlayer player)
	{
		// 600 in total. At 20 ticks a second this is 30 seconds, if the caller counts in ticks.
		return 20 * 30;
	}

	@Override
	public boolean canAging(ItemStack item)
	{
		return false;
	}

}
