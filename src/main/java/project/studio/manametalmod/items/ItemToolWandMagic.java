/*
 * A magic wand weapon that, when used without sneaking, is held like a bow and fires spells every
 * few use ticks on the server; when sneaking, a Wizard instead opens GUI 55 on the server to
 * configure it. The per-tick path in onUsingTick reads the chosen element and spell ordinal from
 * the stack's WandFX compound, folds in accessory stacks stored in its Items list, scales cost and
 * damage through getUseMana and wandAttack, checks and deducts the player's mana, then spawns
 * magic ball or storm entities. While the player has potionWand1 and is not silenced, a separate
 * ice-combo branch replaces the configured spell.
 */
package project.studio.manametalmod.items;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.SpellItemType;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicStorm;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolWandMagic extends ItemTool implements IWeapon
{
	/**
	 * Base attack passed in by the constructor and reported by getAttack.
	 */
	public int attack;
	public ToolMaterial ToolMaterial;
	/**
	 * Level requirement reported by needLV; defaults to 1 and is changed through setNeedLV.
	 */
	public int needLV = 1;

	/**
	 * Limits the stack to one item, takes durability from the material, places it in the weapon
	 * tab, derives the texture and name from Name, and adds the wand to ToolCore.listAllWand.
	 */
	public ItemToolWandMagic(String Name, int atk, ToolMaterial ToolMaterial1)
	{
		super(ToolMaterial1.func_78000_c(), ToolMaterial1, ToolCore.ToolSet);
		func_77625_d(1);
		func_77656_e(ToolMaterial1.func_77997_a());
		func_77637_a(ManaMetalMod.tab_Weapon);
		func_111206_d("manametalmod:" + Name);
		attack = atk;
		func_77664_n();
		func_77655_b(Name);
		this.ToolMaterial = ToolMaterial1;
		ToolCore.listAllWand.add(this);
	}

	@Override
	public int needLV(ItemStack item)
	{
		return this.needLV;
	}

	/**
	 * Returns this so the call can be chained onto the constructor when registering.
	 */
	public Item setNeedLV(int needLV)
	{
		this.needLV = needLV;
		return this;
	}

	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase enemy, EntityLivingBase player)
	{
		return true;
	}

	/**
	 * Ordinals of these constants are stored in the stack's WandFX SetSpells tag and read back
	 * through values(), so reordering or inserting constants changes the spell of existing stacks.
	 */
	public static enum WandSpell
	{
		track, meteorite, penetrate, dropstar, explode, magicstorm
	}

	/** 得到魔法消耗值 */
	public int getUseMana(ItemStack item, WandSpell type, ManaMetalModRoot root)
	{
		// Every constant has a case, so 150 is only reached if a constant is added without one.
		int i = 150;
		switch (type)
		{
			case track:
				i = 50;
				break;
			case meteorite:
				i = 200;
				break;
			case penetrate:
				i = 200;
				break;
			case dropstar:
				i = 200;
				break;
			case explode:
				i = 400;
				break;
			case magicstorm:
				i = 4000;
				break;
		}
		// The power shield effect cuts the cost to 30%, truncated: explode costs 400 * 0.3 = 120,
		// magicstorm 4000 * 0.3 = 1200. The tooltip passes a null root and so always shows the
		// unreduced cost.
		if (root != null && PotionEffectM3.isPotion(root, PotionM3.potionPowerShield))
			i = (int) (i * 0.3F);
		return i;
	}

	/**
	 * Multiplier applied to the summed base and accessory attack; meteorite 1.3 and explode 1.2,
	 * the rest 1.0.
	 */
	public float wandAttack(ItemStack item, WandSpell type)
	{
		switch (type)
		{
			case track:
				return 1.0F;
			case meteorite:
				return 1.3F;
			case penetrate:
				return 1.0F;
			case dropstar:
				return 1.0F;
			case explode:
				return 1.2F;
			case magicstorm:
				return 1.0F;
		}
		return 1;
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected)
	{
		super.func_77663_a(item, world, entity, slot, selected);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Sneaking opens the configuration GUI, Wizards only and only on the server; otherwise use
		// starts with the 72000-tick duration from func_77626_a, which drives onUsingTick.
		if (player.func_70093_af())
		{
			if (CareerCore.getPlayerCarrer(player) != CareerCore.Wizard)
				return itemStack;
			if (!world.field_72995_K)
				player.openGui(ManaMetalMod.instance, 55, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
		else
		{
			player.func_71008_a(itemStack, func_77626_a(itemStack));
		}
		return itemStack;
	}

	@Override
	public void onUsingTick(ItemStack item, EntityPlayer player, int count)
	{
		// All spell logic runs on the server; the client skips it, so entity spawning and mana
		// changes happen once.
		if (!player.field_70170_p.field_72995_K)
		{
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null)
			{
				// Ice-combo mode: while potionWand1 is active and silence is not, the configured
				// wand spell is never cast.
				if (PotionEffectM3.isPotion(root, PotionM3.potionWand1) && !PotionEffectM3.isPotion(root, PotionM3.potionSilence))
				{
					// count is the remaining use time, starting at 72000, so count < 72000 skips
					// the first tick; the sound plays every 12 ticks while a ball may spawn on
					// every tick that finds a target.
					if (count < 72000 && count % 12 == 0)
						player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":ice2", 1.0F, 1.0F);
					if (count < 72000)
					{
						Spell spell = SpellData.getData(CareerCore.Wizard, SpellID.A201_IcicleCombo);
						Entity target = TargetHelp.getTargetEntityLife(player.field_70170_p, player, spell.aoe_range);
						if (target != null)
						{
							int attack;
							// Damage is the weapon attack times the spell's base attack plus its
							// level-scaled bonus from the Wizard IcicleCombo spell data.
							attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0, player) * (spell.attack + EventSpell.getSpellLV2ToFloat(root.carrer, 1, spell.per_level_attack, 0)));
							EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, ManaElements.Ice, 25, target);
							// The ball starts 8 blocks above the target and falls at 1.2 per tick,
							// shifted by 1.5 times the target's horizontal motion to lead a moving
							// target.
							ball.field_70165_t = target.field_70165_t;
							ball.field_70163_u = target.field_70163_u + 8;
							ball.field_70161_v = target.field_70161_v;
							ball.field_70159_w = 0;
							ball.field_70181_x = -1.2F;
							ball.field_70179_y = 0;
							ball.particle = null;
							ball.setSize(1.5F);
							ball.sound = true;
							ball.field_70165_t += target.field_70159_w * 1.5;
							ball.field_70161_v += target.field_70179_y * 1.5;
							// penetrateY set 4 below the target, with penetrateBlockYPos, lets the
							// falling ball pass blocks above that height.
							ball.penetrateY = (int) (target.field_70163_u - 4);
							ball.penetrateBlockYPos = true;
							ball.ImpactFX = false;
							// With potionL1 the ball is resized to 1.3 and its attack raised by
							// 10%.
							if (PotionEffectM3.isPotion(root, PotionM3.potionL1))
							{
								ball.setSize(1.3F);
								ball.attack *= 1.1F;
							}
							// One of four textures is picked at random per ball.
							switch (player.field_70170_p.field_73012_v.nextInt(4))
							{
								case 0:
									ball.setSpaceTextureID(8);
									break;
								case 1:
									ball.setSpaceTextureID(9);
									break;
								case 2:
									ball.setSpaceTextureID(12);
									break;
								case 3:
									ball.setSpaceTextureID(13);
									break;
							}
							player.field_70170_p.func_72838_d(ball);
						}
					}
				}
				else
				{

					// The configured spell fires once every 15 use ticks, skipping the first tick.
					if (count < 72000 && count % 15 == 0)
					{
						World world = player.field_70170_p;
						ManaElements elements = ManaElements.Magic;
						WandSpell type = WandSpell.track;
						// NBT type ids: 10 compound, 3 int, 9 list, 5 float; tags of the wrong
						// type are ignored and the defaults track and Magic stay.
						if (item.field_77990_d != null && item.field_77990_d.func_150297_b("WandFX", 10))
						{
							NBTTagCompound nbt = item.field_77990_d.func_74775_l("WandFX");
							if (nbt.func_150297_b("SetEme", 3))
								elements = ManaElements.getElementsFromID(nbt.func_74762_e("SetEme"));
							if (nbt.func_150297_b("SetSpells", 3))
								type = WandSpell.values()[nbt.func_74762_e("SetSpells")];
						}
						// Non-Wizards always cast track with the Magic element, whatever the stack
						// stores.
						if (CareerCore.getPlayerCarrer(player) != CareerCore.Wizard)
						{
							type = WandSpell.track;
							elements = ManaElements.Magic;
						}
						int accessoriesAttack = 0;
						float accessoriesAttackData = 1;
						int attack = (int) EventSpell.getattack(getWeaponType(), root.carrer, 0, player);
						// Cost is taken before accessories and specialization adjust it.
						int needmagic = getUseMana(item, type, root);
						if (item.field_77990_d != null && item.field_77990_d.func_150297_b("Items", 9))
						{
							NBTTagList nbttaglist = item.field_77990_d.func_150295_c("Items", 10);
							WandSpell data0 = null;
							WandSpell data1 = null;
							for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
							{
								NBTTagCompound tempnbt = nbttaglist.func_150305_b(i);
								ItemStack accitem = ItemStack.func_77949_a(tempnbt);
								// The accessory damage value indexes ItemWandAccessories.list to
								// find its type and numbers.
								ItemWandAccessories.WandAccessoriesData data = ItemWandAccessories.list.get(accitem.func_77960_j());
								switch (data.type)
								{
									case cap:// 加魔法攻击
										accessoriesAttack += data.attack;
										break;
									case handle:// 加攻击倍率
										accessoriesAttackData += data.data1;
										break;
									case core:// 加魔法攻击与消耗
										accessoriesAttack += data.attack;
										// A core scales cost by 1 + data1: a 200 cost with data1
										// 0.5 becomes 300.
										needmagic = (int) (needmagic + needmagic * data.data1);
										break;
									// A book adds WandSpellAttack when the current spell equals
									// its first stored spell and subtracts it when it equals the
									// second.
									case book:// 加魔法攻击,但效果除了当前魔法有加还有其他魔法减
										if (accitem.func_77942_o())
											if (accitem.func_77978_p().func_150297_b("WandSpellAttack", 3))
											{
												data0 = ItemWandAccessories.get(accitem, 0);
												data1 = ItemWandAccessories.get(accitem, 1);
												if (type == data0)
													accessoriesAttack += accitem.func_77978_p().func_74762_e("WandSpellAttack");
												if (type == data1)
													accessoriesAttack -= accitem.func_77978_p().func_74762_e("WandSpellAttack");
											}
										break;
									case gem:// 加攻击倍率
									// Gems and scrolls share this branch, moving the multiplier up
									// or down by WandSpellAttackData in the same way.
									case scroll:
										if (accitem.func_77942_o())
											if (accitem.func_77978_p().func_150297_b("WandSpellAttackData", 5))
											{
												data0 = ItemWandAccessories.get(accitem, 0);
												data1 = ItemWandAccessories.get(accitem, 1);
												if (type == data0)
													accessoriesAttackData += accitem.func_77978_p().func_74760_g("WandSpellAttackData");
												if (type == data1)
													accessoriesAttackData -= accitem.func_77978_p().func_74760_g("WandSpellAttackData");
											}
										break;
									default:
										break;
								}
							}
						}
						// Compound assignment truncates to int: 10 bonus attack with a 1.25
						// multiplier gives 12. The multiplier only scales accessory attack, not
						// the base.
						accessoriesAttack *= accessoriesAttackData;

						// This specialization raises both cost and base attack by 20%, and the
						// mana check below uses the raised cost.
						if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
						{
							needmagic *= 1.2F;
							attack *= 1.2F;
						}
						// Too little mana stops using the item rather than casting.
						if (root.mana.getMana() < needmagic)
						{
							player.func_71034_by();
							return;
						}
						Entity target = TargetHelp.getTargetEntityV2(player.field_70170_p, player, 50);

						// The sound plays before any spell checks its target, so meteorite and
						// magicstorm make noise even when no target is found and nothing is cast.
						world.func_72956_a(player, ManaElements.getElementsSounds(elements), 1.0F,
								world.field_73012_v.nextFloat() * 0.2F + 1.0F);
						// Example: base 100, accessory 12, meteorite: (100 + 12) * 1.3 = 145.6,
						// truncated to 145.
						int attackfinal = (int) ((attack + accessoriesAttack) * wandAttack(item, type));
						if (type == WandSpell.track)
						{
							root.mana.addPower(-needmagic);
							EntityMagicBallNew ball = new EntityMagicBallNew(world, player, attackfinal, elements, 0, target);
							ball.spelltype = this.getSpellType();
							ball.weapon = getWeaponType();
							world.func_72838_d(ball);
						}
						if (type == WandSpell.penetrate)
						{
							root.mana.addPower(-needmagic);
							// Penetrate launches with no target.
							EntityMagicBallNew ball = new EntityMagicBallNew(world, player, attackfinal, elements, 2, null);
							ball.setSize(2F);
							ball.spelltype = this.getSpellType();
							ball.weapon = getWeaponType();
							world.func_72838_d(ball);
						}

						// Meteorite needs a target; without one no mana is spent. The ball starts
						// 60 blocks higher and can pass blocks down to 4 below the target.
						if (type == WandSpell.meteorite && target != null)
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(world, player, attackfinal, elements, 97, target);
							ball.field_70163_u += 60;
							ball.particle = Particle.bigsmoke;
							ball.penetrateBlockYPos = true;
							ball.penetrateY = (int) (target.field_70163_u - 4);
							ball.setSize(2.5F);
							ball.spelltype = this.getSpellType();
							ball.weapon = getWeaponType();
							root.mana.addPower(-needmagic);
							world.func_72838_d(ball);
						}
						if (type == WandSpell.explode)
						{

							// Explode returns right after spawning, skipping the later branches.
							EntityMagicBallNew ball = new EntityMagicBallNew(world, player, attackfinal, elements, 9, null);
							ball.gravityVelocity = 0.05F;
							ball.setSize(1.5F);
							ball.spelltype = this.getSpellType();
							ball.weapon = getWeaponType();
							root.mana.addPower(-needmagic);
							if (!world.field_72995_K)
								world.func_72838_d(ball);
							return;
						}
						// Mana is deducted before searching, so the cost is paid even when no mob
						// within 20 blocks qualifies.
						if (type == WandSpell.dropstar)
						{
							root.mana.addPower(-needmagic);
							List<EntityLivingBase> list = MMM.findMobs(player, 20D);
							int hitcount = 0;
							for (int s = 0; s < list.size(); s++)
							{
								EntityLivingBase temptarget = list.get(s);
								// Only hostile mobs that can see the player get a ball dropped
								// from 16 blocks above them.
								if (temptarget instanceof EntityMob || (temptarget instanceof IMob))
									if (temptarget.func_70685_l(player))
									{
										EntityMagicBallNew ball = new EntityMagicBallNew(world, player, attackfinal, elements, 96, temptarget);
										ball.field_70163_u += 16;
										ball.field_70159_w = 0.0D;
										ball.field_70181_x = -0.33000001311302185D;
										ball.field_70179_y = 0.0D;
										ball.penetrateBlockYPos = true;
										ball.penetrateY = (int) (temptarget.field_70163_u - 4);
										ball.spelltype = this.getSpellType();
										ball.weapon = getWeaponType();
										if (!world.field_72995_K)
										{
											world.func_72838_d(ball);
										}
										hitcount++;
										// The check follows the increment, so up to 9 balls spawn
										// per cast.
										if (hitcount > 8)
											break;
									}
							}
						}
						if (type == WandSpell.magicstorm)
							if (target != null)
							{
								// A magic stone is consumed first; if none can be removed, no mana
								// is spent and no storm appears.
								if (MMM.removePlayerSpellItems(player, SpellItemType.MagicStone, 1, true))
								{
									root.mana.addPower(-needmagic);
									// max is how many of the player's existing storms within 64
									// blocks are kept: with max 0 all are removed before the new
									// one spawns, leaving one; with the passive spell, the first
									// found survives, leaving two.
									int max = EventSpell.getPassiveSpillLV2(root) > 0 ? 1 : 0;
									int countstorm = 0;
									List<Entity> list = MMM.findEntity(player, 64);
									for (int s = 0; s < list.size(); s++)
									{
										if (list.get(s) instanceof EntityMagicStorm)
										{
											EntityMagicStorm obj = (EntityMagicStorm) list.get(s);
											if (obj.player == player)
											{
												countstorm++;
												if (countstorm > max)
													obj.func_70106_y();
											}
										}
									}

									// The storm is placed at the target's position with 1200 as
									// its duration argument.
									EntityMagicStorm EntityMagicStorm1 = new EntityMagicStorm(world, elements, 1200, attackfinal, player);
									EntityMagicStorm1.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, 0.0F, 0.0F);

									world.func_72838_d(EntityMagicStorm1);
								}
							}

					}
				}
			}
		}
	}

	@Override
	public int func_77626_a(ItemStack item)
	{
		// Use length that onUsingTick counts down from; its compare against count < 72000 relies
		// on this value.
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		// Held in the bow pose while being used.
		return EnumAction.bow;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemstack, EntityPlayer Player, List list, boolean advanced)
	{
		super.func_77624_a(itemstack, Player, list, advanced);
		list.add(StatCollector.func_74838_a("MagicWand.use"));
		int type = 0;
		NBTTagCompound nbt = new NBTTagCompound();
		if (itemstack.field_77990_d != null && itemstack.field_77990_d.func_150297_b("WandFX", 10))
		{
			nbt = itemstack.field_77990_d.func_74775_l("WandFX");
			if (nbt.func_150297_b("SetSpells", 3))
			{
				type = nbt.func_74762_e("SetSpells");
				// The stored ordinal indexes WandSpell.values() as in onUsingTick; the null root
				// shows the cost without the shield reduction.
				list.add(StatCollector.func_74838_a("MagicWand.usemana") + getUseMana(itemstack, WandSpell.values()[type], null));
			}
		}

	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{

		// Returning true from Forge's onLeftClickEntity cancels the normal attack, so the wand
		// deals no melee hit.
		return true;
	}

	@Override
	public float getAttack()
	{
		return attack;
	}

	@Override
	public SpellType getSpellType()
	{
		return SpellType.Energy;
	}

	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Wand;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack item)
	{
		return true;
	}
}
