package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A dark copy of a player that a boss calls in (BossDragonEvil puts one copy of a random player
 * on every player near it). It takes the player's name, held item and armour and his maximum
 * health; the caller may add to that health, then addBattleAI fills it up and gives it its
 * fighting AI, and addAI ties it to its boss: it takes the boss's target when it has none and
 * neither hurts nor is hurt by the boss. The copied gear is never dropped. The name is saved.
 */
public class MobPlayerClone extends EntityMob
{
	/** Attack of a copy (chosen: half of BossDragonEvil's 80). */
	public static final double ATTACK = 40.0D;

	/** The name of the copied player. */
	public String playerName = "";
	/** The boss it fights for; null when it has none (also after loading). */
	public EntityLivingBase boss = null;

	public MobPlayerClone(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}

	public MobPlayerClone(World world, EntityPlayer player)
	{
		this(world);
		this.playerName = player.func_70005_c_();
		ItemStack held = player.func_71045_bC();
		// Copies, so nothing done to the copy's gear reaches the player's own stacks.
		this.func_70062_b(0, held == null ? null : held.func_77946_l());
		// The player's armour slots 0 to 3 go to the mob's slots 1 to 4; slot 0 holds the item in
		// hand.
		for (int s = 0; s < 4; s++)
		{
			ItemStack armor = player.func_82169_q(s);
			this.func_70062_b(s + 1, armor == null ? null : armor.func_77946_l());
		}
		// The attributes already exist here, as func_110147_ax runs in the super constructor.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(player.func_110138_aP());
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Attack damage of every copy.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ATTACK);
	}

	/** Fills its health up to the (possibly raised) maximum and gives it its fighting AI. */
	public void addBattleAI()
	{
		// Filled again, since the caller may have raised the maximum after the constructor.
		this.func_70606_j(this.func_110138_aP());
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		// Shares priority 8 with the task above.
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// false: it does not call others to help.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	/** Ties the copy to the boss that called it in. */
	public void addAI(EntityLivingBase boss)
	{
		this.boss = boss;
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public void func_70636_d()
	{
		// A dead boss is dropped, so the copy stops taking its target and may be hurt by whatever
		// it left behind.
		if (this.boss != null && this.boss.field_70128_L)
		{
			this.boss = null;
		}
		// Only an EntityLiving has an attack target to take.
		if (this.boss != null && this.func_70638_az() == null && this.boss instanceof net.minecraft.entity.EntityLiving)
		{
			EntityLivingBase target = ((net.minecraft.entity.EntityLiving) this.boss).func_70638_az();
			// The boss may be aiming at the copy itself; that target is not taken.
			if (target != null && target != this)
			{
				this.func_70624_b(target);
			}
		}
		super.func_70636_d();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Counts the entity behind the damage, so the boss's shots are stopped too.
		if (this.boss != null && source.func_76346_g() == this.boss)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	public boolean func_70652_k(net.minecraft.entity.Entity target)
	{
		// Hits on its own boss are refused.
		if (target == this.boss)
		{
			return false;
		}
		return super.func_70652_k(target);
	}

	/** The copied player's name. */
	@Override
	public String func_70005_c_()
	{
		// With no name it falls back to the entity's usual name.
		return this.playerName == null || this.playerName.isEmpty() ? super.func_70005_c_() : this.playerName;
	}

	/** The copied gear is not dropped. */
	@Override
	protected void func_82160_b(boolean playerHit, int looting)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74778_a("playerName", this.playerName);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A missing key reads as "", which falls back to the usual name.
		this.playerName = nbt.func_74779_i("playerName");
	}
}
