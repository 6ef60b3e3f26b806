package project.studio.manametalmod.rpg;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.api.IWeaponScroll;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.battle.WeaponCore;

/**
 * Weapon strengthening with scrolls (the weapon scroll table). A weapon keeps its strengthening
 * in the compound tag "weapon_strengthen": "roll" (scrolls applied), "attack", "crit" and
 * "damage" (the sums of the scrolls' values) and "quality" (the best scroll quality applied).
 */
public class ItemStrengthenHelp
{
	/** Most scrolls one weapon can take (chosen). */
	public static final int MAX_ROLL = 10;
	/** addScroll results; the table plays the sound "roll_" + result (roll_0 is its start sound). */
	public static final int RESULT_SUCCESS = 1;
	public static final int RESULT_FAIL = 2;

	/** The name colours a generated weapon may get (chosen: white, green, blue, purple, gold). */
	public static final int[] colors = { 0xFFFFFF, 0x55FF55, 0x5555FF, 0xAA00AA, 0xFFAA00 };

	/** The grades getItemQualitys rolls, best first, and the roll each needs to stay below. */
	private static final Quality[] ROLL_QUALITY = { Quality.Myth, Quality.Epic, Quality.VeryRare, Quality.Rare };
	/**
	 * These must match ROLL_QUALITY index for index and rise in value, since the first bound the
	 * roll is under wins.
	 */
	private static final int[] ROLL_BELOW = { 1, 5, 20, 30 };
	/**
	 * This is one shared Random, not the world's, so the quality rolls do not follow the world
	 * seed.
	 */
	private static final Random rand = new Random();

	/**
	 * A random quality for a generated item: a roll below 1 is Myth, below 5 Epic, below 20
	 * VeryRare, below 30 Rare, else Normal. The roll is out of 100; each flag halves that, so the
	 * better grades come more often (chosen: the callers give the flags no meaning).
	 */
	public static Quality getItemQualitys(boolean better, boolean best)
	{
		// With both flags the range is 25. Rolls 0 to 24 then give Myth 1 in 25, Epic 4, VeryRare
		// 15 and Rare 5, and never Normal.
		int range = 100;
		if (better)
			range /= 2;
		if (best)
			range /= 2;
		int roll = rand.nextInt(range);
		for (int i = 0; i < ROLL_BELOW.length; i++)
			if (roll < ROLL_BELOW[i])
				return ROLL_QUALITY[i];
		return Quality.Normal;
	}

	/**
	 * A generated weapon (dungeon chests): the tool enchanted with rand as an enchanting table of
	 * level emeLV would, with a "weapon_random" tag that keeps its name colour, extra attack, the
	 * two parts of its name (indices into the name word lists), its quality (ordinal) and its
	 * special power.
	 */
	public static ItemStack getRandomWeaponColor(Item tool, int color, int emeLV, int extra_attack, int name1, int name2, Quality quality, int special_power, Random rand)
	{
		// The tag goes onto the stack the enchanting call returns, and that stack is the one
		// handed back.
		ItemStack weapon = EnchantmentHelper.func_77504_a(rand, new ItemStack(tool), emeLV);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("color", color);
		tag.func_74768_a("extra_attack", extra_attack);
		tag.func_74768_a("name1", name1);
		tag.func_74768_a("name2", name2);
		// Quality is saved by ordinal, so reordering Quality changes what saved weapons read back.
		tag.func_74768_a("quality", quality.ordinal());
		tag.func_74768_a("special_power", special_power);
		weapon.func_77983_a("weapon_random", tag);
		return weapon;
	}

	/** The NPC weapon set of a tier: 0 NPCT1, 1 NPCT2, 2 and above NPCT3. */
	public static Tools getNpcWeapon(int LV)
	{
		// Negative tiers also fall through to NPCT1.
		if (LV >= 2)
			return WeaponCore.NPCT3;
		if (LV == 1)
			return WeaponCore.NPCT2;
		return WeaponCore.NPCT1;
	}

	/** The weapon's strengthening tag, or null when it has none. */
	private static NBTTagCompound getStrengthen(ItemStack weapon)
	{
		// Type 10 is a compound. A weapon_strengthen value of another type counts as none.
		if (weapon != null && weapon.func_77942_o() && weapon.func_77978_p().func_150297_b("weapon_strengthen", 10))
			return weapon.func_77978_p().func_74775_l("weapon_strengthen");
		return null;
	}

	/** Whether the weapon can take one more scroll (fewer than MAX_ROLL applied). */
	public static boolean canAddRoll(ItemStack weapon)
	{
		if (weapon == null)
			return false;
		NBTTagCompound tag = getStrengthen(weapon);
		// No tag means no scrolls yet, so a fresh weapon can take one.
		return tag == null || tag.func_74762_e("roll") < MAX_ROLL;
	}

	/**
	 * Applies one scroll to the weapon: with the scroll's success percent (data[0]) its attack,
	 * crit and extra damage are added to the weapon's tag, its quality is kept when higher, and
	 * the roll count goes up. A failed roll leaves the weapon as it was. Returns RESULT_SUCCESS or
	 * RESULT_FAIL (also for a weapon that can take no more scrolls). The caller uses up the scroll.
	 */
	public static int addScroll(ItemStack weapon, IWeaponScroll scroll, ItemStack scrollItem, World world, EntityPlayer player)
	{
		if (weapon == null || scroll == null || scrollItem == null || !canAddRoll(weapon))
			return RESULT_FAIL;
		int[] data = scroll.get_data(scrollItem, scrollItem.func_77960_j());
		// data[0] is a percent. At 30, rolls 0 to 29 pass; at 0 nothing passes; at 100 or more
		// every roll passes.
		if (world.field_73012_v.nextInt(100) >= data[0])
			return RESULT_FAIL;
		// The stack's own tag is created first, since the strengthen tag is put into it below.
		if (!weapon.func_77942_o())
			weapon.func_77982_d(new NBTTagCompound());
		NBTTagCompound tag = getStrengthen(weapon);
		if (tag == null)
		{
			tag = new NBTTagCompound();
			// This replaces any non-compound value stored under the same key.
			weapon.func_77978_p().func_74782_a("weapon_strengthen", tag);
		}
		// A missing key reads as 0, so the first scroll starts each sum at its own values.
		tag.func_74768_a("roll", tag.func_74762_e("roll") + 1);
		tag.func_74768_a("attack", tag.func_74762_e("attack") + data[1]);
		tag.func_74768_a("crit", tag.func_74762_e("crit") + data[2]);
		tag.func_74768_a("damage", tag.func_74762_e("damage") + data[3]);
		// The highest scroll quality is kept, not the latest.
		tag.func_74768_a("quality", Math.max(tag.func_74762_e("quality"), data[4]));
		return RESULT_SUCCESS;
	}
}
