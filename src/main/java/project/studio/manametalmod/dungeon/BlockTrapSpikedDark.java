/*
 * Two hooks of the spikes change: the damage kind, and a wither effect added only when the hit
 * landed.
 */
package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Dark spikes: wither damage, and a hurt victim withers for 5 seconds. */
public class BlockTrapSpikedDark extends BlockTrapSpiked
{
	public BlockTrapSpikedDark(Material material, String name, float dam)
	{
		super(material, name, dam);
	}

	@Override
	public DamageSource getDamageSource()
	{
		// Only the damage kind changes; the share of maximum health stays as for the spikes.
		return DamageSource.field_82727_n;
	}

	@Override
	public void onHurt(World world, EntityLivingBase entity)
	{
		// 100 ticks is the 5 seconds; amplifier 0 is the lowest wither level.
		entity.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 100, 0));
	}
}
