/*
 * A magic-book weapon that is used by holding right-click. Use starts only when the player's mana
 * covers the per-shot cost, and it can last 72000 ticks. While the button is held, onUsingTick
 * branches on sneaking. A sneaking Priest whose first spell slot is off cooldown casts an area
 * spell: it heals players and IFriendly entities, damages mobs, and sets that slot's cooldown from
 * how many players were healed. Otherwise, every 15 ticks it charges mana and launches a Light
 * magic ball, and for Priests it also applies a holy buff to nearby players. heal, fire and
 * ballData are called during these casts and return 1.0 or do nothing here.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.Potion;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolMagicBook extends ItemTool implements IWeapon {

	public static final int useMagic = 200;
	public float Attack;

	int usetime = 0;

	public int needLV = 1;

	/**
	 * Each instance adds itself to ToolCore.listAllMagicBook, so every constructed book is
	 * registered there.
	 */
	public ItemToolMagicBook(String name, float atk, ToolMaterial ToolMaterial) {
		super(ToolMaterial.func_78000_c(), ToolMaterial, ToolCore.ToolSet);
		this.func_77625_d(1);
		this.func_77656_e(ToolMaterial.func_77997_a());
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_111206_d("manametalmod:" + name);
		Attack = atk;
		this.func_77655_b(name);
		
		ToolCore.listAllMagicBook.add(this);
	}
	
	@Override
	public int needLV(ItemStack item) {
		return needLV;
	}
	
	public Item setNeedLV(int needLV){
		this.needLV = needLV;
		return this;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, @SuppressWarnings("rawtypes") List tooltip, boolean advanced) {
		super.func_77624_a(item, player, tooltip, advanced);
		tooltip.add(StatCollector.func_74838_a("MagicWand.usemana") + getUseMana());
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase enemy, EntityLivingBase player) {
		return true;
	}

	/**
	 * Does nothing when the player has no mod NBT root. Otherwise use starts for the full
	 * 72000-tick duration if the mana balance is at least getUseMana(), and is stopped if it is
	 * not.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player) {
		int mana = 0;

		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			mana = root.mana.getMana();
			
			if (mana >= getUseMana()) {
				player.func_71008_a(stack, this.func_77626_a(stack));
				
			} else {
				player.func_71034_by();
			}
			

		}

		return stack;
	}

	/**
	 * Mana charged per projectile in the non-sneaking branch of onUsingTick; the tooltip shows
	 * this same value.
	 */
	public int getUseMana() {
		return 50;
	}

	public void clearDeBuff(EntityLivingBase player) {
		player.func_82170_o(Potion.field_76419_f.field_76415_H);
		player.func_82170_o(Potion.field_76436_u.field_76415_H);
		player.func_82170_o(Potion.field_82731_v.field_76415_H);
		player.func_82170_o(Potion.field_76438_s.field_76415_H);
		player.func_82170_o(Potion.field_76440_q.field_76415_H);

		PotionEffectM3.removePotion(player, PotionM3.potionIceCold);
		PotionEffectM3.removePotion(player, PotionM3.potionDisease);
		PotionEffectM3.removePotion(player, PotionM3.potionDarkPrayer);
		PotionEffectM3.removePotion(player, PotionM3.potionLavaDead);
		PotionEffectM3.removePotion(player, PotionM3.potionHuangQuan);

	}

	/**
	 * Particles are spawned only on the client. Each call spawns 15 hearts, offset by up to ±0.5
	 * on x and z and 0 to 1 upward.
	 */
	public static final void spwnHeart(World world, double x, double y, double z) {
		if (world.field_72995_K) {
			for (int s = 0; s < 15; ++s) {
				float mx = (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) / 2.0f;
				float my = (world.field_73012_v.nextFloat());
				float mz = (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) / 2.0f;

				FXHelp.spawnParticle(world, Particle.heart, x + mx, y + my, z + mz);
			}
		}
	}

	@Override
	public void onUsingTick(ItemStack items, EntityPlayer player, int count) {
		// Sneaking selects the Priest area heal; otherwise the repeating projectile attack runs.
		if (player.func_70093_af()) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				if (CareerCore.getPlayerCarrer(root) == CareerCore.Priest) {
					// Slot 0 of the level-1 cooldown array must have run down to zero or below
					// before the spell can be cast.
					if (root.carrer.getSpellCD_LV1()[0] <= 0) {

						Spell spell = SpellData.getData(CareerCore.Priest, SpellID.A0_Healing);

						// Nothing happens unless the spell's mana cost is actually deducted.
						if (MMM.removePlayerMana(root, spell.needMagic)) {
							player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":heal", 1.0F,
									1.0F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);

							int CD = spell.CD;
							// Example: healPower 10, slot level 2 and pre_heal_power 5 give 20. A
							// recovery of 1.0 and heal() of 1.0 keep it at 20, the level-2 passive
							// doubles it to 40, and player level 25 multiplies it by 2.0 to give
							// 80. Each step truncates to an int.
							int heal = spell.healPower + root.carrer.getSpellLV_1()[0] * spell.pre_heal_power;
							heal = (int) (heal * root.carrer.getHealthRecovery());
							heal = (int) (heal * heal(items));

							if (EventSpell.getPassiveSpillLV2(root) > 0) {
								heal *= 2;
							}

							heal *= 1.0F + root.carrer.getLv() * 0.04F;

							int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0.0F, player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root.carrer, 0, spell.per_level_attack, 0)));
							int friendCount = 0;

							int range = spell.aoe_range;

							// The level-1 passive raises damage by 25% and widens the radius by 3
							// blocks.
							if (EventSpell.getPassiveSpillLV1(root) > 0) {
								attack *= 1.25F;
								range += 3;
							}

							List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, range);

							int size = list.size();

							for (int s = 0; s < size; s++) {
								EntityLivingBase entity = list.get(s);

								// Only entities with line of sight to the caster are affected.
								if (entity.func_70685_l(player)) {
									if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
										entity.func_70691_i(heal);

										if (!player.field_70170_p.field_72995_K) {
											PacketHandlerMana.INSTANCE.sendToAllAround(
													new MessageFX(4, entity.field_70165_t, entity.field_70163_u + 1, entity.field_70161_v, 0, 0, 0),
													new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16));
										}

										// Each healed player takes one tick off the cooldown, so a
										// larger group recharges the spell sooner.
										if (entity instanceof EntityPlayer) {
											CD--;
											friendCount++;
										}
									}

									// Ordinary mobs take 2.5 times the computed attack, while
									// bosses take it unscaled.
									if (entity instanceof EntityMob || entity instanceof IMob)
									{
										if (!MMM.isEntityBoss(entity)) {
											entity.func_70097_a(AttackType.getDamage(player, spell.elements, spell.spelltype, spell.weapon, true, true), attack * 2.5F);
										} else {
											entity.func_70097_a(AttackType.getDamage(player, spell.elements, spell.spelltype, spell.weapon, true, true), attack);
										}

										if (!player.field_70170_p.field_72995_K) {
											PacketHandlerMana.INSTANCE.sendToAllAround(
													new MessageFX(2, entity.field_70165_t, entity.field_70163_u + 1, entity.field_70161_v, spell.elements.ordinal(), 0, 0),
													new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16));
										}

									}
								}
							}

							// Example: CD 20 with one player healed gives 19, halved and truncated
							// to 9. With three players it stays at 17. The floor of 1 keeps the
							// slot from being left ready at once.
							if (friendCount <= 1) {
								CD *= 0.5F;
							}
							if (CD < 1) {
								CD = 1;
							}

							root.carrer.getSpellCD_LV1()[0] = CD;
						}
					}
				}
			}
		} else {
			// count starts at 72000 and falls each tick, so the first tick is skipped and a shot
			// fires every 15 ticks after that.
			if (count < 72000 && count % 15 == 0) {
				CareerCore.getPlayerAttackRageWeaponSpeed(player, items);
				ManaMetalModRoot root = MMM.getEntityNBT(player);
				if (root != null) {
					// The balance is checked again before charging. Use stops once it cannot pay
					// for one shot.
					if (root.mana.getMana() < getUseMana()) {
						player.func_71034_by();
						return;
					}
					// Mana is spent before the projectile is built, so it is paid even if no
					// target is found.
					root.mana.addPower(-getUseMana());
					Spell spell = SpellData.getData(CareerCore.Priest, SpellID.S2_HolyLightBurning);
					int attack = (int) EventSpell.getattack(getWeaponType(), root.carrer, 0.0F, player);
					// The damage-over-time value is carried to the ball in data1.
					int attackDot = (int) (attack * spell.dotDamage);
					// Ball type 18 is used only for a Priest with the level-2 passive; all other
					// cases use 0.
					int type = 0;

					if (EventSpell.getPassiveSpillLV2(root) > 0) {
						type = 18;
					}

					if (CareerCore.getPlayerCarrer(root) != CareerCore.Priest) {
						type = 0;
					}

					if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
					}

					// Picks a target up to 50 blocks away; the ball gets whatever this returns.
					Entity target = TargetHelp.getTargetEntityV2(player.field_70170_p, player, 50);

					EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, ManaElements.Light, type, target);
					ball.spelltype = getSpellType();
					ball.weapon = getWeaponType();

					ball.data1 = attackDot;

					// Called after the ball is configured and before it is spawned, so changes
					// made here take effect on it.
					ballData(ball, player);

					player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Light), 1.0F, 1.0F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);

					// The sound plays on both sides, but the ball entity is spawned only on the
					// server.
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72838_d(ball);
					}

					this.fire(items, player, root);

					if (CareerCore.getPlayerCarrer(root) == CareerCore.Priest) {

						int maxLV = 5;

						if (EventSpell.getPassiveSpillLV2(root) > 0) {
							maxLV++;
						}

						if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
							maxLV++;
						}

						List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, spell.range);

						int LV = list.size();

						// The buff level is the count of players in range, and a lone caster gets
						// +3. It is then capped at maxLV (5, plus 1 each for the passive and the
						// specialization) and lowered by one to an amplifier. Example: alone,
						// 1+3=4, giving amplifier 3. An empty list gives -1, which is clamped to
						// 0.
						if (list.size() == 1) {
							LV += 3;
						}

						if (LV > maxLV) {
							LV = maxLV;
						}
						
						if(--LV < 0) {
							LV = 0;
						}

						// The duration grows with the level of spell slot 5.
						int time = spell.time + root.carrer.getSpellLV_1()[5] * spell.getPer_level_time();

						PotionEffectM3.addPotionList(list, PotionM3.potionHolyScriptures, time, LV);
					}

				}
			}
		}
	}

	/**
	 * Multiplier applied to the area heal; 1.0 leaves it unchanged.
	 */
	public float heal(ItemStack stack) {
		return 1.0F;
	}
	
	/**
	 * Called after every projectile shot, once the ball has been spawned.
	 */
	public void fire(ItemStack stack, EntityPlayer player,ManaMetalModRoot root){
		
	}
	
	public void ballData(EntityMagicBallNew ball,EntityPlayer player){
		
	}

	/**
	 * Must match the 72000 start value that onUsingTick compares count against.
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}

	/**
	 * Returning true stops the normal melee attack from going through.
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return true;
	}

	@Override
	public float getAttack() {
		return Attack;
	}

	@Override
	public SpellType getSpellType() {
		return SpellType.Holy;
	}

	@Override
	public WeaponType getWeaponType() {
		return WeaponType.Magic;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item) {
		return WeaponItemType.MagicBook;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack item) {
		return true;
	}
}
