package project.studio.manametalmod.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

import project.studio.manametalmod.potion.PotionEffectM3;

/**
 * Hooks of the mod's effects on entities.
 */
public class EventFx
{
	/** Name of the max-health modifiers the mod adds (CareerCore.setModPointUseRanUUID). */
	public static final String HP_MODIFIER = "ManaMetalMod.HP";

	/**
	 * Players whose heal is let through while potionBloodyBattle is on (ItemNewHPwater puts the
	 * drinker here with the value 1, the number of heals allowed). Weak keys: a player who
	 * leaves is not kept.
	 */
	public static final Map<EntityPlayer, Integer> allowHealList = new WeakHashMap<EntityPlayer, Integer>();

	/**
	 * Puts the player's max health back in line with the career data: the many "ManaMetalMod.HP"
	 * modifiers (each change adds one under a new id) are replaced by one holding the mod's whole
	 * extra health (NbtCareer.getExtraHP), and the career's own modifier is put on again. Health
	 * above the new max is cut down; with heal the player is healed to the new max. Server only.
	 */
	public static void resetPlayerAattribute(EntityPlayer player, boolean heal)
	{
		if (player == null || player.field_70170_p.field_72995_K)
			return;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null || root.carrer == null)
			return;
		IAttributeInstance health = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
		// Copied, so the modifiers can be removed while walking the list.
		List<AttributeModifier> old = new ArrayList<AttributeModifier>(health.func_111122_c());
		for (AttributeModifier modifier : old)
			if (HP_MODIFIER.equals(modifier.func_111166_b()))
				health.func_111124_b(modifier);
		// No extra health means no modifier at all, rather than one worth 0.
		if (root.carrer.getExtraHP() != 0)
			health.func_111121_a(new AttributeModifier(UUID.randomUUID(), HP_MODIFIER, root.carrer.getExtraHP(), 0));
		CareerCore.setPlayerCarrerModifier(player, CareerCore.getPlayerCarrer(root), false);
		// Checked after the career modifier is back on, so the comparison uses the final max
		// health.
		if (heal || player.func_110143_aJ() > player.func_110138_aP())
			player.func_70606_j(player.func_110138_aP());
		root.carrer.send2();
	}

	/**
	 * Runs every five seconds for each player (HumanReformMagic.update): the player regains hpReply
	 * health, times healthRecovery, while alive and hurt.
	 */
	public static void player_fivetick_event(EntityPlayer player, ManaMetalModRoot root)
	{
		if (player == null || root == null || root.carrer == null || player.field_70170_p.field_72995_K)
			return;
		// A dead career or a player at full health regains nothing.
		if (root.carrer.isDead() || player.func_110143_aJ() >= player.func_110138_aP())
			return;
		float heal = root.carrer.getHpReply() * root.carrer.getHealthRecovery();
		// A heal of 0 or less is skipped, so a negative recovery never does damage.
		if (heal > 0)
			player.func_70691_i(heal);
	}

	/** Called before a mod potion effect is put on the target; the effect is added only on true. A dead target takes none. */
	public static boolean onM3Effect(EntityLivingBase target, PotionEffectM3 effect)
	{
		// func_70089_S is false for a dead entity. The health test also rules out one at 0 health
		// that still reads as alive.
		return target.func_70089_S() && target.func_110143_aJ() > 0.0F;
	}
}
