// Stand-in for Minecraft 1.7.10 (not its code): the magma cube, a hostile jumping Nether cube.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Not a slime here; Minecraft's magma cube extends EntitySlime.
 */
public class EntityMagmaCube extends EntityLiving implements IMob
{
	public EntityMagmaCube(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		this.field_70178_ae = true;
	}
}
