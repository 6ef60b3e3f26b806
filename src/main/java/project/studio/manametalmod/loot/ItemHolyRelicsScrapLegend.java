/*
 * Specialises the scrap item so that each metadata value stands for one boss entity class from a
 * fixed list of twelve. The list size becomes the parent's variant count. The name is the boss's
 * translated egg-data name followed by the legend suffix. The colour is always white rather than
 * the parent's list lookup.
 */
package project.studio.manametalmod.loot;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossBloodDragon;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.BossDoomsDragon;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.atlantis.BossOmicron;
import project.studio.manametalmod.core.EggData;
import project.studio.manametalmod.mob.ManaMobList;

public class ItemHolyRelicsScrapLegend extends ItemHolyRelicsScrap {

	public ItemHolyRelicsScrapLegend(String name) {
		// bossList is filled by the static initialiser, which runs when the class is initialised
		// and before any constructor, so size() here is 12.
		super(bossList.size(), name);
	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item, int pass) {
		return 0xFFFFFF;
	}

	public String func_77653_i(ItemStack item) {
		// Metadata indexes bossList directly, so a value outside 0 to 11 makes get throw
		// IndexOutOfBoundsException.
		return getName(bossList.get(item.func_77960_j()))
				+ MMM.getTranslateText("item.ItemHolyRelicsScrapLegend.name");
	}

	/**
	 * Insertion order fixes each scrap's metadata, e.g. BossMasadabah is 0 and BossPhoenix is 2;
	 * reordering changes what existing stacks name.
	 */
	public static final List<Class> bossList = new ArrayList();
	static {
		bossList.add(BossMasadabah.class);
		bossList.add(BossDarkDragon.class);
		bossList.add(BossPhoenix.class);
		bossList.add(BossStartDragon.class);
		bossList.add(BossBloodDragon.class);
		bossList.add(BossTime.class);
		bossList.add(BossMirror.class);
		bossList.add(BossDoomsDragon.class);
		bossList.add(BossMasadabahHard.class);
		bossList.add(BossTimeHard.class);
		bossList.add(BossAstrid.class);
		bossList.add(BossOmicron.class);
	}

	/**
	 * Linear scan over the registered egg data comparing class identity; returns the literal
	 * "unknown" when no entry matches.
	 */
	public static final String getName(Class clazz) {
		for (EggData c : ManaMobList.eggdata.values())
			if (c.entityclass == clazz) return MMM.getTranslateText("entity.manametalmod." + c.name + ".name");
		return "unknown";
	}

}
