/*
 * Forge event handlers that enforce career-level limits on armour, let one player use a held item
 * on another player, add extra stored items to death drops, and play a sound on login for one
 * display name. Each handler reads per-player data through MMM.getEntityNBT and may cancel its
 * event; the handlers share no state with each other. The interaction handler checks its item
 * kinds in a fixed order: healing potion first, then food or vanilla potion when the target's flag
 * is set.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.weapon.ILevelArmor;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.brewing.ItemNewHPwater;

import tw.pearki.mcmod.muya.event.PlayerArmorEvent;

import java.util.List;

public class EventPlayerEvent
{

	@SubscribeEvent
	public void PlayerArmorEvents(PlayerArmorEvent event)
	{
		MMM.Logg("PlayerArmorEvent event : " + event.armorType);
		// Fake players skip the level check entirely but can still trigger the equip sound below.
		if (!(event.entityPlayer instanceof FakePlayer))
		{
			if (event.stack != null && event.stack.func_77973_b() instanceof ILevelArmor)
			{
				ILevelArmor armor = (ILevelArmor) event.stack.func_77973_b();
				ManaMetalModRoot root;
				root = MMM.getEntityNBT(event.entityPlayer);
				// With no mod data the armour is allowed; otherwise, for example, career level 10
				// against a required 15 cancels the equip, and the return also skips the sound.
				if (root != null && root.carrer.getLv() < armor.getNeedLV(event.stack))
				{
					event.setCanceled(true);
					return;
				}
			}
		}
		// Any armour item that got this far plays the sound, including level armour that passed
		// the check.
		if (event.stack != null && event.stack.func_77973_b() instanceof ItemArmor)
		{
			if (event.entityPlayer != null)
			{
				event.entityPlayer.func_85030_a(MMM.getMODID() + ":armor", 1.0F, 1.0F);
			}
		}
	}

	@SubscribeEvent
	public void playerInteractEvent(EntityInteractEvent event)
	{
		if (event.target instanceof EntityPlayer)
		{
			EntityPlayer target = (EntityPlayer) event.target;
			EntityPlayer player = event.entityPlayer;
			// Targets without mod data are left to normal interaction handling.
			ManaMetalModRoot target_root = MMM.getEntityNBT(event.target);
			if (target_root == null)
			{
				return;
			}
			ItemStack item = event.entityPlayer.func_71045_bC();
			if (item == null)
			{
				return;
			}
			// This branch returns whether or not the target is dead, so a healing potion never
			// reaches the feeding branches.
			if (item.func_77973_b() instanceof ItemNewHPwater)
			{
				if (target_root.carrer.isDead())
				{
					ItemNewHPwater potion = (ItemNewHPwater) item.func_77973_b();
					// The heal amount comes from the potion's getEffect, keyed by the stack's
					// damage value, with a null first argument.
					target.func_70691_i(potion.getEffect(null, item.func_77960_j()));
					target.field_70170_p.func_72956_a(target, "random.drink", 0.5F, target.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
					// Adds the mod resistance effect to the revived target, with duration 20 and
					// level 0.
					PotionEffectM3.addPotion(target_root, PotionM3.potionResistance, 20, 0);
					// The giver's held item is consumed, and cancelling stops the default
					// interaction from also running.
					MMM.removePlayerCurrentItem(player);
					event.setCanceled(true);
				}
				return;
			}
			else if (target_root.carrer.setdata[3])
			{
				if (item.func_77973_b() instanceof ItemFood)
				{
					// Food is given only when the target can eat now; otherwise the method returns
					// without consuming or cancelling.
					if (target.func_71043_e(false))
					{
						target.field_70170_p.func_72956_a(target, "random.eat", 0.5F, target.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
						target.func_71024_bL().func_151686_a((ItemFood) item.func_77973_b(), item);
						// Fires the item-use-finish event as though the target had eaten the stack
						// itself.
						ForgeEventFactory.onItemUseFinish(target, item, 0, item);
						MMM.removePlayerCurrentItem(player);
						event.setCanceled(true);
					}
					return;
				}
				else if (item.func_77973_b() == Items.field_151068_bn)
				{
					target.field_70170_p.func_72956_a(target, "random.drink", 0.5F, target.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
					List effects = Items.field_151068_bn.func_77832_l(item);
					// Effects are applied on the server side only, while the drink sound plays on
					// both sides.
					if (!target.field_70170_p.field_72995_K && effects != null)
					{
						for (Object effect : effects)
						{
							// Each effect is copied so the target gets its own instance instead of
							// sharing the one from the item.
							target.func_70690_d(new PotionEffect((PotionEffect) effect));
						}
					}
					ForgeEventFactory.onItemUseFinish(target, item, 0, new ItemStack(Items.field_151069_bo, 1, 0));
					// The giver's held slot (slot 0) is replaced by one empty glass bottle.
					player.func_70062_b(0, new ItemStack(Items.field_151069_bo, 1, 0));
					event.setCanceled(true);
					return;
				}
			}
			if (item.func_77973_b() == Items.field_151058_ca)
			{
				if (!player.field_70170_p.field_72995_K)
				{}
			}
		}
	}

	public void setLeashedToEntity(EntityPlayer useplayer, EntityPlayer target, boolean message)
	{
	}

	/**
	 * Lowest priority, so these extra drops are added after other handlers have run.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerDropFX(PlayerDropsEvent event)
	{
		if (event.entityLiving instanceof EntityPlayer)
		{
			// Deaths in the configured future world keep the mod's stored items.
			if (MMM.getDimensionID(event.entityLiving.field_70170_p) == M3Config.WorldFutureID)
			{
				return;
			}
			if (MMM.getDimensionID(event.entityLiving.field_70170_p) == M3Config.WorldInstanceDungeonID)
			{
				
			}
			if (!event.entityLiving.field_70170_p.func_82736_K().func_82766_b("keepInventory"))
			{
				EntityPlayer player = (EntityPlayer)event.entityLiving;
				ManaMetalModRoot root = MMM.getEntityNBT(event.entityLiving);
				// Extra items drop only when the DropBaubles config is enabled and the player has
				// mod data.
				if (root != null && M3Config.DropBaubles)
				{
					for (int s = 0; s < root.item.items.length; s++)
					{
						// The slot at index 41 is skipped; every other non-empty slot drops a copy
						// at the player's position, and that copy is also passed to disrobeItem.
						if (root.item.items[s] != null && s != 41)
						{
							event.drops.add(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v,
									root.item.items[s].func_77946_l()));
							root.item.disrobeItem(root.item.items[s].func_77946_l());
						}
					}
					// Clearing the stored items after the loop stops the same stacks from being
					// kept as well as dropped.
					root.item.clearAllItemsNoPet();
				}
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
	{
		if (event.player != null)
		{
			// Only a player with this exact display name triggers the login sound, which plays at
			// the player's position.
			if (event.player.getDisplayName().equals("examplePlayer"))
			{
				event.player.field_70170_p.func_72956_a(event.player, MMM.getMODID() + ":event.playerLoggDragon", 1.0F, 1.0F);
			}
		}
	}

}
