/*
 * Computes the stat bonuses that worn armor adds to an AttackEffect in combat, plus per-update
 * healing and tooltip text for full armor sets. isKit decides whether all four armor slots share
 * one material. The two Kit entry points pass that material to doEffectAttack when the wearer
 * deals damage, or to BeAttackKit when the wearer is hit. Both add to data directly or through
 * addAllPower's tiered tables. doArmorData works piece by piece instead, summing gilding,
 * strengthening quality and NBT-stored magic effects. The class has no fields; every method only
 * changes the AttackEffect, player and ManaMetalModRoot objects passed in.
 */
package project.studio.manametalmod.battle;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import project.studio.manametalmod.items.armor.ArmorFXCore;
import project.studio.manametalmod.items.armor.ItemToolArmorSpecial;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.undead_grave.UndeadGraveCore;
import project.studio.manametalmod.utils.ToolCore;

/**
 * A static helper; every entry point receives the mutable AttackEffect it adds to, so results
 * build up across the calls made for one hit.
 */
public class ArmorEffect
{
	/**
	 * Returns the shared material when all four armor slots hold ItemArmor pieces of one material,
	 * otherwise null. For ItemToolArmorLevel pieces the material is looked up per stack from its
	 * damage value through getArmorMaterialID. For plain ItemArmor it comes from each item's
	 * func_82812_d.
	 */
	public static ItemArmor.ArmorMaterial isKit(EntityPlayer player)
	{
		// These are the four armor slots; the set check below needs each of indexes 0 to 3 to be
		// filled.
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		ItemArmor.ArmorMaterial ArmorMaterial = null;
		// An empty slot or a non-armor item fails here before any cast, so the ItemArmor casts
		// below cannot throw ClassCastException.
		if (armor[0] != null && armor[1] != null && armor[2] != null && armor[3] != null && armor[0].func_77973_b() instanceof ItemArmor && armor[1].func_77973_b() instanceof ItemArmor && armor[2].func_77973_b() instanceof ItemArmor && armor[3].func_77973_b() instanceof ItemArmor)
		{
			ItemArmor armors = (ItemArmor) armor[0].func_77973_b();
			ArmorMaterial = armors.func_82812_d();

			// Slot 0 decides which comparison is used. If it is an ItemToolArmorLevel, every other
			// slot must be one too, and mixing it with plain ItemArmor returns null. Otherwise all
			// four materials are compared by identity.
			if (armor[0].func_77973_b() instanceof ItemToolArmorLevel)
			{
				ItemToolArmorLevel ital = (ItemToolArmorLevel) armor[0].func_77973_b();
				ArmorMaterial = ital.getArmorMaterialID(armor[0].func_77960_j());

				if (armor[1].func_77973_b() instanceof ItemToolArmorLevel && armor[2].func_77973_b() instanceof ItemToolArmorLevel && armor[3].func_77973_b() instanceof ItemToolArmorLevel)
				{
					// Identity comparison: the three remaining pieces must map to the very same
					// ArmorMaterial instance; a mismatch falls through to the final return null.
					if (((ItemToolArmorLevel) armor[1].func_77973_b()).getArmorMaterialID(armor[1].func_77960_j()) == ArmorMaterial && ((ItemToolArmorLevel) armor[2].func_77973_b()).getArmorMaterialID(armor[2].func_77960_j()) == ArmorMaterial && ((ItemToolArmorLevel) armor[3].func_77973_b()).getArmorMaterialID(armor[3].func_77960_j()) == ArmorMaterial)
					{
						return ArmorMaterial;
					}
				}
				else
				{
					return null;
				}
			}
			else if (((ItemArmor) armor[1].func_77973_b()).func_82812_d() == ArmorMaterial && ((ItemArmor) armor[2].func_77973_b()).func_82812_d() == ArmorMaterial && ((ItemArmor) armor[3].func_77973_b()).func_82812_d() == ArmorMaterial)
			{
				return ArmorMaterial;
			}
		}
		return null;
	}

	/**
	 * Entry point for the wearer dealing damage. It does nothing when cantrigger is false or the
	 * armor is not a full set; otherwise it forwards the event's hurt entity, damage source and
	 * amount to doEffectAttack.
	 */
	public static final void doEffectAttackKit(EntityPlayer player, AttackEffect data, boolean cantrigger, LivingHurtEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget)
	{
		if (!cantrigger)
			return;
		// isKit is re-evaluated on every hit; nothing caches the set result between events.
		ArmorMaterial temp = isKit(player);
		if (temp != null)
		{
			doEffectAttack(data, temp, player, event.entityLiving, rootPlayer, rootTarget, event.source, event.ammount);
		}
	}

	/**
	 * Entry point for the wearer taking damage. It has no trigger flag, so a full set always
	 * reaches BeAttackKit with the event's amount and whether the damage source carries an entity.
	 */
	public static final void doEffectBeAttackKit(EntityPlayer player, AttackEffect data, LivingHurtEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, boolean isSoureHasEntity)
	{
		ArmorMaterial temp = isKit(player);
		if (temp != null)
		{
			BeAttackKit(data, temp, player, event.entityLiving, rootPlayer, rootTarget, event.ammount, isSoureHasEntity);
		}
	}

	/**
	 * Reads the int tag Gilded (NBT type 3). A null stack, a missing tag compound, or a Gilded tag
	 * of another type all give 0.
	 */
	public static final int getGoldArmor(ItemStack item)
	{
		if (item != null && item.field_77990_d != null && item.field_77990_d.func_150297_b("Gilded", 3))
		{
			return item.field_77990_d.func_74762_e("Gilded");
		}
		return 0;
	}

	/**
	 * Adds per-piece bonuses from every armor slot and does not need a full set. Gilding and
	 * weapon_strengthen quality count only when isAttack is true; magic effects stored under
	 * listID apply on both attack and defence.
	 */
	public static final void doArmorData(AttackEffect data, EntityPlayer player, EntityLivingBase target, ManaMetalModRoot root, ManaMetalModRoot rootTarget, DamageSource source, float damage, boolean isAttack)
	{
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		int golden = 0;
		// Each slot is handled on its own, and the null checks (and getGoldArmor's own) let empty
		// slots pass without adding anything.
		for (int s = 0; s < armor.length; s++)
		{
			if (isAttack)
			{
				golden += getGoldArmor(armor[s]);
				if (armor[s] != null && armor[s].func_77942_o()
						&& armor[s].field_77990_d.func_150297_b("ArmorStrengthen", 3))
				{

				}
				if (armor[s] != null && armor[s].func_77942_o()
						&& armor[s].field_77990_d.func_150297_b("weapon_strengthen", 10))
				{
					// Quality is read from the weapon_strengthen compound (type 10), at 0.01
					// attack per point. Quality 25 on one piece adds 0.25.
					data.attack += 0.01F * armor[s].field_77990_d.func_74775_l("weapon_strengthen").func_74762_e("quality");
				}
			}

			// Type 11 is an int array; only stacks carrying listID are handed to getItemEffect.
			if (armor[s] != null && armor[s].func_77942_o()
					&& armor[s].field_77990_d.func_150297_b("listID", 11))
			{
				getItemEffect(armor[s], data);
			}
		}
		// Gilding is summed over all slots and applied once. Three pieces gilded at 2 give golden
		// 6, which adds 0.18 attack, 6 crit and 6 base penetration.
		if (isAttack && golden > 0)
		{
			data.attack += 0.03F * golden;
			data.crit += golden;
			data.penetration_base += golden;
		}

	}

	/**
	 * Decodes the magic effects stored on a stack and adds each to its matching AttackEffect
	 * field. listID holds indexes into MagicItemType.values(), and listEffect holds float entries
	 * (NBT type 5) at the same positions, so the two lists are paired by index.
	 */
	public static void getItemEffect(ItemStack item, AttackEffect data)
	{
		if(item.func_77942_o())
		{
			// Missing tags fall back to an empty array and an empty list, so a stack without them
			// adds nothing.
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[0]);
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(),5, new NBTTagList());

			for (int s = 0; s < listID.length; s++)
			{
				// IDs are ordinals: an index outside MagicItemType.values() throws
				// ArrayIndexOutOfBoundsException, and reordering the enum changes what stored IDs
				// mean.
				IMagicEffect effect = new IMagicEffect(MagicItemType.values()[listID[s]], listEffect.func_150308_e(s));
				switch (effect.getType())
				{
				case crit:
					data.crit += effect.getValue();
					break;
				case attackMultiplier:
					data.attack += effect.getValue();
					break;
				case physicalAttack:
					data.attack_base_physical += effect.getValue();
					break;
				case penetrate:
					data.penetration_base += effect.getValue();
					break;
				case magicAttack:
					data.attack_base_magic += effect.getValue();
					break;
				// magicDefense and defenseMultiplier feed the defensive fields defense and
				// damage_reduce; any type not listed is ignored.
				case magicDefense:
					data.defense += effect.getValue();
					break;
				case avoid:
					data.avoid += effect.getValue();
					break;
				case defenseMultiplier:
					data.damage_reduce += effect.getValue();
					break;
				default:
					break;
				}
			}
		}

	}

	/**
	 * Adds offensive set bonuses for one material, checked top to bottom. Most branches return
	 * once applied, but several fall through and let later checks run: HighlycrystalArmor_1, the
	 * _1 metal sets, BossStartDragonArmor_1, ArmorKnight and the Chocolate Quest group. Materials
	 * are matched either by identity against registered instances or by their toString name.
	 * Mod-specific names are tested only when the matching MMM flag is set.
	 */
	public static final void doEffectAttack(AttackEffect data, ArmorMaterial Material, EntityPlayer player, EntityLivingBase target, ManaMetalModRoot root, ManaMetalModRoot rootTarget, DamageSource source, float damage)
	{
		// Slot 0 must hold an item here, which isKit guarantees for the Kit entry points. Special
		// armor is handed entirely to ArmorFXCore and skips every check below.
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial)
		{
			ArmorFXCore.doEffectAttack(data, Material, player, target, root, rootTarget, source, damage);
			return;
		}
		if (Material.toString().equals("HighlycrystalArmor_1"))
		{
			data.attack += 0.4F;

			// This runs on the server side only and needs a target. The poison is removed from the
			// wearer's own root, not the target's.
			if (!player.field_70170_p.field_72995_K && target != null)
			{
				PotionEffectM3.removePotion(root, PotionM3.potionPoison);
			}
		}
		if (Material.toString().equals("Adamantine_1"))
		{
			// Type 3 adds 0.3 attack, 10 crit, 4 base penetration and 0.04 final attack; with the
			// extra 0.7, this set totals 1.0 attack.
			addAllPower(data, 3, true);
			data.attack += 0.7F;
			data.hp_blood += 0.05F;
		}
		if (Material.toString().equals("Mithril_1"))
		{
			addAllPower(data, 3, true);
			data.attack += 0.6F;
			data.hp_blood += 0.05F;
		}
		if (Material.toString().equals("SoulSteel_1"))
		{
			addAllPower(data, 3, true);
			data.attack += 0.5F;
			data.hp_blood += 0.05F;
		}
		if (Material.toString().equals("MysteriousIron_1"))
		{
			addAllPower(data, 3, true);
			data.attack += 0.4F;
			data.hp_blood += 0.05F;
		}
		if (Material.toString().equals("HolyCopper_1"))
		{
			addAllPower(data, 3, true);
			data.attack += 0.3F;
			data.hp_blood += 0.05F;
		}
		if (Material.toString().equals("BloodDragonArmor_1"))
		{
			// The bonus needs health strictly above 90% of max. At 20 max health, 18.5 qualifies
			// but exactly 18 does not. The return after the block stops later checks even when the
			// condition fails.
			if (player.func_110143_aJ() > player.func_110138_aP() * 0.9F)
			{
				addAllPower(data, 5, true);
				data.attack += 0.6F;
			}
			return;
		}
		// Meteorite tiers are matched by identity. Tiers 0 to 3 map to addAllPower types 1 to 4,
		// and all four share a flat 0.2 attack above 90% health.
		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[0])
		{
			addAllPower(data, 1, true);
			if (player.func_110143_aJ() > player.func_110138_aP() * 0.9F)
			{
				data.attack += 0.2F;
			}
			return;
		}
		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[1])
		{
			addAllPower(data, 2, true);
			if (player.func_110143_aJ() > player.func_110138_aP() * 0.9F)
			{
				data.attack += 0.2F;
			}
			return;
		}

		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[2])
		{
			addAllPower(data, 3, true);
			if (player.func_110143_aJ() > player.func_110138_aP() * 0.9F)
			{
				data.attack += 0.2F;
			}
			return;
		}

		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[3])
		{
			addAllPower(data, 4, true);
			if (player.func_110143_aJ() > player.func_110138_aP() * 0.9F)
			{
				data.attack += 0.2F;
			}
			return;
		}

		if (Material.toString().equals("oceanArmor_1"))
		{
			addAllPower(data, 0, true);
			float damages = 0.04F;
			// The bonus scales with the wearer's Fishing level at 0.04 per level. Level 10 adds
			// 0.4 on top of the type-0 base bonus; the farm and ShadowSecretGold sets do the same
			// with Farmer and Mining.
			data.attack += root.produce.getLV(Produce.Fishing) * damages;
			return;
		}

		if (Material.toString().equals("farmArmor_1"))
		{
			addAllPower(data, 0, true);
			float damages = 0.04F;
			data.attack += root.produce.getLV(Produce.Farmer) * damages;
			return;
		}
		if (Material.toString().equals("BossStartDragonArmor_1"))
		{
			addAllPower(data, 3, true);
			data.attack += 0.4F;
		}
		if (Material.toString().equals("TempleArmor_1"))
		{
			addAllPower(data, 1, true);
			// IBossDisplayData and IDungeonBoss are checked separately. A target matching both,
			// with isBoss true, gets 0.8 attack.
			if (target != null)
			{
				if (target instanceof IBossDisplayData)
				{
					data.attack += 0.4F;
				}
				if (target instanceof IDungeonBoss)
				{
					IDungeonBoss boss = (IDungeonBoss) target;
					if (boss.isBoss())
					{
						data.attack += 0.4F;
					}
				}
			}
			return;
		}
		if (Material.toString().equals("StrongholdArmor_1"))
		{
			// Health must be strictly below half of max; because of the return, this set adds
			// nothing at or above that.
			if (player.func_110143_aJ() < player.func_110138_aP() * 0.5F)
			{
				addAllPower(data, 4, true);
				data.attack += 0.8F;
			}
			return;
		}
		if (Material.toString().equals("ShadowSecretGold_1"))
		{
			addAllPower(data, 0, true);
			float damages = 0.04F;
			data.attack += root.produce.getLV(Produce.Mining) * damages;
			return;
		}
		if (Material.toString().equals("FeatherSnakeArmor_1"))
		{
			addAllPower(data, 2, true);
			if (!player.field_70170_p.field_72995_K)
				PotionEffectM3.addPotion(player, PotionM3.potionWhiteSnake, 10, 0);
			return;
		}
		if (Material.toString().equals("DungeonGolden_1"))
		{
			addAllPower(data, 2, true);
			if (!player.field_70170_p.field_72995_K)
			{
				// Consumes one item of Items.field_151043_k from the inventory per hit. The attack
				// and penetration bonus applies only when one was actually taken, and never on the
				// client, where the block is skipped.
				if (player.field_71071_by.func_146026_a(Items.field_151043_k))
				{
					data.attack += 0.6F;
					data.penetration_base += 4;
				}
			}
			return;
		}
		// bedrock_level_1 slot 0 is not matched in this method; its bonus is defensive, in
		// BeAttackKit.
		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[1])
		{
			addAllPower(data, 1, true);
			return;
		}
		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[2])
		{
			data.attack += 0.25F;
			data.crit += 8;
			return;
		}
		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[3])
		{
			data.hp_blood += 0.05F;
			return;
		}

		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[1])
		{
			addAllPower(data, 3, true);
			return;
		}
		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[2])
		{
			data.attack += 0.35F;
			data.crit += 8;
			return;
		}
		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[3])
		{
			data.hp_blood += 0.1F;
			return;
		}

		// The four legendary animal sets share 0.1 xp and differ only in their combat stat.
		if (Material == LegendaryWeaponCore.Bear)
		{
			data.xp += 0.1F;
			return;
		}
		if (Material == LegendaryWeaponCore.Falcon)
		{
			data.crit += 15;
			data.xp += 0.1F;
			return;
		}
		if (Material == LegendaryWeaponCore.Fox)
		{
			data.penetration_base += 5;
			data.xp += 0.1F;
			return;
		}
		if (Material == LegendaryWeaponCore.Wolf)
		{
			data.attack += 0.15F;
			data.xp += 0.1F;
			return;
		}

		if (Material == UndeadGraveCore.ArmorM1)
		{
			data.attack += 0.1F;
			data.hp_blood += 0.05F;
			return;
		}
		if (Material == UndeadGraveCore.ArmorM2)
		{
			data.attack += 0.2F;
			data.crit += 7;
			return;
		}
		if (Material == UndeadGraveCore.ArmorM3)
		{
			data.attack += 0.1F;
			data.crit += 5;
			// The mana power gain happens on the server side only; the attack and crit bonus is
			// added on both sides.
			if (!player.field_70170_p.field_72995_K)
			{
				root.mana.addPower(15);
			}
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[0])
		{
			addAllPower(data, 0, true);
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[1])
		{
			addAllPower(data, 1, true);
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[2])
		{
			addAllPower(data, 2, true);
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[3])
		{
			addAllPower(data, 3, true);
			return;
		}
		if (Material == WeaponCore.epic_ore.ArmorMaterials[0])
		{
			data.attack += 0.1F;
			data.crit += 3;
			return;
		}
		if (Material == WeaponCore.epic_ore.ArmorMaterials[1])
		{
			data.attack += 0.15F;
			data.crit += 5;
			return;
		}
		if (Material == WeaponCore.epic_ore.ArmorMaterials[2])
		{
			data.attack += 0.2F;
			data.crit += 7;
			return;
		}
		if (Material == WeaponCore.epic_ore.ArmorMaterials[3])
		{
			data.attack += 0.25F;
			data.crit += 9;
			return;
		}

		if (Material == ArmorMaterial.GOLD)
		{
			data.attack += 0.3F;
			return;
		}

		if (Material == ArmorMaterial.CHAIN)
		{
			data.attack += 0.15F;
			data.penetration_base += 3;
			return;
		}

		// ArmorKnight does not return, so execution continues into the DIAMOND comparison and the
		// checks after it.
		if (Material == ManaMetalMod.ArmorKnight)
		{
			data.crit += 5;
			data.penetration_base += 2;
		}
		if (Material == ArmorMaterial.DIAMOND)
		{
			data.attack += 0.1F;
			if (!player.field_70170_p.field_72995_K)
				PotionEffectM3.addPotion(target, PotionM3.potionBadArmor, 10, 0);
			return;
		}
		if (Material == WeaponCore.BloodMetal.armorMaterial)
		{
			data.hp_blood += 0.1F;
			return;
		}
		if (Material == WeaponCore.Dark.armorMaterial)
		{
			if (player.func_110143_aJ() < player.func_110138_aP() * 0.3F)
			{
				data.attack += 0.35F;
			}
			return;
		}
		if (Material == WeaponCore.AncientThulium.armorMaterial)
		{
			// The bonus applies only when the current target is the same entity object stored as
			// the wearer's carrer.lastAttackTarget.
			if ((target == root.carrer.lastAttackTarget))
			{
				data.attack += 0.2F;
			}
			return;
		}
		if (Material == WeaponCore.ManaS.armorMaterial)
		{
			if (!player.field_70170_p.field_72995_K)
			{
				root.mana.addPower(20);
			}
			return;

		}
		if (Material == WeaponCore.UniverseEnergy.armorMaterial)
		{
			data.attack += 0.2F;
			data.crit += 5;
			return;
		}
		if (Material == WeaponCore.NeutronEnergy.armorMaterial)
		{
			data.attack += 0.1F;
			return;
		}
		if (Material == WeaponCore.Endless.armorMaterial)
		{
			// Mana must be strictly above half of the maximum. With 100 max, 50 mana gives nothing
			// and 51 gives 0.25.
			if (root.mana.getMana() > root.mana.getMagicMax() * 0.5)
			{
				data.attack += 0.25F;
			}
			return;
		}
		if (Material == WeaponCore.Crimson.armorMaterial)
		{
			// Requires full health, meaning current health at or above max.
			if (player.func_110143_aJ() >= player.func_110138_aP())
			{
				data.attack += 0.35F;
			}
			return;
		}
		if (Material == WeaponCore.Cobalt.armorMaterial)
		{
			data.attack += 0.15F;
			return;
		}
		if (Material == WeaponCore.Palladium.armorMaterial)
		{
			data.hp_blood += 0.05F;
			return;
		}
		if (Material == WeaponCore.RuneSteel.armorMaterial)
		{
			addAllPower(data, 0, true);
			return;
		}
		if (Material == WeaponCore.TrueAncientThulium.armorMaterial)
		{
			data.attack += 0.2F;
			data.hp_blood += 0.05F;
			return;
		}

		if (Material.toString().equals("armor_Titanium_1"))
		{
			addAllPower(data, 1, true);
			return;
		}
		if (Material.toString().equals("armor_Lead_1"))
		{
			data.attack += 0.1F;
			data.critDamage += 0.1F;
			return;
		}
		if (Material.toString().equals("goldSteeleafIngotArmor_1"))
		{
			addAllPower(data, 1, true);
			if (target instanceof IBossDisplayData)
			{
				data.attack += 0.2F;
			}

			return;
		}
		if (Material.toString().equals("powerIronwoodIngotArmor_1"))
		{
			addAllPower(data, 1, true);
			data.hp_blood += 0.05F;
			return;
		}
		if (Material.toString().equals("FIERY"))
		{
			// FIERY pays only while the target is burning.
			if (target.func_70027_ad())
				data.attack += 0.35F;
			return;
		}
		if (Material.toString().equals("KNIGHTMETAL"))
		{
			if (player.func_70115_ae())
				data.attack += 0.5F;
			return;
		}
		if (Material.toString().equals("KNIGHTPHANTOM"))
		{
			addAllPower(data, 2, true);
			data.hp_blood += 0.1F;
			return;
		}
		if (Material.toString().equals("YETI"))
		{
			addAllPower(data, 2, true);
			if (!player.field_70170_p.field_72995_K && target != null)
			{
				// Applies vanilla potion id 2 to the target for 200 ticks (10 seconds) at
				// amplifier 1, server side only.
				target.func_70690_d(new PotionEffect(2, 200, 1));
			}
			return;
		}
		if (Material.toString().equals("ARCTIC"))
		{
			addAllPower(data, 1, true);
			return;
		}
		if (Material.toString().equals("CompressionSteelArmor_1"))
		{
			data.attack += 0.2F;
			data.hp_blood += 0.1F;
			return;
		}

		// Mods try
		if (MMM.isThaumcraft)
		{
			// Names in these blocks are tested only when the matching mod flag in MMM is set, so
			// the same name has no effect when that mod is absent.
			if (Material.toString().equals("MisriruArmorMaterial"))
			{
				data.attack += 0.35F;
				return;
			}
			if (Material.toString().equals("MisriruArmorMaterialTrue"))
			{
				data.attack += 0.5F;
				data.hp_blood += 0.15F;
				return;
			}
			if (Material.toString().equals("SPECIAL"))
			{
				data.attack += 0.2F;
				data.penetration_base += 2;
				return;
			}
			if (Material.toString().equals("VOID"))
			{
				data.attack += 0.2F;
				data.penetration_base += 4;
				data.hp_blood += 0.1F;
				return;
			}
			if (Material.toString().equals("FORTRESS"))
			{
				data.attack += 0.3F;
				data.hp_blood += 0.1F;
				return;
			}
		}
		if (MMM.isBotania)
		{
			if (Material.toString().equals("MANASTEEL"))
			{
				// At or above half: with 200 max mana, exactly 100 qualifies. B_ELEMENTIUM below
				// instead needs mana strictly under 80%.
				if (root.mana.getMana() >= root.mana.getMagicMax() * 0.5F)
				{
					data.attack += 0.2F;
					data.penetration_base += 5;
				}
				return;
			}
			if (Material.toString().equals("TERRASTEEL"))
			{
				data.attack += 0.3F;
				data.hp_blood += 0.1F;
				return;
			}
			if (Material.toString().equals("B_ELEMENTIUM"))
			{
				if (root.mana.getMana() < root.mana.getMagicMax() * 0.8F)
				{
					data.attack += 0.3F;
					data.penetration_base += 5;
				}
				return;
			}
			if (Material.toString().equals("MANAWEAVE"))
			{
				data.attack += 0.1F;
				data.penetration_base += 2;
				root.mana.addPower(50);
				return;
			}
		}

		if (MMM.isMoCreatures)
		{
			if (Material.toString().equals("crocARMOR"))
			{
				data.attack += 0.25F;
				if (!player.field_70170_p.field_72995_K && target != null)
				{
					target.func_70690_d(new PotionEffect(2, 100, 1));
				}
				return;
			}
			if (Material.toString().equals("furARMOR"))
			{
				data.attack += 0.2F;
				return;
			}
			if (Material.toString().equals("hideARMOR"))
			{
				data.attack += 0.2F;
				data.penetration_base += 4;
				return;
			}
		}
		if (MMM.isAether)
		{
			if (Material.toString().equals("Armor_Zanite"))
			{
				data.attack += 0.1F;
				data.penetration_base += 2;
				return;
			}
			if (Material.toString().equals("Armor_Gravitite"))
			{
				// Gravitite pays only while the wearer is not on the ground.
				if (!player.field_70122_E)
				{
					data.attack += 0.6F;
				}
				return;
			}
			if (Material.toString().equals("Armor_Neptune"))
			{
				// Neptune pays only while the wearer is in water.
				if (player.func_70090_H())
				{
					data.attack += 0.65F;
					data.penetration_base += 8;
				}
				return;
			}
			if (Material.toString().equals("Armor_Phoenix"))
			{
				if (!player.field_70170_p.field_72995_K && target != null)
				{
					// Sets the target on fire for 10 seconds first, so the burning check right
					// after succeeds and adds 0.9 unless the target is immune to fire.
					target.func_70015_d(10);
					if (target.func_70027_ad())
					{
						data.attack += 0.9F;
					}
				}
				return;
			}
			if (Material.toString().equals("Armor_Obsidian"))
			{
				data.penetration_base += 11;
				data.hp_blood += 0.1F;
				return;
			}

			if (Material.toString().equals("Armor_Valkyrie"))
			{
				data.attack += 0.3F;
				data.penetration_base += 5;
				data.hp_blood += 0.1F;
				return;
			}
		}

		// These checks have no return. After one matches, the metallurgy block and the later name
		// checks still run, though none of them share these names.
		if (MMM.isChocolateQuest)
		{
			if (Material.toString().equals("CQ_dragon"))
			{
				data.attack += 0.6F;
				data.penetration_base += 9;
			}
			if (Material.toString().equals("CQ_king"))
			{
				data.attack += 0.3F;
				data.hp_blood += 0.1F;
			}
			if (Material.toString().equals("TURTLE"))
			{
				data.hp_blood += 0.1F;
				if (!player.field_70170_p.field_72995_K)
				{
					// Applies two potions to the wearer's own root with duration 200, server side
					// only.
					PotionEffectM3.addPotion(root, PotionM3.potionbrewing3, 200, 0);
					PotionEffectM3.addPotion(root, PotionM3.potionResistance2, 200, 0);
				}
			}
			if (Material.toString().equals("MONSTER_FUR"))
			{
				data.attack += 0.3F;
				if (!player.field_70170_p.field_72995_K && target != null)
				{
					try
					{
						target.func_70690_d(new PotionEffect(2, 100, 1));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			if (Material.toString().equals("CQ_bull"))
			{
				// attack_base grows by the wearer's root defence plus the armor defence reported
				// by ToolCore, so more defence means more attack.
				data.attack_base += root.defe.getDefe() + ToolCore.getPlayerArmorDefense(player);
			}

			if (Material.toString().equals("CQ_slime"))
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// Consumes one item of Items.field_151123_aH for 0.7 attack. Then a 1-in-5
					// roll (nextInt(5) == 0) gives one back through MMM.addItemToPlayer, whether
					// or not one was consumed.
					if (player.field_71071_by.func_146026_a(Items.field_151123_aH))
					{
						data.attack += 0.7F;
					}
					if (player.field_70170_p.field_73012_v.nextInt(5) == 0)
					{
						MMM.addItemToPlayer(Items.field_151123_aH, player);
					}
				}
			}
			if (Material.toString().equals("CQ_mage"))
			{
				data.attack += 0.1F;
				if (!player.field_70170_p.field_72995_K)
				{
					root.mana.addPower(60);
				}
			}
		}

		if (MMM.isMetallurgy)
		{
			if (Material.toString().equals("metallurgy.tartarite"))
			{
				data.attack += 0.5F;
				data.penetration_base += 4;
				data.hp_blood += 0.05F;
				return;
			}
			if (Material.toString().equals("metallurgy.adamantine"))
			{
				data.attack += 0.4F;
				if (!player.field_70170_p.field_72995_K && target != null)
				{
					try
					{
						target.func_70690_d(new PotionEffect(2, 100, 2));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				return;
			}
			if (Material.toString().equals("metallurgy.atlarus"))
			{
				data.attack += 0.4F;
				if (!player.field_70170_p.field_72995_K && target != null)
				{
					if (target.func_70027_ad())
						data.attack += 0.2F;
				}
				return;
			}
			if (Material.toString().equals("metallurgy.sanguinite"))
			{
				data.attack += 0.4F;
				data.penetration_base += 4;
				return;
			}
			if (Material.toString().equals("metallurgy.celenegil"))
			{
				// Needs potion id 19 active on the wearer, checked server side only.
				if (!player.field_70170_p.field_72995_K && player.func_82165_m(19))
				{
					data.attack += 0.7F;
				}
				return;
			}
			if (Material.toString().equals("metallurgy.orichalcum"))
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (root.mana.getMana() > root.mana.getMagicMax() * 0.5F)
						data.attack += 0.5F;
				}
				return;
			}
			if (Material.toString().equals("metallurgy.vulcanite"))
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (player.func_70027_ad())
						data.attack += 0.7F;
				}
				return;
			}

			// These three metallurgy names share one tier; the four names below share a lower one.
			if (

			Material.toString().equals("metallurgy.mithril") ||

			Material.toString().equals("metallurgy.carmot") ||

			Material.toString().equals("metallurgy.kalendrite")

			)
			{
				data.attack += 0.3F;
				data.penetration_base += 2;
				return;
			}

			if (

			Material.toString().equals("metallurgy.oureclase")
					|| Material.toString().equals("metallurgy.midasium")
					|| Material.toString().equals("metallurgy.vyroxeres")
					|| Material.toString().equals("metallurgy.ceruclase")

			)
			{
				data.attack += 0.2F;
				data.penetration_base += 2;
				return;
			}
		}
		// The candy, tofu and ICHOR names are tested regardless of any mod flag.
		if (Material.toString().equals("candyarmormaterial"))
		{
			data.attack += 0.2F;
			if (!player.field_70170_p.field_72995_K && target != null)
			{
				try
				{
					target.func_70690_d(new PotionEffect(2, 100, 2));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			return;
		}
		if (Material.toString().equals("TofuMetalSuperArmorMaterial"))
		{
			// The item is looked up by mod id and name through GameRegistry on each hit. When it
			// is not registered the lookup gives null and the set adds nothing.
			Item item = GameRegistry.findItem("TofuCraft", "tofuKinu");
			if (item != null && player.field_71071_by.func_146028_b(item))
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// A 1-in-10 roll consumes one tofuKinu on the server, while the bonus itself
					// is added on both sides as long as one is held.
					if (player.field_70170_p.field_73012_v.nextInt(10) == 0)
					{
						player.field_71071_by.func_146026_a(item);
					}
				}
				data.attack += 0.4F;
				data.penetration_base += 5;
			}
			return;
		}
		if (Material.toString().equals("ICHOR"))
		{
			data.attack += 0.5F;
			data.penetration_base += 8;
			data.hp_blood += 0.05F;
			return;
		}
	}

	/**
	 * Adds one of eleven fixed tiers, type 0 to 10, to either offence or defence; any other type
	 * adds nothing. Offence starts at 0.15 attack, 4 crit, 1 base penetration and 0.01 final
	 * attack for type 0, and each step up adds 0.05, 2, 1 and 0.01. Defence adds avoid 4 + 2 ×
	 * type. Defense is 8 + 4 × type up to type 4, then 32 at type 5, rising by 4 to 52 at type 10.
	 */
	public static final void addAllPower(AttackEffect data, int type, boolean isAttack)
	{
		if (isAttack)
		{
			switch (type)
			{
			case 0:
			{
				data.attack += 0.15F;
				data.crit += 4;
				data.penetration_base += 1;
				data.final_attack += 0.01F;
			}
				break;
			case 1:
			{
				data.attack += 0.20F;
				data.crit += 6;
				data.penetration_base += 2;
				data.final_attack += 0.02F;
			}
				break;
			case 2:
			{
				data.attack += 0.25F;
				data.crit += 8;
				data.penetration_base += 3;
				data.final_attack += 0.03F;
			}
				break;
			case 3:
			{
				data.attack += 0.3F;
				data.crit += 10;
				data.penetration_base += 4;
				data.final_attack += 0.04F;
			}
				break;
			case 4:
			{
				data.attack += 0.35F;
				data.crit += 12;
				data.penetration_base += 5;
				data.final_attack += 0.05F;
			}
				break;
			case 5:
			{
				data.attack += 0.4F;
				data.crit += 14;
				data.penetration_base += 6;
				data.final_attack += 0.06F;
			}
				break;
			case 6:
			{
				data.attack += 0.45F;
				data.crit += 16;
				data.penetration_base += 7;
				data.final_attack += 0.07F;
			}
				break;
			case 7:
			{
				data.attack += 0.5F;
				data.crit += 18;
				data.penetration_base += 8;
				data.final_attack += 0.08F;
			}
				break;
			case 8:
			{
				data.attack += 0.55F;
				data.crit += 20;
				data.penetration_base += 9;
				data.final_attack += 0.09F;
			}
				break;
			case 9:
			{
				data.attack += 0.6F;
				data.crit += 22;
				data.penetration_base += 10;
				data.final_attack += 0.1F;
			}
				break;
			case 10:
			{
				data.attack += 0.65F;
				data.crit += 24;
				data.penetration_base += 11;
				data.final_attack += 0.11F;
			}
				break;
			}
		}
		else
		{
			switch (type)
			{
			case 0:
			{
				
				data.avoid += 4;
				data.defense += 8;
			}
				break;
			case 1:
			{
				data.avoid += 6;
				data.defense += 12;
			}
				break;
			case 2:
			{
				data.avoid += 8;
				data.defense += 16;
			}
				break;
			case 3:
			{
				data.avoid += 10;
				data.defense += 20;
			}
				break;
			case 4:
			{
				data.avoid += 12;
				data.defense += 24;
			}
				break;
			case 5:
			{
				data.avoid += 14;
				data.defense += 32;
			}
				break;
			case 6:
			{
				data.avoid += 16;
				data.defense += 36;
			}
				break;
			case 7:
			{
				data.avoid += 18;
				data.defense += 40;
			}
				break;
			case 8:
			{
				data.avoid += 20;
				data.defense += 44;
			}
				break;
			case 9:
			{
				data.avoid += 22;
				data.defense += 48;
			}
				break;
			case 10:
			{
				data.avoid += 24;
				data.defense += 52;
			}
				break;
			}
		}
	}

	/**
	 * Defensive counterpart of doEffectAttack, run when the wearer is hit; it mostly adds avoid
	 * and defense. As there, slot 0 must hold an item and special armor goes to ArmorFXCore.
	 * Several name checks do not return: the _1 metal sets, PhoenixArmor_1,
	 * BossStartDragonArmor_1, TempleArmor_1 and the tail group.
	 */
	public static final void BeAttackKit(AttackEffect data, ArmorMaterial Material, EntityPlayer player, EntityLivingBase target, ManaMetalModRoot root, ManaMetalModRoot rootTarget, float damage, boolean hasEntity)
	{
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial)
		{
			ArmorFXCore.BeAttackKit(data, Material, player, target, root, rootTarget, damage, hasEntity);
			return;
		}
		if (Material.toString().equals("BloodDragonArmor_1"))
		{
			// Uses the same above-90% health rule as the attack path. Type 5 defence gives 14
			// avoid and 32 defense.
			if (player.func_110143_aJ() > player.func_110138_aP() * 0.9F)
			{
				addAllPower(data, 5, false);
			}
			return;
		}
		if (Material.toString().equals("Adamantine_1"))
		{
			addAllPower(data, 3, false);
		}
		if (Material.toString().equals("Mithril_1"))
		{
			addAllPower(data, 3, false);
		}
		if (Material.toString().equals("SoulSteel_1"))
		{
			addAllPower(data, 3, false);
		}
		if (Material.toString().equals("MysteriousIron_1"))
		{
			addAllPower(data, 3, false);
		}
		if (Material.toString().equals("HolyCopper_1"))
		{
			addAllPower(data, 3, false);
		}
		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[0])
		{
			addAllPower(data, 1, false);
			return;
		}
		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[1])
		{
			addAllPower(data, 2, false);
			return;
		}

		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[2])
		{
			addAllPower(data, 3, false);
			return;
		}

		if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[3])
		{
			addAllPower(data, 4, false);
			return;
		}

		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[0])
		{
			data.defense += 10;
			return;
		}
		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[1])
		{
			addAllPower(data, 0, false);
			return;
		}
		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[2])
		{
			// bedrock slot 2 returns with no defensive bonus; its bonus is offensive only.
			return;
		}
		if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[3])
		{
			data.defense += 24;
			return;
		}

		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[0])
		{
			data.defense += 10;
			return;
		}
		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[1])
		{
			addAllPower(data, 3, false);
			return;
		}

		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[2])
		{
			return;
		}
		if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[3])
		{
			data.defense += 48;
			return;
		}

		if (Material == WeaponCore.legend_ore.ArmorMaterials[0])
		{
			addAllPower(data, 0, false);
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[1])
		{
			addAllPower(data, 1, false);
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[2])
		{
			addAllPower(data, 2, false);
			return;
		}
		if (Material == WeaponCore.legend_ore.ArmorMaterials[3])
		{
			addAllPower(data, 3, false);
			return;
		}

		if (Material == LegendaryWeaponCore.Bear)
		{
			data.defense += 15;
			return;
		}

		if (Material == UndeadGraveCore.ArmorM1)
		{
			data.defense += 12;
			return;
		}

		// Vanilla chain and iron sets share a flat 6 defense.
		if (Material == ArmorMaterial.CHAIN || Material == ArmorMaterial.IRON)
		{
			data.defense += 6;
			return;
		}

		if (Material == WeaponCore.NeutronEnergy.armorMaterial)
		{
			data.defense += 10;
			return;
		}

		if (Material == WeaponCore.RuneSteel.armorMaterial)
		{
			data.defense += 2;
			return;
		}

		if (Material == WeaponCore.Bedrock.armorMaterial)
		{
			data.defense += 12;
			return;
		}
		if (Material.toString().equals("armor_Titanium_1"))
		{
			addAllPower(data, 1, false);
			return;
		}
		if (Material.toString().equals("PhoenixArmor_1"))
		{
			// A flat 120 defense with no return, so the following name checks still run but cannot
			// match this name.
			data.defense += 120;
		}
		if (Material.toString().equals("BossStartDragonArmor_1"))
		{
			addAllPower(data, 3, false);
		}
		if (Material.toString().equals("TempleArmor_1"))
		{
			addAllPower(data, 1, false);
		}
		if (Material.toString().equals("StrongholdArmor_1"))
		{
			if (player.func_110143_aJ() < player.func_110138_aP() * 0.5F)
			{
				addAllPower(data, 4, false);
			}
			return;
		}
		if (Material.toString().equals("ShadowSecretGold_1"))
		{
			addAllPower(data, 0, false);
			return;
		}
		if (Material.toString().equals("oceanArmor_1"))
		{
			addAllPower(data, 0, false);
			return;
		}

		if (Material.toString().equals("farmArmor_1"))
		{
			addAllPower(data, 0, false);
			return;
		}

		if (Material.toString().equals("FeatherSnakeArmor_1"))
		{
			addAllPower(data, 0, false);
			return;
		}

		if (Material.toString().equals("DungeonGolden_1"))
		{
			addAllPower(data, 0, false);
			return;
		}
		if (Material.toString().equals("goldSteeleafIngotArmor_1"))
		{
			addAllPower(data, 1, false);
		}
		if (Material.toString().equals("powerIronwoodIngotArmor_1"))
		{
			addAllPower(data, 1, false);
		}
		if (Material.toString().equals("KNIGHTPHANTOM"))
		{
			addAllPower(data, 2, false);
		}
		if (Material.toString().equals("YETI"))
		{
			addAllPower(data, 2, false);
		}
		if (Material.toString().equals("ARCTIC"))
		{
			addAllPower(data, 1, false);
		}

	}

	/**
	 * Per-update effect for a full set; Material must be non-null because its name is read. CLOTH
	 * heals 10 health per call. PhoenixArmor_1 heals through MMM.healPlayer unless
	 * rootPlayer.carrer reports dead. Both return before slot 0 is read, so for every other
	 * material slot 0 must hold an item.
	 */
	public static final void doEffectUpdate(ArmorMaterial Material, EntityPlayer player, ManaMetalModRoot rootPlayer)
	{
		if (Material == ArmorMaterial.CLOTH)
		{
			player.func_70691_i(10.0F);
			return;
		}

		if (Material.toString().equals("PhoenixArmor_1"))
		{
			if (!rootPlayer.carrer.isDead())
			{
				MMM.healPlayer(player, 0.1F);
			}
			return;
		}

		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial)
		{
			int LV = ItemToolArmorSpecial.isArmorFullLV(player);
			int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
			// EternalSpirit_1 heals only for set type 0 or 2. The level thresholds stack: LV 15
			// calls healPlayer with 0.01 and 0.015, and LV 35 adds a third call with 0.02.
			if (Material.toString().equals("EternalSpirit_1") && (type == 2 || type == 0))
			{
				if (LV >= 5)
				{
					MMM.healPlayer(player, 0.01F);
				}
				if (LV >= 15)
				{
					MMM.healPlayer(player, 0.015F);
				}
				if (LV >= 35)
				{
					MMM.healPlayer(player, 0.02F);
				}
			}
		}
	}

	/**
	 * Builds a lang key from the material name; YETI becomes item.lore.ArmorEffect.title.YETI.
	 * Without a translation it shows the translated unknow title with the raw name in parentheses.
	 * Both results are prefixed with light purple formatting.
	 */
	public static final String getTitle(ArmorMaterial Material)
	{
		String name = Material.toString();
		String text = "item.lore." + "ArmorEffect" + ".title." + name;
		boolean java = StatCollector.func_94522_b(text);
		if (java)
		{
			return EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText(text);
		}
		else
			return EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText("item.lore." + "ArmorEffect" + ".title.unknow") + "(" + Material.toString() + ")";

	}

	/**
	 * Uses the same lookup without the .title segment, as in item.lore.ArmorEffect.YETI. Unlike
	 * getTitle, the fallback is the generic unknow text alone, without the material name.
	 */
	public static final String getLore(ArmorMaterial Material)
	{
		String name = Material.toString();
		String text = "item.lore." + "ArmorEffect" + "." + name;
		boolean java = StatCollector.func_94522_b(text);

		if (java)
		{
			return EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText(text);
		}
		else
			return EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText("item.lore." + "ArmorEffect" + ".unknow");

	}
}
