package project.studio.manametalmod.archeology;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.items.ItemBase;

/**
 * An archaeology lantern holding maxLight ticks of light (20000 for the steel one, 30000 for
 * the brass one). Chosen rule (no caller tells it): while it is in the player's hotbar and the
 * player stands in the dark (light below 8), it burns one tick of light per tick and lets the
 * player see (night vision); the light spent is kept in the NBT as "LightUse", like the tools'
 * "ToolDamage". A burnt-out lantern is used up.
 */
public class ItemArcheologyLantern extends ItemBase
{
	/** Ticks of light of a new lantern. */
	public final int maxLight;

	public ItemArcheologyLantern(String name, int maxLight)
	{
		super(name);
		this.maxLight = maxLight;
		this.func_77637_a(ManaMetalMod.tab_Archeology);
		// One per stack so each lantern keeps its own LightUse.
		this.func_77625_d(1);
		this.setNoRepair();
	}

	/** The ticks of light already spent. */
	public int getLightUse(ItemStack item)
	{
		return NBTHelp.getIntSafe("LightUse", item.func_77978_p(), 0);
	}

	public void setLightUse(ItemStack item, int use)
	{
		// A new lantern may have no NBT yet.
		if (item.func_77978_p() == null)
			item.func_77982_d(new NBTTagCompound());
		item.func_77978_p().func_74768_a("LightUse", use);
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean held)
	{
		// Works on the server only, for players only, and only in slots 0-8, the hotbar.
		if (world.field_72995_K || !(entity instanceof EntityPlayer) || slot < 0 || slot >= 9)
			return;
		EntityPlayer player = (EntityPlayer) entity;
		int x = MathHelper.func_76128_c(player.field_70165_t);
		int y = MathHelper.func_76128_c(player.field_70163_u);
		int z = MathHelper.func_76128_c(player.field_70161_v);
		// At light level 8 or more nothing burns, so the lantern lasts only while in the dark.
		if (world.func_72957_l(x, y, z) >= 8)
			return;
		PotionEffect effect = player.func_70660_b(Potion.field_76439_r);
		// Topped up to 300 ticks when under 210 are left, staying above the last 200 ticks where
		// night vision flickers.
		if (effect == null || effect.func_76459_b() < 210)
			player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 300, 0));
		int use = getLightUse(item) + 1;
		// Example: with maxLight 20000, up to 19999 spent ticks are saved; the tick that makes
		// 20000 removes the lantern.
		if (use >= this.maxLight)
		{
			// Burnt out: the lantern is gone from its hotbar slot.
			if (player.field_71071_by.field_70462_a[slot] == item)
				player.field_71071_by.field_70462_a[slot] = null;
			return;
		}
		setLightUse(item, use);
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(item, player, list, advanced);
		list.add(MMM.getTranslateText("ItemArcheologyLantern.light") + (this.maxLight - getLightUse(item)) + " / " + this.maxLight);
	}

	public boolean showDurabilityBar(ItemStack stack)
	{
		return true;
	}

	/** Fraction of the light spent, from 0 for a new lantern to 1 when burnt out. */
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// Example: 5000 of 20000 ticks spent gives 0.25.
		return (double) getLightUse(stack) / this.maxLight;
	}
}
