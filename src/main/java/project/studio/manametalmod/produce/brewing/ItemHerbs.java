/*
 * Defines one herb item with 32 metadata variants used in brewing. Each variant's metadata selects
 * a fixed list of five brewing effects in getEffects and a colour category in getType. getLV
 * counts that list, and the tooltip walks it, naming each effect either from the vanilla potion
 * table or from the PotionM3 enum, depending on isMinecraft. The count of 32 sizes the static icon
 * array and drives icon registration and the creative-tab listing. Those therefore line up with
 * the 0 to 31 cases that getEffects maps.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IItemHerbs;
import project.studio.manametalmod.potion.PotionM3;

public class ItemHerbs extends Item implements IItemHerbs {
	/**
	 * Number of herb variants. getEffects maps only metadata 0 to count-1; any higher value falls
	 * to its default branch and gets null.
	 */
	public final static int count = 32;

	/**
	 * Puts the item in the brewing tab and enables metadata variants. It also sets the base name
	 * "ItemHerbs", which the per-variant name builds on, and a stack size of 64.
	 */
	public ItemHerbs() {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("ItemHerbs");
		func_77625_d(64);
	}

	/**
	 * Builds a new five-element array on every call, chosen by the stack's metadata. In every case
	 * the last entry is one of TimeDown, TimeUP, LVDown or LVUP, while the first four vary. Where
	 * a case lists an effect twice (20 has Jump twice, 25 has Water twice), the array keeps both
	 * entries. Metadata outside 0 to 31 returns null.
	 */
	@Override
	public project.studio.manametalmod.produce.brewing.BrewingEffects[] getEffects(ItemStack item) {
		switch (item.func_77960_j()) {
		case 0:
			return new BrewingEffects[] { BrewingEffects.DigSpeed,BrewingEffects.Fire,BrewingEffects.Power,
					BrewingEffects.Slow, BrewingEffects.TimeDown };
		case 1:
			return new BrewingEffects[] {  BrewingEffects.Speed,
					BrewingEffects.Water, BrewingEffects.Ice,BrewingEffects.MagicGuide, BrewingEffects.TimeDown };
		case 2:
			return new BrewingEffects[] { BrewingEffects.Jump,BrewingEffects.NightVis,BrewingEffects.P1,
					BrewingEffects.Curse, BrewingEffects.LVDown };
		case 3:
			return new BrewingEffects[] {BrewingEffects.HPReply,BrewingEffects.Ice,BrewingEffects.P5,
					 BrewingEffects.Blood, BrewingEffects.LVUP};
		case 4:
			return new BrewingEffects[] { BrewingEffects.Defense,BrewingEffects.DigSpeed, BrewingEffects.Weak,
					BrewingEffects.Magic, BrewingEffects.TimeUP };
		case 5:
			return new BrewingEffects[] {BrewingEffects.Fire, BrewingEffects.HPReply, BrewingEffects.Blood,
					BrewingEffects.Power,  BrewingEffects.LVUP};
		case 6:
			return new BrewingEffects[] {BrewingEffects.Water, BrewingEffects.Archery,BrewingEffects.P5,
					 BrewingEffects.Curse, BrewingEffects.LVDown };
		case 7:
			return new BrewingEffects[] { BrewingEffects.NightVis,BrewingEffects.Fire,  BrewingEffects.Magic,
					BrewingEffects.Defense, BrewingEffects.LVDown };
		case 8:
			return new BrewingEffects[] { BrewingEffects.Money,BrewingEffects.HPReply,BrewingEffects.Archery,
					 BrewingEffects.Withered, BrewingEffects.TimeUP };
		case 9:
			return new BrewingEffects[] { BrewingEffects.Quick,BrewingEffects.HPReply,BrewingEffects.P3,
					BrewingEffects.Defense,  BrewingEffects.TimeDown };
		case 10:
			return new BrewingEffects[] {BrewingEffects.Accurate, BrewingEffects.Money,BrewingEffects.Quick,
					BrewingEffects.Blood, BrewingEffects.LVUP};
		case 11:
			return new BrewingEffects[] {BrewingEffects.Archery, BrewingEffects.Money,BrewingEffects.Fire,
					 BrewingEffects.Quick, BrewingEffects.LVDown };
		case 12:
			return new BrewingEffects[] { BrewingEffects.MagicGuide,BrewingEffects.Withered,BrewingEffects.P4,
					 BrewingEffects.Defense, BrewingEffects.TimeUP};
		case 13:
			return new BrewingEffects[] {BrewingEffects.P5, BrewingEffects.Ice,BrewingEffects.Accurate,
					 BrewingEffects.Magic,  BrewingEffects.TimeUP};
		case 14:
			return new BrewingEffects[] { BrewingEffects.P1,BrewingEffects.Blood,BrewingEffects.Accurate,
					 BrewingEffects.Magic, BrewingEffects.LVUP };
		case 15:
			return new BrewingEffects[] { BrewingEffects.P2,BrewingEffects.HPReply,BrewingEffects.Curse,
					 BrewingEffects.Money, BrewingEffects.LVDown };
		case 16:
			return new BrewingEffects[] { BrewingEffects.P3,BrewingEffects.Money,BrewingEffects.P4,
					 BrewingEffects.Missed,  BrewingEffects.LVDown };
		case 17:
			return new BrewingEffects[] {BrewingEffects.P4, BrewingEffects.DigSpeed,BrewingEffects.NightVis,
					 BrewingEffects.Missed, BrewingEffects.TimeUP};
		case 18:
			return new BrewingEffects[] {BrewingEffects.P5, BrewingEffects.Poisoning,BrewingEffects.Power,
					 BrewingEffects.Archery, BrewingEffects.LVDown };
		case 19:
			return new BrewingEffects[] { BrewingEffects.Speed,BrewingEffects.Fire,BrewingEffects.Jump,
					 BrewingEffects.Quick,  BrewingEffects.TimeUP};
		case 20:
			return new BrewingEffects[] {BrewingEffects.Jump, BrewingEffects.MagicGuide,BrewingEffects.Blood,
					 BrewingEffects.Jump, BrewingEffects.TimeUP};
		case 21:
			return new BrewingEffects[] {BrewingEffects.HPReply, BrewingEffects.Withered,BrewingEffects.Power,
					 BrewingEffects.Archery,  BrewingEffects.TimeUP};
		case 22:
			return new BrewingEffects[] {BrewingEffects.Defense, BrewingEffects.NightVis,BrewingEffects.Water,
					 BrewingEffects.Jump,  BrewingEffects.LVDown};
		case 23:
			return new BrewingEffects[] {BrewingEffects.P3, BrewingEffects.Money,BrewingEffects.Fire,
					 BrewingEffects.Slow,  BrewingEffects.TimeDown};
		case 24:
			return new BrewingEffects[] { BrewingEffects.P2,BrewingEffects.Hunger,BrewingEffects.DigSpeed,
					 BrewingEffects.Speed, BrewingEffects.TimeUP};
		case 25:
			return new BrewingEffects[] {BrewingEffects.Water, BrewingEffects.Water,BrewingEffects.NightVis,
					 BrewingEffects.Ice, BrewingEffects.TimeUP};
		case 26:
			return new BrewingEffects[] { BrewingEffects.Money,BrewingEffects.Poisoning,BrewingEffects.Blood,
					 BrewingEffects.P3, BrewingEffects.LVUP};
		case 27:
			return new BrewingEffects[] { BrewingEffects.Quick,BrewingEffects.Missed,BrewingEffects.Magic,
					BrewingEffects.MagicGuide, BrewingEffects.LVDown };
		case 28:
			return new BrewingEffects[] { BrewingEffects.Accurate,BrewingEffects.MagicGuide,BrewingEffects.DigSpeed,
					 BrewingEffects.Jump, BrewingEffects.TimeUP};
		case 29:
			return new BrewingEffects[] { BrewingEffects.Archery,BrewingEffects.Speed,BrewingEffects.P3,
					BrewingEffects.P4, BrewingEffects.LVDown };
		case 30:
			return new BrewingEffects[] { BrewingEffects.MagicGuide,BrewingEffects.P1,BrewingEffects.Blood,
					BrewingEffects.Missed, BrewingEffects.TimeUP };
		case 31:
			return new BrewingEffects[] { BrewingEffects.Magic,BrewingEffects.P2,BrewingEffects.P3,
					BrewingEffects.Withered,  BrewingEffects.LVUP};
		default:
			return null;
		}
	}

	/**
	 * The level is the length of the effect list, so every mapped herb reports 5. It dereferences
	 * the array from getEffects, so it expects metadata within 0 to 31.
	 */
	@Override
	public int getLV(ItemStack item) {
		return getEffects(item).length;
	}

	/**
	 * Tooltip order: the translated type name, a header line, one line per effect, then a closing
	 * line. getEffects runs again on each loop test and each access, building a fresh array every
	 * time.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack Item, EntityPlayer Player, List list, boolean advanced) {

		// Appends getType's string form to a fixed key, so each BrewingType needs a matching
		// translation entry.
		list.add(StatCollector.func_74838_a("item.ItemHerbs.type." + this.getType(Item)));
		list.add(StatCollector.func_74838_a("item.ItemHerbs.effect.all"));
		// Effects whose ID is negative get no tooltip line. Vanilla effects are named through the
		// Potion table by ID. Others use the same ID as an index into PotionM3.values(), so that
		// ID has to be a valid position in that enum.
		for (int z = 0; z < getLV(Item); z++)
			if (getEffects(Item)[z].getEffectID() > -1)
				if (getEffects(Item)[z].isMinecraft()) {
					String potionname = MMM.getTranslateText(
							Potion.field_76425_a[getEffects(Item)[z].getEffectID()].func_76393_a());
					list.add("" + potionname);
				} else {
					String potionname = MMM
							.getTranslateText("potion.mana." + PotionM3.values()[getEffects(Item)[z].getEffectID()].toString());
					list.add("" + potionname);
				}

		list.add(StatCollector.func_74838_a("item.ItemHerbs.effect.sx"));
	}

	/**
	 * Shared by all instances and filled only on the client by the icon registration below. Index
	 * i holds the texture ItemHerbs followed by i.
	 */
	public static IIcon[] icons = new IIcon[count];

	@SideOnly(Side.CLIENT)
	/** 根据Meta获取不同种类图标，超出范围时使用第一个 */
	public IIcon func_77617_a(int meta) {
		return icons[meta < icons.length ? meta : 0];
	}

	/** 伤害值直接作为Meta返回 */
	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	/**
	 * Appends the raw metadata to the inherited name; for example, metadata 7 gives the base name
	 * followed by 7. This gives each variant its own translation key.
	 */
	@Override
	public String func_77667_c(ItemStack is) {
		return super.func_77667_c(is) + is.func_77960_j();
	}

	/**
	 * Registers one texture per variant, manametalmod:ItemHerbs0 through manametalmod:ItemHerbs31,
	 * at the same indices the icon lookup reads.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		for (int i = 0; i < count; i++) {
			icons[i] = reg.func_94245_a("manametalmod:ItemHerbs" + i);
		}
	}

	/**
	 * Offers one stack of each of the 32 variants in the creative tab.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < count; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	/**
	 * Groups metadata into colour categories; for example, metadata 20 and 29 give White_All.
	 * Values not listed here, which are 7, 8, 12, 21, 27 and 31 and anything outside 0 to 31, fall
	 * to Black_Bad.
	 */
	@Override
	public BrewingType getType(ItemStack item) {
		switch (item.func_77960_j()) {
		case 0:
		case 1:
		case 4:
		case 11:
		case 16:
		case 19:
		case 23:
			return BrewingType.Yellow_Fatigue;// 疲劳
		case 3:
		case 13:
		case 17:
		case 18:
		case 22:
		case 25:
		case 26:
		case 28:
			return BrewingType.Blue_MP;// 蓝
		case 2:
		case 6:
		case 24:
		case 30:
			return BrewingType.Green_Food;// 绿
		case 5:
		case 9:
		case 10:
		case 14:
		case 15:
			return BrewingType.Red_HP;// 红
		case 20:
		case 29:
			return BrewingType.White_All;// 白
		default:
			return BrewingType.Black_Bad;// 黑
		}

	}

}
