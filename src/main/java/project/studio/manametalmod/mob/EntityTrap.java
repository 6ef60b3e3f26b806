package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Ranger's paralyzing trap, laid at the player's feet. On the server, every attackspeed ticks
 * it hits the mobs within range for attack (its element, kind and weapon as the spell's) and
 * paralyzes them (potionParalysis) for effect seconds; it goes after maxtime ticks. It is not
 * kept when the world is saved: without its player (after loading) it goes at once.
 */
public class EntityTrap extends Entity
{
	/**
	 * The player the trap fights for. It is not saved, so after loading it is null and the trap
	 * goes on its next server tick.
	 */
	public EntityPlayer player = null;
	/**
	 * Damage of one pulse to each mob in range.
	 */
	public int attack = 0;
	/** Ticks between two pulses. */
	public int attackspeed = 20;
	/** Ticks the trap lasts. */
	public int maxtime = 400;
	/** Seconds the paralysis lasts. */
	public int effect = 0;
	/** Radius of the pulse, in blocks. */
	public int range = 4;
	/**
	 * Ticks lived, counted on the server only.
	 */
	public int time = 0;
	public WeaponType weapon = WeaponType.PhysicalRange;
	public ManaElements elements = ManaElements.Thunder;
	public SpellType spelltype = SpellType.ThunderDamage;

	public EntityTrap(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 0.25F);
	}

	public EntityTrap(World world, EntityPlayer player, int attack)
	{
		this(world);
		this.player = player;
		this.attack = attack;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Clients only draw the trap; pulses and removal happen on the server.
		if (this.field_70170_p.field_72995_K)
			return;
		this.time++;
		// time is raised first, so with maxtime 400 the trap still pulses on tick 400 and goes on
		// tick 401.
		if (this.player == null || this.time > this.maxtime)
		{
			this.func_70106_y();
			return;
		}
		// Math.max keeps a zero or negative attackspeed from dividing by zero; it then pulses
		// every tick. With 20 and 400 it pulses on ticks 20, 40 … 400, twenty times.
		if (this.time % Math.max(1, this.attackspeed) != 0)
			return;
		List<EntityLivingBase> list = MMM.findMobs(this, this.range);
		for (EntityLivingBase mob : list)
		{
			mob.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.attack);
			PotionEffectM3.addPotion(mob, PotionM3.potionParalysis, this.effect, 0);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}
}
