// Stand-in for Minecraft 1.7.10 (not its code): a digging tool of a material, fast on its own kinds of block.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.World;

public class ItemTool extends Item
{
	/** The blocks it digs fast. */
	private final Set effectiveBlocks;
	/** How fast it digs those blocks. */
	private final float efficiency;
	/** Its attack damage (the given base plus the material's). */
	private final float damageVsEntity;
	private final Item.ToolMaterial material;

	public ItemTool(float baseDamage, Item.ToolMaterial material, Set effectiveBlocks)
	{
		this.material = material;
		this.effectiveBlocks = effectiveBlocks;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		// No dig speed is given here; Minecraft's tool digs its blocks at this efficiency and all
		// others at 1.
		this.efficiency = material.func_77998_b();
		this.damageVsEntity = baseDamage + material.func_78000_c();
	}

	/** Hitting wears the tool by 2. */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		stack.func_77972_a(2, attacker);
		return true;
	}

	/** Breaking a block that is not broken at once wears the tool by 1. */
	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		if (block.func_149712_f(world, x, y, z) != 0.0F)
			stack.func_77972_a(1, breaker);
		return true;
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
		map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", this.damageVsEntity, 0));
		return map;
	}
}
