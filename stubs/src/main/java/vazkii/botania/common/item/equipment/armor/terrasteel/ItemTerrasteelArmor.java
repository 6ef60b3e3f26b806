// Stand-in for the Botania mod's API (not its code): a terrasteel armor piece; four pieces worn together make a set.
package vazkii.botania.common.item.equipment.armor.terrasteel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemTerrasteelArmor extends ItemArmor
{
	/** type is the slot (0 helmet, 1 chest, 2 legs, 3 boots); the stand-in's pieces are made of diamond material. */
	public ItemTerrasteelArmor(int type, String name)
	{
		super(ItemArmor.ArmorMaterial.DIAMOND, 0, type);
		this.func_77655_b(name);
	}

	/** True when all four set pieces are worn. */
	public boolean hasArmorSet(EntityPlayer player)
	{
		for (int i = 0; i < 4; i++)
		{
			if (!this.hasArmorSetItem(player, i))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Whether the set piece for index (0 helmet .. 3 boots) is worn; armor slots run from boots up, so index 0 reads
	 * slot 3. Here any terrasteel piece made for that slot counts.
	 */
	public boolean hasArmorSetItem(EntityPlayer player, int index)
	{
		ItemStack stack = player.field_71071_by.field_70460_b[3 - index];
		return stack != null && stack.func_77973_b() instanceof ItemTerrasteelArmor
				&& ((ItemTerrasteelArmor) stack.func_77973_b()).field_77881_a == index;
	}
}
