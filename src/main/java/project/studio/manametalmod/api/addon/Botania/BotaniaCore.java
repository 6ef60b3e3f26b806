package project.studio.manametalmod.api.addon.Botania;

import net.minecraft.item.Item;

/**
 * Holder of this mod's Botania items (used only when Botania is loaded): the four pieces of the
 * enhanced terrasteel set, which the set checks of ItemToolTerrasteelArmor and
 * ItemToolTerrasteelHelmThaum compare the worn armour against.
 */
public class BotaniaCore
{
	/**
	 * Null until registered while Botania is loaded; the set checks compare worn armour against
	 * these references.
	 */
	public static Item ItemTerrasteelHelmE;
	public static Item ItemTerrasteelChestE;
	public static Item ItemTerrasteelLegsE;
	public static Item ItemTerrasteelBootsE;
}
