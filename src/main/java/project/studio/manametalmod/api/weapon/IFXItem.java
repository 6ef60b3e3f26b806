package project.studio.manametalmod.api.weapon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/** A weapon with its own effect on hit: it adds to the hit's AttackEffect data. */
public interface IFXItem
{
	/**
	 * Runs when the player holding this item hits target; damage is the hit's damage and
	 * cantrigger says whether chance effects may fire on this hit.
	 */
	public void eventOnHit(AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, float damage, boolean cantrigger);
}
