/*
 * Sword whose hit hook adds five to the base penetration of the attack being resolved; its attack
 * override only hands off to the base sword.
 */
package project.studio.manametalmod.items.artifacts;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.api.weapon.IFXItem;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemToolSwordBase;

public class ItemToolSwordArtifacts extends ItemToolSwordBase implements IFXItem {

	public ItemToolSwordArtifacts(String Name, double atk, Item.ToolMaterial ToolMaterial) {
		super(Name, atk, ToolMaterial);
	}

	@Override
	public void eventOnHit(AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, float damage, boolean cantrigger) {
		// Added on every call, whatever the damage or the cantrigger flag, so each hit raises
		// penetration_base by exactly 5 over whatever earlier handlers set.
		data.penetration_base += 5;
	}

	@Override
	public void attack(ItemStack item, Entity target, EntityPlayer player) {
		// No behaviour beyond the base sword's attack.
		super.attack(item, target, player);
	}

}
