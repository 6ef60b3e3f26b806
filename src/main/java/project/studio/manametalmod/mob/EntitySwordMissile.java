package project.studio.manametalmod.mob;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Swordsman's sword wave (Sword Wave): flies straight from the player where he looks and
 * hits as a melee hacking blow of its element for its attack. A plain wave ends at the first enemy
 * (as a bullet does); a powered wave (Anger Driven) goes on through the enemies, hitting each one
 * once. Reading: the callers only set isPowered, so what it changes is chosen.
 */
public class EntitySwordMissile extends EntityBullet
{
	/** Ticks the wave flies (chosen: about 15 blocks at the thrown speed). */
	public static final int LIFE = 10;
	/** Size factor of the bullet box: a wave one block wide (chosen). */
	public static final float SIZE = 4.0F;

	public ManaElements elements = ManaElements.Magic;
	/**
	 * Only the callers set this. When it is false, the wave behaves as a plain bullet.
	 */
	public boolean isPowered = false;
	/** The enemies a powered wave has hit already. */
	private final Set<Entity> struck = new HashSet<Entity>();

	public EntitySwordMissile(World world)
	{
		super(world);
	}

	public EntitySwordMissile(World world, EntityLivingBase player, int attack, ManaElements elements)
	{
		super(world, player, attack, LIFE, 0, 0, SIZE);
		this.elements = elements;
	}

	@Override
	public DamageSource getDamageSource()
	{
		// With no shooter, the wave itself is the attacker.
		Entity shooter = this.func_85052_h() != null ? this.func_85052_h() : this;
		return AttackType.getDamage(shooter, this.elements, SpellType.Hacking, WeaponType.PhysicalMelee, true, true);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		Entity entity = hit.field_72308_g;
		// Block hits, and every hit of an unpowered wave, go to the bullet's own impact, which
		// ends the wave.
		if (!this.isPowered || entity == null)
		{
			super.func_70184_a(hit);
			return;
		}
		// canHit is checked first so a refused target is not recorded. add() returns false on a
		// repeat, so each enemy is struck once. Skipping super keeps the wave flying.
		if (this.canHit(entity) && this.struck.add(entity))
			this.onImpact(entity);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// With the config off, the element and power are not saved, and a reloaded wave is a plain
		// Magic one.
		if (M3Config.SaveProjectileData)
		{
			nbt.func_74768_a("elements", ManaElements.getElementsID(this.elements));
			nbt.func_74757_a("isPowered", this.isPowered);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Guarded by the same flag as the write, so loading never reads keys that were not saved.
		if (M3Config.SaveProjectileData)
		{
			this.elements = ManaElements.getElementsFromID(nbt.func_74762_e("elements"));
			this.isPowered = nbt.func_74767_n("isPowered");
		}
	}
}
