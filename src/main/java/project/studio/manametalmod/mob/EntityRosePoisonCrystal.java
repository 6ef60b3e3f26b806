package project.studio.manametalmod.mob;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

/**
 * The rose poison crystal of the Astrid fight. It stands on one of the floating platforms the boss
 * raises and lasts as long as its platform (maxtime ticks), then vanishes. A player who breaks it in
 * time gets the rose poison crystal item, which used on the boss lowers its defence. It has 5000
 * health, stands still, cannot be pushed, takes no potions and ignores damage from the bosses and
 * gravity damage.
 */
public class EntityRosePoisonCrystal extends EntityStillM3 implements IBlossCrystal
{
	/** Ticks it lasts (set by the boss to the platform's time). */
	public int maxtime = 20 * 20;
	/** Ticks it has stood. */
	public int time = 0;

	public EntityRosePoisonCrystal(World world)
	{
		// the bosses cannot damage it, nor can gravity damage
		super(world, 1.0F, 2.0F, true, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return 5000.0D;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.field_70170_p.field_72995_K)
		{
			// Particles every fourth tick. The client never counts time, so removal is decided on
			// the server alone.
			if (this.field_70173_aa % 4 == 0)
			{
				FXHelp.spawnParticle(this.field_70170_p, Particle.mobSpell, this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F),
						this.field_70163_u + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F));
			}
			return;
		}
		this.time++;
		// Gone with its platform, without dropping anything.
		if (this.time > this.maxtime)
		{
			// Removed rather than killed, so func_70645_a does not run and nothing drops.
			this.func_70106_y();
		}
	}

	/** Broken: drops the rose poison crystal item (server only). */
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		if (!this.field_70170_p.field_72995_K)
		{
			// One item, dropped half a block above its feet.
			this.func_70099_a(new ItemStack(ItemCraft10.ItemRosePoisonCrystal, 1), 0.5F);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("maxtime", this.maxtime);
		nbt.func_74768_a("time", this.time);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// The default matches the field's starting value, 400 ticks (20 seconds).
		this.maxtime = NBTHelp.getIntSafe("maxtime", nbt, 20 * 20);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
	}
}
