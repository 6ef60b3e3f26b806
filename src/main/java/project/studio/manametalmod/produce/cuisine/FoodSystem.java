/*
 * Adds the player's balanced-diet values to their combat stats. Nothing is added while the config
 * switch is off.
 */
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class FoodSystem
{

	public static void doEffect(AttackEffect data, EntityPlayer player, ManaMetalModRoot root)
	{
		if (M3Config.UseBalancedDietSystem)
		{
			// Slot 1 feeds mixed attack and slot 0 feeds defense. Slot 3 raises crit and avoid by
			// the same amount.
			data.mixAttack += root.carrer.food_data[1];

			data.defense += root.carrer.food_data[0];

			// Only a sixth of slot 2 goes to base penetration. For example, a value of 18 adds 3.
			data.penetration_base += root.carrer.food_data[2] / 6;
			
			data.crit += root.carrer.food_data[3];
			data.avoid += root.carrer.food_data[3];
		}

	}

}
