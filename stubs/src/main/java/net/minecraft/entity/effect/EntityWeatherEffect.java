// Stand-in for Minecraft 1.7.10 (not its code): a weather effect, such as lightning; World.func_72942_c adds one.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityWeatherEffect extends Entity
{
	public EntityWeatherEffect(World world)
	{
		super(world);
	}
}
