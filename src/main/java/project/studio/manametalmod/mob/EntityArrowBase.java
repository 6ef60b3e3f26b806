package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An arrow shot by a mob or boss (ProjectileHelp.doArrowAttack, BossAstrid). It flies and hurts
 * like an arrow; with canHitPlayer off it passes through players and only hurts other creatures.
 * It remembers the arrow item it was made from, the hit type and the offset its shooter gave it.
 */
public class EntityArrowBase extends EntityArrow
{
	/** Whether the arrow hurts players; true unless the shooter turns it off. */
	public boolean canHitPlayer = true;
	/** The hit type the shooter gives it (BossAstrid uses 10); 0 for a plain arrow. */
	public int arrow_hit_type = 0;
	/** The offset the shooter gives it; 0 for none. */
	public int offset = 0;
	/** The arrow item it was made from. */
	public ItemStack arrowItem;

	/**
	 * The game rebuilds the arrow with this constructor; the fields then come from the saved tag.
	 */
	public EntityArrowBase(World world)
	{
		super(world);
	}

	/** Shot by the shooter where it looks, at that speed, made from that arrow item. */
	public EntityArrowBase(World world, EntityLivingBase shooter, float speed, ItemStack arrowItem)
	{
		super(world, shooter, speed);
		this.arrowItem = arrowItem;
	}

	public EntityArrowBase(World world, EntityLivingBase shooter, float speed, ItemStack arrowItem, int offset)
	{
		// offset is set only here and stays 0 otherwise.
		this(world, shooter, speed, arrowItem);
		this.offset = offset;
	}

	@Override
	protected boolean canHitEntity(Entity target)
	{
		// A player is a target only while canHitPlayer is set; every other entity always is.
		return this.canHitPlayer || !(target instanceof EntityPlayer);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74757_a("canHitPlayer", this.canHitPlayer);
		nbt.func_74768_a("arrow_hit_type", this.arrow_hit_type);
		nbt.func_74768_a("offset", this.offset);
		// An arrow without an item saves no arrowItem tag, and loading it leaves arrowItem null.
		if (this.arrowItem != null)
		{
			nbt.func_74782_a("arrowItem", this.arrowItem.func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// saves without the flag (byte tag, type 1) keep hitting players
		this.canHitPlayer = !nbt.func_150297_b("canHitPlayer", 1) || nbt.func_74767_n("canHitPlayer");
		// Missing tags read as 0, which matches the field defaults.
		this.arrow_hit_type = nbt.func_74762_e("arrow_hit_type");
		this.offset = nbt.func_74762_e("offset");
		// 10 is the compound tag type; without the tag arrowItem keeps its current value.
		if (nbt.func_150297_b("arrowItem", 10))
		{
			this.arrowItem = ItemStack.func_77949_a(nbt.func_74775_l("arrowItem"));
		}
	}
}
