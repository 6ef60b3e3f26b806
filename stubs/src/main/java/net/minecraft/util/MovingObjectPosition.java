// Stand-in for Minecraft 1.7.10 (not its code): the result of a ray trace, a hit block (its position and side) or a hit entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public MovingObjectType field_72313_a; // what was hit
	public int field_72311_b, field_72312_c, field_72309_d; // block x, y, z
	public int field_72310_e; // side of the block that was hit
	public Entity field_72308_g; // the entity hit, or null
	public Vec3 field_72307_f; // the exact point that was hit

	/** A hit on the given side of a block at the point hit. */
	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit)
	{
		this.field_72313_a = MovingObjectType.BLOCK;
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
		this.field_72310_e = side;
		this.field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
	}

	/** A hit on an entity. */
	public MovingObjectPosition(Entity entity)
	{
		this.field_72313_a = MovingObjectType.ENTITY;
		this.field_72308_g = entity;
		this.field_72307_f = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public static enum MovingObjectType
	{
		/**
		 * Minecraft's also has MISS.
		 */
		BLOCK, ENTITY
	}
}
