package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * The rose eye of the Astrid fight: it floats still above the arena centre (at most one at a time)
 * and every ATTACK_TIME ticks throws a dark ball at each player within ATTACK_RANGE who stands above
 * miniTargetPosY (the arena floor; players below it are out of the fight). Its balls count as the
 * boss's, so they never hurt the boss. While it lives the boss may stay invincible (stage 3): when
 * it is destroyed, the invincibility of the bosses within 125 blocks ends. It has 30000 health,
 * takes no potions and ignores damage from the bosses and gravity damage.
 */
public class EntityRoseEye extends EntityStillM3
{
	/** Ticks between two volleys. */
	public static final int ATTACK_TIME = 40;
	/** Range of its volleys. */
	public static final double ATTACK_RANGE = 48.0D;
	/** Damage of one ball. */
	public static final float ATTACK = 2000.0F;

	/** Players at or below this height are not attacked. */
	public int miniTargetPosY = 0;
	/**
	 * The volley counter is saved, so the rhythm of volleys carries on after a reload.
	 */
	public int time = 0;

	public EntityRoseEye(World world)
	{
		// the bosses cannot damage it, nor can gravity damage
		super(world, 1.5F, 1.5F, true, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return 30000.0D;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		this.time++;
		// The counter only advances on the server. With 40, volleys fall on ticks 40, 80 and so
		// on.
		if (this.time % ATTACK_TIME == 0)
		{
			List<EntityPlayer> players = MMM.findPlayersNoCreate(this, ATTACK_RANGE);
			for (int s = 0; s < players.size(); s++)
			{
				EntityPlayer player = players.get(s);
				// Strictly above: a player standing exactly at miniTargetPosY is spared. If the
				// value is never set it stays 0.
				if (player.field_70163_u > this.miniTargetPosY)
				{
					// Each player in range gets one ball per volley.
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, ATTACK, ManaElements.Dark, 0, player);
					this.field_70170_p.func_72838_d(ball);
				}
			}
		}
	}

	/** Destroyed: the bosses around lose their invincibility (server only). */
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		// Only EntityMobAntiMagic entities lose invincibility; other entities within 125 blocks
		// are left as they are.
		List<Entity> list = MMM.findEntity(this, 125);
		for (int s = 0; s < list.size(); s++)
		{
			if (list.get(s) instanceof EntityMobAntiMagic)
			{
				PotionEffectM3.removePotion((EntityLivingBase) list.get(s), PotionM3.potionInvincible);
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("miniTargetPosY", this.miniTargetPosY);
		nbt.func_74768_a("time", this.time);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Both keys default to 0 when missing.
		this.miniTargetPosY = NBTHelp.getIntSafe("miniTargetPosY", nbt, 0);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
	}
}
