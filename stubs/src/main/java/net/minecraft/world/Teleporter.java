// Stand-in for Minecraft 1.7.10 (not its code): places entities that change dimension, at a portal of the target world.
// The plain teleporter puts the entity where it already stands (its x, y, z in the new world).
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;

public class Teleporter
{
	private final WorldServer world;

	public Teleporter(WorldServer world)
	{
		this.world = world;
	}

	/** Places the arriving entity: at an existing portal, else at a new one. */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		// Minecraft's builds an obsidian platform instead when the target is the End, dimension 1.
		if (!this.func_77184_b(entity, x, y, z, yaw))
		{
			this.func_85188_a(entity);
			this.func_77184_b(entity, x, y, z, yaw);
		}
	}

	/** Puts the entity at a portal near it; the plain teleporter leaves it where it stands. */
	public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw)
	{
		entity.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, yaw, entity.field_70125_A);
		return true;
	}

	/** Builds a portal near the entity; the plain teleporter builds none. */
	public boolean func_85188_a(Entity entity)
	{
		return true;
	}

	/** Forgets portal positions not used since before the time. */
	public void func_85189_a(long worldTime)
	{
	}

	/** A remembered portal position with the time it was last used. */
	public class PortalPosition extends ChunkCoordinates
	{
		public long field_85087_d;

		public PortalPosition(int x, int y, int z, long lastUsed)
		{
			super(x, y, z);
			this.field_85087_d = lastUsed;
		}
	}
}
