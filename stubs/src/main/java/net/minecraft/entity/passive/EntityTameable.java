// Stand-in for Minecraft 1.7.10 (not its code): an animal a player can tame: owner (by id), tamed and sitting flags.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal
{
	/** The sit task; the owner makes it sit or stand. */
	protected EntityAISit field_70911_d = new EntityAISit(this);
	private boolean tamed, sitting;
	private String ownerId = "";

	public EntityTameable(World world)
	{
		super(world);
	}

	public boolean func_70909_n()
	{
		return this.tamed;
	}

	public void func_70903_f(boolean tamed)
	{
		this.tamed = tamed;
	}

	public boolean isSitting()
	{
		return this.sitting;
	}

	public void setSitting(boolean sitting)
	{
		this.sitting = sitting;
	}

	/** Sets the owner by the player's unique id (as text). */
	public void func_152115_b(String ownerId)
	{
		this.ownerId = ownerId == null ? "" : ownerId;
	}

	/** The owner, if that player (or entity) is in this world now. */
	public EntityLivingBase func_70902_q()
	{
		if (this.ownerId.isEmpty() || this.field_70170_p == null)
			return null;
		for (Object o : this.field_70170_p.field_73010_i)
			if (o instanceof EntityLivingBase && ((EntityLivingBase) o).func_110124_au().toString().equals(this.ownerId))
				return (EntityLivingBase) o;
		// Other loaded entities are searched too; Minecraft looks among players only.
		for (Object o : this.field_70170_p.field_72996_f)
			if (o instanceof EntityLivingBase && ((EntityLivingBase) o).func_110124_au().toString().equals(this.ownerId))
				return (EntityLivingBase) o;
		return null;
	}

	/** Shows hearts (tamed) or smoke; particles do nothing here. */
	protected void func_70908_e(boolean tamed)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74778_a("OwnerUUID", this.ownerId);
		tag.func_74757_a("Tamed", this.tamed);
		tag.func_74757_a("Sitting", this.sitting);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.ownerId = tag.func_74779_i("OwnerUUID");
		// Minecraft saves no Tamed entry; it counts a non-empty owner as tamed.
		this.tamed = tag.func_74767_n("Tamed");
		this.sitting = tag.func_74767_n("Sitting");
		this.field_70911_d.func_75270_a(this.sitting);
	}
}
