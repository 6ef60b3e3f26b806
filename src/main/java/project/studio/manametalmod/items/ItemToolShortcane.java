/*
 * A cane weapon for a summoner of snow wolves. Right-clicking while sneaking recalls the player's
 * own EntityWolfSnowSummon within 32 blocks: each is teleported to the player and its attack
 * target is cleared. Without sneaking, a use of up to 72000 ticks starts if mana allows, and
 * onUsingTick then fires a Grass magic ball every 15 ticks on the server, charging 50 mana per
 * shot. Left-clicking a summoned wolf as a BeastTrainer toggles its melee or ranged mode when
 * sneaking, and opens GUI 265 otherwise.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolShortcane extends ItemTool implements IWeapon {

	public float attack = 0.0F;

	public int needLV = 1;

	/**
	 * Each instance registers itself in ToolCore.listAllShortCane.
	 */
	public ItemToolShortcane(ToolMaterial toolMaterial, float attack, String name) {
		super(toolMaterial.func_78000_c(), toolMaterial, ToolCore.ToolSet);
		this.func_77625_d(1);
		this.func_77656_e(toolMaterial.func_77997_a());
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_111206_d("manametalmod:" + name);
		this.attack = attack;
		this.func_77655_b(name);
		this.func_77664_n();

		ToolCore.listAllShortCane.add(this);
	}

	@Override
	public int needLV(ItemStack item) {
		return needLV;
	}

	public Item setNeedLV(int needLV) {
		this.needLV = needLV;
		return this;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, @SuppressWarnings("rawtypes") List tooltip, boolean advanced) {
		super.func_77624_a(item, player, tooltip, advanced);
		tooltip.add(StatCollector.func_74838_a("ItemToolShortcane.use1"));
		tooltip.add(StatCollector.func_74838_a("MagicWand.usemana") + getUseMana());
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			
			// The recall returns before any mana check, so it costs no mana and never starts the
			// held use.
			if (player.func_70093_af()) {
				player.func_130011_c(null);
				player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell0", 1.0F, 1.0F);
				MMM.spawnRuneFX(player, ManaElements.Magic, 50, 2.0F, true);

				List<EntityLivingBase> list = MMM.findLivingBase(player, 32.0D);
				for (int s = 0; s < list.size(); s++) {
					if (list.get(s) instanceof EntityWolfSnowSummon) {
						EntityWolfSnowSummon target = (EntityWolfSnowSummon) list.get(s);

						// Only wolves owned by this player are recalled.
						if (target.func_70902_q() == player) {
							MMM.teleport(target, player);
							target.func_70624_b(null);
						}
					}
				}
				return stack;
			}
			
			int mana = 0;
			mana = root.mana.getMana();
			
			if (mana >= getUseMana()) {
				player.func_71008_a(stack, this.func_77626_a(stack));
			}else{
				player.func_71034_by();
			}
		}

		return stack;
	}

	@Override
	public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {
		if (!player.field_70170_p.field_72995_K) {
			// count starts at 72000 and falls each tick, so the first ten ticks of holding produce
			// no shot.
			if (count > 71990) {
				return;
			}

			if (count % 15 == 0) {
				int mana = 0;

				ManaMetalModRoot root = MMM.getEntityNBT(player);

				if (root != null) {
					mana = root.mana.getMana();

					// Use is stopped as soon as the balance cannot pay for one shot.
					if (mana < getUseMana()) {
						player.func_71034_by();
						return;
					}

					root.mana.addPower(-getUseMana());

					Entity target = TargetHelp.getTargetEntityV2(player.field_70170_p, player, 30);

					int attack = (int) (EventSpell.getattack(getWeaponType(), root.carrer, 0.0F, player));

					if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
						// Example: an attack of 25 is halved to 12.5 and truncated to 12.
						attack *= 0.5F;
					}

					EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, ManaElements.Grass, 0, target);
					ball.spelltype = getSpellType();
					ball.weapon = getWeaponType();
					ball.setSpaceTextureID(0);

					player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Grass), 1.0F,
							(player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					player.field_70170_p.func_72838_d(ball);

				}
			}
		}
	}

	public int getUseMana() {
		return 50;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (entity instanceof EntityWolfSnowSummon && CareerCore.getPlayerCarrer(player) == CareerCore.BeastTrainer) {
			if (player.func_70093_af()) {
				// The mode is toggled on the server only. setAI is called after the flag flips so
				// the wolf's behaviour follows the new mode.
				if (!player.field_70170_p.field_72995_K) {
					EntityWolfSnowSummon wolf = (EntityWolfSnowSummon) entity;
					wolf.isMelee = !wolf.isMelee;
					wolf.setAI();

					if (wolf.isMelee) {
						MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.attack.melee");
					} else {
						MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.attack.long");
					}
				}
			} else {
				player.openGui(ManaMetalMod.instance, 265, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
		}

		// Always returns true, so normal melee damage is cancelled for every entity, not just
		// wolves.
		return true;
	}

	@Override
	public float getAttack() {
		return attack;
	}

	@Override
	public SpellType getSpellType() {
		return SpellType.Animal;
	}

	@Override
	public WeaponType getWeaponType() {
		return WeaponType.Magic;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item) {
		return WeaponItemType.ShortCane;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack item) {
		return true;
	}
}
