/*
 * Defines six summon kinds with their melee flag, base attack, base health and active skills. The
 * summon calls onTickEvent each tick, and it acts only on the server. If the owner is not a
 * player, the summon is removed. Otherwise the summon drops any player or IFriendly attack target,
 * and its kind's skill fires when the cooldown counter cd2 is positive (cd3 also for the snake).
 * Firing resets the counter to a negative value, so the skill cannot fire again until the counter
 * is positive. Every skill ends with spawnRuneFX, which plays the element sound and places a rune
 * effect.
 */
package project.studio.manametalmod.pet;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

/** 召唤物的种类及其技能 */
public enum SummonerType
{
	snake,
	dragon,
	wolf,
	fox,
	scorpion,
	cat,
	;

	/** 是否是近战型生物 */
	public boolean isMelee()
	{
		// Wolf, fox, scorpion and cat are melee; snake and dragon are not.
		switch (this)
		{
			case wolf:
				return true;
			case fox:
				return true;
			case scorpion:
				return true;
			case cat:
				return true;
			case snake:
				return false;
			case dragon:
				return false;
			default:
				return false;
		}
	}

	/** 播放元素音效并生成符文特效 */
	public void spawnRuneFX(EntitySummoner entity, ManaElements eme)
	{
		EntityBlossRune rune = new EntityBlossRune(entity.field_70170_p, 60, eme, 0.5F);
		entity.func_85030_a(ManaElements.getElementsSounds(eme), 1.0F, 1.0F);
		rune.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0F, 0.0F);
		if (!entity.field_70170_p.field_72995_K)
		{
			entity.field_70170_p.func_72838_d(rune);
		}
	}

	/** 服务端每tick调用，cd2就绪时释放主动技能；主人不是玩家时召唤物消失 */
	public void onTickEvent(EntitySummoner entity, EntityLivingBase owner, World world)
	{
		// Skills change health, targets and effects, so they run only on the server.
		if (entity.field_70170_p.field_72995_K)
		{
			return;
		}
		if (owner != null && owner instanceof EntityPlayer)
		{
			// Clears a target that is a player or IFriendly, so the summon does not stay locked on
			// an ally.
			if (entity.func_70638_az() instanceof IFriendly || entity.func_70638_az() instanceof EntityPlayer)
			{
				entity.func_70624_b(null);
			}
			EntityPlayer player = (EntityPlayer) owner;
			switch (this)
			{
				case wolf:
				{
					// 攻击不是在这里做的
					if (entity.cd2 > 0 && entity.func_70032_d(owner) < 16)
					{
						// The existing notes read -600 as 30 seconds and -30 as 1.5 seconds.
						entity.cd2 = -600;
						// The roar buff goes to players within 16 of the summon, and only when the
						// owner is also within 16.
						List<EntityPlayer> list = MMM.findPlayers(entity, 16);
						for (int s = 0; s < list.size(); s++)
						{
							PotionEffectM3.addPotion(list.get(s), PotionM3.potionPaoxiao, 60, 0);
						}
						spawnRuneFX(entity, entity.getEntityElements());
					}
					break;
				}

				case fox:
				{
					if (entity.cd2 > 0 && entity.func_70638_az() != null && entity.func_70032_d(entity.func_70638_az()) < 16)
					{
						EntityLivingBase target = entity.func_70638_az();
						entity.cd2 = -600;
						// Damage is the summon's attack as an int, times 1.2 for specialID 0, then
						// plus 2% per point of summonTime. For example, attack 10 with specialID 0
						// gives 12, and summonTime 5 adds 12*0.1 for 13.2, which the int compound
						// assignment truncates to 13.
						int attacktemp = (int) entity.attack;
						if (entity.specialID == 0)
						{
							attacktemp = (int) (attacktemp * 1.2F);
						}
						if (entity.summonTime > 0)
						{
							attacktemp += attacktemp * (entity.summonTime * 0.02F);
						}
						EntityMagicBallNew ball = new EntityMagicBallNew(world, player, attacktemp, entity.getEntityElements(), 1, target);
						// The ball starts 70 blocks straight above the target and falls at 0.5 per
						// tick with no horizontal motion.
						ball.field_70165_t = target.field_70165_t;
						ball.field_70163_u = target.field_70163_u + 70;
						ball.field_70161_v = target.field_70161_v;
						ball.field_70159_w = 0;
						ball.field_70181_x = -0.5;
						ball.field_70179_y = 0;
						// These lines override the element passed to the constructor, so the ball
						// always lands as a Fire magic explosion.
						ball.elements = ManaElements.Fire;
						ball.weapon = WeaponType.Magic;
						ball.spelltype = SpellType.Explosion;
						ball.penetrateBlockYPos = true;
						// The ball may pass through blocks until it drops below one block under
						// the target's feet, so roofs above the target do not stop it.
						ball.penetrateY = (int) (target.field_70163_u - 1);
						if (!world.field_72995_K)
						{
							world.func_72838_d(ball);
						}
						spawnRuneFX(entity, entity.getEntityElements());
					}
					break;
				}

				case scorpion:
				{
					if (entity.cd2 > 0 && entity.func_70032_d(owner) < 12)
					{
						entity.cd2 = -600;
						// The taunt lasts 200, or 300 for specialID 0, and the value goes to
						// DynamicHatred mobs.
						int time = 200;
						if (entity.specialID == 0)
						{
							time = 300;
						}
						List<EntityLivingBase> list = MMM.findEntityLivingBase(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 12);
						int size = list.size();
						for (int s = 0; s < size; s++)
						{
							EntityLivingBase target = list.get(s);
							// Players in range get the shadow shield, and mobs are pulled onto the
							// summon.
							if (target instanceof EntityPlayer)
							{
								PotionEffectM3.addPotion(target, PotionM3.potionShadowShield, 60, 0);
							}
							else if (target instanceof EntityMob)
							{
								if (target instanceof DynamicHatred)
								{
									DynamicHatred mob = (DynamicHatred) target;
									// 嘲讽，使其锁定自身
									mob.onRidicule(entity, time);
								}
								EntityMob mob = (EntityMob) target;
								// A mob that can see the summon has its attack target set to it,
								// whether or not it implements DynamicHatred.
								if (mob.func_70685_l(entity))
								{
									mob.func_70624_b(entity);
								}
							}
						}
						spawnRuneFX(entity, entity.getEntityElements());
					}
					break;
				}

				case cat:
				{
					// 攻击不是在这里做的
					if (entity.cd2 > 0 && entity.func_70638_az() != null && entity.func_70032_d(entity.func_70638_az()) < 16)
					{
						entity.cd2 = -600;
						int attacktemp = (int) entity.attack;
						// The cat gets its 20% bonus from specialID 1, not 0 as the fox does, and
						// the same summonTime scaling follows.
						if (entity.specialID == 1)
						{
							attacktemp = (int) (attacktemp * 1.2F);
						}
						if (entity.summonTime > 0)
						{
							attacktemp += attacktemp * (entity.summonTime * 0.02F);
						}
						List<EntityLivingBase> list = MMM.findMobs(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16.0);
						for (int s = 0; s < list.size(); s++)
						{
							EntityLivingBase target = list.get(s);
							// Each mob takes pure magic damage credited to the owning player, and
							// players within 16 receive a line effect from the summon to the mob.
							target.func_70097_a(AttackType.getDamage(player, entity.getEntityElements(), SpellType.Pure, WeaponType.Magic, true, true), attacktemp);
							PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(1, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (int) target.field_70165_t,
									(int) target.field_70163_u, (int) target.field_70161_v), new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u,
									entity.field_70161_v, 16.0));
							// The break comes after the hit, so indices 0 to 6 are all struck: at
							// most 7 mobs.
							if (s > 5)
							{
								break;
							}
						}
						spawnRuneFX(entity, entity.getEntityElements());
					}
					break;
				}

				case dragon:
				{
					if (entity.cd2 > 0 && entity.func_70032_d(owner) < 16)
					{
						entity.cd2 = -600;
						List<EntityLivingBase> list = MMM.findEntityLivingBase(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16);
						// The level is 0 by default and 2 for specialID 1. It is used both for the
						// players' buff and for the mobs' slowness amplifier.
						int LV = 0;
						if (entity.specialID == 1)
						{
							LV = 2;
						}
						for (int s = 0; s < list.size(); s++)
						{
							EntityLivingBase target = list.get(s);
							if (target instanceof EntityPlayer)
							{
								PotionEffectM3.addPotion(target, PotionM3.potionSpellExcitation, 60, LV);
							}
							else if (target instanceof EntityMob || target instanceof IMob)
							{
								// Hostile mobs get vanilla slowness for 1200 ticks.
								target.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 1200, LV));
							}
						}
						spawnRuneFX(entity, entity.getEntityElements());
					}
					break;
				}
				case snake:
				{
					// The thunder pulse has its own cd3 cooldown and is independent of the heal
					// below. It needs a current target and hits mobs within 8.
					if (entity.func_70638_az() != null && entity.cd3 > 0 && entity.func_70032_d(player) < 16F)
					{
						PotionEffectM3.addPotionList(MMM.findMobs(entity, 8.0), PotionM3.potionThunder, 10, 0);
						spawnRuneFX(entity, ManaElements.Thunder);
						entity.cd3 = -30; // 1.5s
					}
					// 主人血量低于70%时治疗周围的玩家和友方
					if (entity.cd2 > 0 && entity.func_70032_d(player) < 16F && player.func_110143_aJ() < player.func_110138_aP() * 0.7F)
					{
						entity.cd2 = -600; // 30s
						// Each target heals by a fraction of its own maximum health: 0.3, or 0.45
						// for specialID 0. For a 20 HP player with specialID 0, that is 9 HP.
						float heal = 0.3F;
						if (entity.specialID == 0)
						{
							heal *= 1.5F;
						}
						List<EntityLivingBase> list = MMM.findEntityLivingBase(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16);
						for (int s = 0; s < list.size(); s++)
						{
							EntityLivingBase target = list.get(s);
							// Only players and IFriendly entities within 16 are healed, and each
							// gets its own effect packet.
							if (target instanceof EntityPlayer || target instanceof IFriendly)
							{
								target.func_70691_i(target.func_110138_aP() * heal);
								PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(13, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(target.field_70170_p), target.field_70165_t, target.field_70163_u, target.field_70161_v, 16.0));
							}
						}
						spawnRuneFX(entity, ManaElements.Light);
					}
					break;
				}
				default:
					return;
			}
		}
		else
		{
			// Runs on the server when the owner is null or is not a player.
			entity.func_70106_y();
		}
	}

	/** 基础攻击力 */
	public float getAttack()
	{
		// Melee kinds hit for 3, and snake and dragon for 2.
		switch (this)
		{
			case wolf:
				return 3F;
			case fox:
				return 3F;
			case scorpion:
				return 3F;
			case cat:
				return 3F;
			case dragon:
				return 2F;
			case snake:
				return 2F;
			default:
				return 1F;
		}
	}

	/** 基础血量 */
	public float getHP()
	{
		// The scorpion, which draws aggro, has 20 base health; every other kind has 6.
		switch (this)
		{
			case wolf:
				return 6F;
			case fox:
				return 6F;
			case scorpion:
				return 20F;
			case cat:
				return 6F;
			case dragon:
				return 6F;
			case snake:
				return 6F;
			default:
				return 1F;
		}
	}
}
