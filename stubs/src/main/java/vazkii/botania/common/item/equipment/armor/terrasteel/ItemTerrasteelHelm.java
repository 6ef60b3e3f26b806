// Stand-in for the Botania mod's API (not its code): the terrasteel helmet (the slot-0 piece of the set).
package vazkii.botania.common.item.equipment.armor.terrasteel;

public class ItemTerrasteelHelm extends ItemTerrasteelArmor
{
	public ItemTerrasteelHelm(String name)
	{
		super(0, name);
	}
}
