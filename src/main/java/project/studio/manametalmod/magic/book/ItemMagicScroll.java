package project.studio.manametalmod.magic.book;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * A magic scroll (skill book): the damage value is the index of its spell in list. Using it casts
 * the spell when the player's level reaches the spell's needLV and the player has its mana cost;
 * then the scroll cools down for the spell's needTime ticks, shortened by the scroll's
 * ExtraSpeed. Scrolls found in dungeons may carry ExtraEffect / ExtraSpeed bonuses in their tag.
 */
public class ItemMagicScroll extends ItemBaseSub
{
	/** The spells; a scroll's damage value indexes this list, so new spells go at the end. */
	public static final List<MagicBookEffect> list = new ArrayList<MagicBookEffect>();
	/**
	 * The order here is the scrolls' damage values; inserting in the middle changes the spell of
	 * existing scrolls.
	 */
	static
	{
		list.add(new MBEEffect1());
		list.add(new MBEEffect2());
		list.add(new MBEEffect3());
		list.add(new MBEEffect4());
		list.add(new MBEEffect5());
		list.add(new MBEEffect6());
		list.add(new MBEEffect7());
		list.add(new MBEEffect8());
		list.add(new MBEEffect9());
		list.add(new MBEEffect10());
		list.add(new MBEHeal1());
		list.add(new MBEHeal3());
		list.add(new MBEDarkHeal());
		list.add(new MBEIcemob());
		list.add(new MBEBallAttack3());
		list.add(new MBEBallAttack4());
		list.add(new MBEMakeArrow());
		list.add(new MBEDarkWolf());
		list.add(new MBECrystal1());
		list.add(new MBECrystalTower());
		list.add(new MBEDarktooth());
		list.add(new MBELightattack());
	}

	/** Tag key: the world time at which the scroll can be used again. */
	private static final String tag_cooldown = "MagicCD";

	public ItemMagicScroll(String name)
	{
		// The subtype count is list.size(), so list must be filled before any scroll is built.
		super(list.size(), name, ManaMetalMod.tab_Magic);
		// Each scroll keeps its own cool-down and bonuses in its tag.
		this.func_77625_d(1);
		this.setSameIcon(name);
	}

	/** The scroll's spell; an unknown damage value gives the first one. */
	private static MagicBookEffect getEffect(ItemStack item)
	{
		int damage = item.func_77960_j();
		// An unknown damage value falls back to the first spell rather than throwing.
		return damage >= 0 && damage < list.size() ? list.get(damage) : list.get(0);
	}

	/** Ticks the scroll still has to wait before the next cast (0 when ready). */
	private static long getCooldown(ItemStack item, World world)
	{
		// Type 4 is a long tag; with no cool-down stored, the scroll is ready.
		if (!item.func_77942_o() || !item.func_77978_p().func_150297_b(tag_cooldown, 4))
			return 0L;
		// Once the world time has passed the stored time, the wait is 0, never negative.
		return Math.max(0L, item.func_77978_p().func_74763_f(tag_cooldown) - world.func_82737_E());
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The spell runs on the server; the tag change reaches the client with the inventory.
		if (world.field_72995_K)
			return item;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
			return item;
		MagicBookEffect mbe = getEffect(item);
		// The level check comes first, so an under-levelled player gets the message even while the
		// scroll cools down.
		if (root.carrer.getLv() < mbe.needLV)
		{
			MMM.addMessageBase(player, MMM.getTranslateText("ItemAttributesItemBase.needLV").replaceAll("%LV%", "" + mbe.needLV));
			return item;
		}
		if (getCooldown(item, world) > 0)
			return item;
		double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
		// canUse runs before mana is taken, so a refused cast costs nothing.
		if (!mbe.canUse(world, player, item, x, y, z, root))
			return item;
		// Without enough mana the spell is not cast and no cool-down starts.
		if (!MMM.removePlayerMana(root, mbe.usemagic))
			return item;
		mbe.onEffect(world, player, item, x, y, z, root);
		// ExtraSpeed 0.2 takes a fifth off the cool-down.
		long wait = (long) (mbe.needTime * (1.0F - MagicBookEffect.getExtraSpeed(item)));
		NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		// A negative wait, from an ExtraSpeed above 1, is clamped to 0, so the scroll is ready at
		// once.
		tag.func_74772_a(tag_cooldown, world.func_82737_E() + Math.max(0L, wait));
		// Sets the tag back, so a newly made compound is attached to the scroll.
		item.func_77982_d(tag);
		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced)
	{
		MagicBookEffect mbe = getEffect(item);
		tooltip.add(MMM.getTranslateText("ItemAttributesItemBase.needLV").replaceAll("%LV%", "" + mbe.needLV));
		tooltip.add(MMM.getTranslateText("MagicWand.usemana") + mbe.usemagic);
		// The cool-down in seconds, 20 ticks each.
		tooltip.add(MMM.getTranslateText("potion.ui.time") + (mbe.needTime / 20F) + " " + MMM.getTranslateText("BaseSkillMagicBook.coldCD.s"));
	}
}
