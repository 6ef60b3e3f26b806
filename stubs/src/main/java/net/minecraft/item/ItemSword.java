// Stand-in for Minecraft 1.7.10 (not its code): a sword of a material; held in use it blocks.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSword extends Item
{
	/** Attack damage: 4 plus the material's. */
	private final float damage;
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material)
	{
		this.material = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.damage = 4.0F + material.func_78000_c();
	}

	/** Hitting wears the sword by 1. */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		stack.func_77972_a(1, attacker);
		return true;
	}

	/** Breaking a block that is not broken at once wears the sword by 2. */
	@Override
	public boolean func_150894_a(ItemStack stack, World world, net.minecraft.block.Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		if (block.func_149712_f(world, x, y, z) != 0.0F)
			stack.func_77972_a(2, breaker);
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.block;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	/** Starts blocking. */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@Override
	public int func_77619_b()
	{
		return this.material.func_77995_e();
	}

	/** Held, it adds its attack damage. */
	@Override
	public Multimap func_111205_h()
	{
		Multimap map = super.func_111205_h();
		map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.damage, 0));
		return map;
	}
}
