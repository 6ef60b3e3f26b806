// Stand-in for Minecraft 1.7.10 (not its code): the result of a ray trace, a hit block (its position and side) or a hit entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public MovingObjectType field_72313_a; // what was hit
	public int field_72311_b, field_72312_c, field_72309_d; // block x, y, z
	public int field_72310_e; // side of the block that was hit
	public Entity field_72308_g; // the entity hit, or null

	/** A hit on an entity. */
	public MovingObjectPosition(Entity entity)
	{
		this.field_72313_a = MovingObjectType.ENTITY;
		this.field_72308_g = entity;
	}

	public static enum MovingObjectType
	{
		BLOCK, ENTITY
	}
}
