/*
 * Fish food item covering 126 species by metadata, built as either a live or a dead variant chosen
 * by the constructor flag. One shared table, xp_money, drives the reward experience, career
 * experience, spirit power, quality tier, sale value and spawn-egg figure. Live fish cannot be
 * eaten, and they rot into the dead fish of the same metadata after the configured time. Dead fish
 * are eaten normally, grant their rewards on the server, and rot into generic rotten food.
 */
package project.studio.manametalmod.produce.fishing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.produce.Produce;

public class ItemFoodFishs extends ItemFood implements IQualityItem, IFood, ISpecialItem {

	/**
	 * When false, the item is the live variant: it cannot be eaten, it gets a display-name prefix
	 * and two extra tooltip lines, and it rots into the dead variant.
	 */
	boolean isDead;
	/**
	 * Returned unchanged by maxRoot as the rot limit.
	 */
	int time;// 保质期

	public ItemFoodFishs(boolean isDead, int time) {
		super(4, 1F, true);
		this.func_77637_a(ManaMetalMod.tab_Fishery);
		this.func_77627_a(true);
		this.func_77655_b("ItemFoodFishs");
		this.func_77848_i();
		this.isDead = isDead;
		this.time = time;
	}

	public static final int count = 126;

	/**
	 * Base value for each species, with exactly one entry per metadata 0 to 125. Reward experience
	 * is twice this value and sale value is nine times it.
	 */
	public static final int[] xp_money = new int[] {

			35, 350, 40, 35, 35, 40, 55, 60, 40, 60, 60, 350, 40, 30, 100, 150, 200, 50, 60, 40, 250, 100, 100, 10, 10,
			20,

			45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45,

			1500, 1500, 1500, 1500, 1500, 1500,

			200, 400, 600, 300, 300, 300, 300, 300,

			1650, 1700, 1850, 1950, 2000, 2100, 2250, 2300, 2450, 2600, 2700, 2700, 2700, 2800, 2800, 2800,

			400, 400, 400, 2900, 2900,

			430, 430, 430, 3000, 3000,

			490, 490, 490, 4000, 4250, 4600, 5000, 5250, 5500, 5700, 5900, 6100, 800, 820, 7100, 6900, 6500, 860, 910,
			7800, 8100, 8300, 960, 990, 8500, 8700, 9000, 9500, 9900, 11000, 11200, 11400, 11600,

			50, 50, 50, 50, 50, 50, 50, 50, 50, 50, };

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Returning the stack untouched keeps live fish from starting the eating action.
		if (!isDead) {
			return item;
		}
		return super.func_77659_a(item, world, player);
	}

	/**
	 * Maps a species to a tier number using its raw table value, not the doubled experience; ids
	 * past the table get the lowest tier, 32. For example, a value of 4000 exceeds 2500 but not
	 * 5000, giving 256.
	 */
	public static int getspawnegg(int id) {

		if (id >= xp_money.length) {
			return 32;
		}
		int xp = xp_money[id];

		if (xp > 7000) {
			return 455;
		} else if (xp > 5000) {
			return 368;
		} else if (xp > 2500) {
			return 256;
		} else if (xp > 2000) {
			return 205;
		} else if (xp > 1500) {
			return 165;
		} else if (xp > 1000) {
			return 128;
		} else if (xp > 300) {
			return 101;
		} else if (xp > 200) {
			return 75;
		} else if (xp > 100) {
			return 65;
		} else if (xp > 50) {
			return 44;
		} else {
			return 32;
		}
	}

	@Override
	public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				int expbase = getXP(item.func_77960_j());
				int LV = root.produce.getLV(Produce.Fishing);
				
				// The career reward grows by 20 percent per fishing level and is truncated back to
				// an int. A base of 70 at level 5 becomes 70 + 70 × 1.0 = 140.
				expbase += expbase * (LV * 0.2f);
				MMM.addMessage(player, "MMM.info.fish.xp", expbase);
				
				root.carrer.addEXP(expbase);
				
				// Vanilla experience and spirit power use the unboosted amount. Spirit power gains
				// one twentieth, rounded down, so 70 gives 3.
				int exp = getXP(item.func_77960_j());
				player.func_71023_q(exp);
				root.carrer.SpiritualPowerCount += exp / 20;
			}

		}
		// The parent call does the actual eating on both sides, after the server-only rewards.
		return super.func_77654_b(item, world, player);
	}

	public int getXP(int id) {
		return xp_money[id] * 2;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced) {
		if (!isDead) {
			tooltip.add(MMM.getTranslateText("item.fish.islife1"));
			tooltip.add(MMM.getTranslateText("item.fish.islife2"));
		}
		// Per-species lore is shown only when a translation exists for this metadata.
		if (MMM.canTranslate("item.fish.lore." + item.func_77960_j())) {
			tooltip.add(MMM.getTranslateText("item.fish.lore." + item.func_77960_j()));
		}
		int xp = getXP(item.func_77960_j());
		if (xp > 0) {
			tooltip.add(MMM.getTranslateText("item.fish.lore.xp") + xp);
			tooltip.add(MMM.getTranslateText("item.fish.lore.SCP") + (xp / 20));
			tooltip.add(MMM.getTranslateText("item.fish.lore.xppower"));
		}

	}

	public int func_150905_g(ItemStack item) {

		return 5;

	}

	public float func_150906_h(ItemStack item) {

		return 2F;

	}

	/**
	 * Shared by every instance and indexed by metadata; filled when icons are registered.
	 */
	public static IIcon[] icons = new IIcon[126];

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		return icons[meta];
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77653_i(ItemStack item) {
		if (!isDead) {
			return MMM.getTranslateText("item.fish.islife") + super.func_77653_i(item);
		} else {
			return super.func_77653_i(item);
		}

	}

	@Override
	public String func_77667_c(ItemStack is) {
		// Names are keyed by metadata alone, so the live and dead variants share a name and differ
		// only by the prefix added to the display name.
		return "item." + "fish." + (is.func_77960_j());
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register) {
		for (int i = 0; i < count; i++) {
			icons[i] = register.func_94245_a("manametalmod:ItemFoodFishs_" + i);
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < count; ++i) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public Quality getQuality(ItemStack item) {
		int xp = getXP(item.func_77960_j());
		// Tiers use the doubled experience. A table value of 1500 gives 3000, which first passes
		// the 2500 check and becomes Holy; anything under 100 is Rare.
		if (xp >= 10000) {
			return Quality.Peerless;
		}
		if (xp >= 8000) {
			return Quality.Chaos;
		}
		if (xp >= 5600) {
			return Quality.Evil;
		}
		if (xp >= 4000) {
			return Quality.Create;
		}
		if (xp >= 3500) {
			return Quality.Super;
		}
		if (xp >= 2500) {
			return Quality.Holy;
		}
		if (xp >= 2000) {
			return Quality.Legend;
		}
		if (xp >= 1000) {
			return Quality.Myth;
		}
		if (xp >= 500) {
			return Quality.Ancient;
		}
		if (xp >= 250) {
			return Quality.Epic;
		}
		if (xp >= 200) {
			return Quality.Excellent;
		}
		if (xp >= 150) {
			return Quality.VeryRare;
		}
		if (xp >= 100) {
			return Quality.Sophisticated;
		}
		return Quality.Rare;
	}

	@Override
	public ItemStack getRootItem(ItemStack food) {
		if (!isDead) {
			return new ItemStack(FishingCore.fish_M3_Dead, 1, food.func_77960_j());
		} else {
			return new ItemStack(EventFoodRot.rotFood);
		}
	}

	@Override
	public boolean canRoot(ItemStack item) {
		return true;
	}

	@Override
	public int maxRoot(ItemStack food) {
		return time;
	}

	@Override
	public long getValue(ItemStack item) {
		return xp_money[item.func_77960_j()] * 9;
	}
}
