/*
 * Defines health potions with 45 metadata variants that heal after a 16-tick drinking action.
 * Right-click only starts the drink, after the resistance and career level checks. When the drink
 * finishes, use checks the blocking potions again, then applies the heal, a timed HP-water effect,
 * optional blood data and a resistance cooldown based on difficulty, and may return a bottle.
 * getEffect scales a base taken from getEffectLV by the Brewing skill level. The static
 * returnGlassBottle is shared with the food and mana water items.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.IWeightItem;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.core.HumanReform;
import project.studio.manametalmod.core.HumanReformMagic;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFx;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;

public class ItemNewHPwater extends Item implements ISpecialItem, IPotion, IWeightItem {

	public ItemNewHPwater() {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("hpWater");
		this.func_77625_d(32);

	}

	// Sneaking players get an empty bottle back on the server side
	public static final void returnGlassBottle(EntityPlayer player, ItemStack item) {

		// Bottle metadata is capped at 4, so a potion of metadata 7 returns a bottle of metadata
		// 4.
		if (!player.field_70170_p.field_72995_K && player.func_70093_af()) {
			final int maxID = Math.min(item.func_77960_j(), 4);

			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemGlassBottles, 1, maxID), player);
		}
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// The drink runs for 16 ticks before the finishing handler calls use.
		return 16;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {

		return EnumAction.drink;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// The cooldown is checked silently before the drink starts. use checks it again with a
		// message, because a resistance effect can begin during the 16 ticks.
		if (PotionEffectM3.isPotion(player, PotionM3.potionResistance))
			return item;
		final ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			if (root.carrer.getLv() >= this.getLV(item.func_77960_j())) {

				// This only marks the item as in use; the healing happens in use once the drink
				// completes.
				player.func_71008_a(item, this.func_77626_a(item));
			} else if (!world.field_72995_K) {
				player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater"));
			}
		}

		return item;
	}

	@Override
	public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
		return this.use(item, world, player);
	}

	public ItemStack use(ItemStack item, World world, EntityPlayer player) {

		final ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Each blocking potion returns the stack unchanged with its own message. Resistance is
			// checked first, then blood, then no-heal.
			if (PotionEffectM3.isPotion(player, PotionM3.potionResistance)) {
				if (!world.field_72995_K)
					player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater_0"));
				return item;
			} else if (PotionEffectM3.isPotion(player, PotionM3.potiotBlood)) {
				if (!world.field_72995_K) {
					player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater_1"));
				}
				return item;
			} else if (PotionEffectM3.isPotion(player, PotionM3.potionNoHeal)) {
				if (!world.field_72995_K) {
					player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater_2"));
				}
				return item;
			} else if (root.carrer.getLv() >= this.getLV(item.func_77960_j())) {
				int heal = this.getEffect(root, item.func_77960_j());
				if (HumanReformMagic.hasHumanReform(root, HumanReform.Blood)) {
					// The compound assignment truncates back to int, so a heal of 350 becomes 437.
					heal *= 1.25f;
				}

				if (PotionEffectM3.isPotion(player, PotionM3.potionBloodyBattle)) {
					// This entry is made before the heal call below, and only while the bloody
					// battle potion is active.
					EventFx.allowHealList.put(player, 1);
				}
				world.func_72956_a(player, "random.drink", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

				if (!player.field_71075_bZ.field_75098_d) {
					item.field_77994_a--;
				}
				if (M3Config.UseBloodSystem) {
					// out is the missing health, and only the part of the heal beyond it becomes
					// blood data. For example, max 100, health 80 and heal 250 give (250 - 20) *
					// 0.5 = 115.
					final float out = player.func_110138_aP() - player.func_110143_aJ();
					if (heal > out) {
						final int h = (int) ((heal - out) * 0.5f);
						root.carrer.addBloodData(h);
					}
				}

				// The amplifier is a tenth of the heal, truncated, so a heal of 437 gives 43.
				PotionEffectM3.addPotion(root, PotionM3.potionHPwater, 16, (int) (heal * 0.1f));

				// The player's health recovery scales the heal once, here.
				player.func_70691_i(heal * root.carrer.healthRecovery);

				root.carrer.send2();
				// Difficulty ordinal 0 adds no resistance. Otherwise the length is the ordinal
				// times 3, halved and truncated with the Blood reform; ordinal 2 gives 6, or 3
				// with the reform.
				if (GameDifficult.getWorldDifficult().ordinal() > 0) {
					int resistanceTime = GameDifficult.getWorldDifficult().ordinal() * 3;
					if (HumanReformMagic.hasHumanReform(root, HumanReform.Blood)) {
						resistanceTime *= 0.5f;
					}
					PotionEffectM3.addPotion(root, PotionM3.potionResistance, resistanceTime, 0);
				}
				// The bottle is returned last, after the stack has already shrunk.
				returnGlassBottle(player, item);
			} else {
				if (!world.field_72995_K)
					player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater"));
			}
		}
		return item;
	}

	@Override
	public ManaPotionType getType(int id) {
		return ManaPotionType.Health;
	}

	@Override
	public int getLV(int id) {
		// Required career level by metadata: 0 to 2 need 1, 3 needs 2, 4 needs 3, 5 needs 4 and 6
		// to 9 need 5. Any metadata above 9 needs 10.
		switch (id) {
		case 0:
			return 1;
		case 1:
			return 1;
		case 2:
			return 1;
		case 3:
			return 2;
		case 4:
			return 3;
		case 5:
			return 4;
		case 6:
			return 5;
		case 7:
			return 5;
		case 8:
			return 5;
		case 9:
			return 5;
		}
		return 10;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		// With a null root the tooltip shows the base heal without the Brewing bonus, so it can be
		// lower than the actual heal.
		list.add(StatCollector.func_74838_a("item.hpwater.helf") + this.getEffect(null, item.func_77960_j()));
		list.add(StatCollector.func_74838_a("item.hpwater.leavel") + this.getLV(item.func_77960_j()));
		list.add(StatCollector.func_74838_a("item.hpwater.dead"));
	}

	public IIcon[] icons;
	public int count = 45;

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		// Metadata beyond the registered icons falls back to the first icon. The icons array is
		// only filled by icon registration.
		return meta < this.icons.length ? this.icons[meta] : this.icons[0];
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is) {
		// For example, metadata 0 gives item.hpWaterItemNewHPwater1.
		return "item.hpWater" + "ItemNewHPwater" + (1 + is.func_77960_j());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {

		this.icons = new IIcon[this.count];
		for (int i = 0; i < this.count; i++) {
			this.icons[i] = reg.func_94245_a("manametalmod:ItemNewHPwater" + (i + 1));
		}

	}

	@SuppressWarnings({ "unchecked" })
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itm, CreativeTabs tab, List lst) {
		for (int i = 0; i < this.count; i++) {
			lst.add(new ItemStack(itm, 1, i));
		}
	}

	@Override
	public long getValue(ItemStack item) {
		// Metadata 0 is worth 0, and each step adds 24.
		return 24 * item.func_77960_j();
	}

	/**
	 * Heal per unit by metadata: up to 20 gives 250, 21 to 25 give 350, 26 to 30 give 450, 31 to
	 * 35 give 520, 36 to 40 give 650 and above 40 gives 750.
	 */
	public int getEffectLV(int id) {
		if (id > 40) {
			return 750;
		}
		if (id > 35) {
			return 650;
		}
		if (id > 30) {
			return 520;
		}
		if (id > 25) {
			return 450;
		}
		if (id > 20) {
			return 350;
		}
		return 250;
	}

	@Override
	public int getEffect(ManaMetalModRoot root, int id) {
		// With no root there is no Brewing bonus. Metadata 20 gives 21 * 250 = 5250, and metadata
		// 21 jumps to 22 * 350 = 7700.
		if (root == null)
			return (id + 1) * this.getEffectLV(id);
		float heal = 1 + 0.0f;
		// Brewing level 2 adds 10%, and level 9 adds another 30%, for a factor of 1.4. Metadata 0
		// at level 9 gives 250 * 1.4 = 350.
		if (root.produce.getLV(Produce.Brewing) >= 2) {
			heal += 0.1f;
		}
		if (root.produce.getLV(Produce.Brewing) >= 9) {
			heal += 0.3f;
		}
		return (int) ((id + 1) * this.getEffectLV(id) * heal);
	}

	@Override
	public float getWeight(ItemStack item) {
		return 0.1f;
	}

}
