/*
 * The spikes' damage is kept and only poison is added through onHurt, so a hit that was blocked
 * poisons nothing.
 */
package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Poisoned spikes: a hurt victim is also poisoned for 5 seconds. */
public class BlockTrapSpikedPoison extends BlockTrapSpiked
{
	public BlockTrapSpikedPoison(Material material, String name, float dam)
	{
		super(material, name, dam);
	}

	@Override
	public void onHurt(World world, EntityLivingBase entity)
	{
		// 100 ticks is the 5 seconds; amplifier 0 is the lowest poison level.
		entity.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
	}
}
