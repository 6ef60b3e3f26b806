// Stand-in for Minecraft 1.7.10 (not its code): a minecart, an entity that runs on rails.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity
{
	public EntityMinecart(World world)
	{
		super(world);
	}
}
