/*
 * Adapts Botania's terrasteel armor to this mod's extra-armor interface. Both durability overrides
 * fix the value at 6250. The set check compares the player's armor slots with the four terrasteel
 * pieces held in BotaniaCore. Every piece reports the same four attribute modifiers and its own
 * armor material.
 */
package project.studio.manametalmod.api.addon.Botania;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.weapon.IExtraArmor;
import project.studio.manametalmod.battle.DefenseType;

import vazkii.botania.common.item.equipment.armor.terrasteel.ItemTerrasteelArmor;

public class ItemToolTerrasteelArmor extends ItemTerrasteelArmor implements IExtraArmor {

	public ItemToolTerrasteelArmor(int type, String name, int maxUse) {
		super(type, name);
	}

	@Override
	public int func_77612_l() {
		return 6250;
	}

	@Override
	/** 获取最大的损伤值 */
	public int getMaxDamage(ItemStack stack) {
		return 6250;
	}

	public boolean hasArmorSetItem(EntityPlayer player, int index) {
		// The slot read is 3 - index, so index 0 (helmet) is checked in slot 3 and index 3 (boots)
		// in slot 0; an index outside 0 to 3 throws here, before the switch is reached.
		ItemStack boots = player.field_71071_by.field_70460_b[3 - index];
		// An empty slot counts as a missing piece.
		if (boots == null)
			return false;
		switch (index) {
		case 0:
			return boots.func_77973_b() == BotaniaCore.ItemTerrasteelHelmE;
		case 1:
			return boots.func_77973_b() == BotaniaCore.ItemTerrasteelChestE;
		case 2:
			return boots.func_77973_b() == BotaniaCore.ItemTerrasteelLegsE;
		case 3:
			return boots.func_77973_b() == BotaniaCore.ItemTerrasteelBootsE;
		}
		return false;
	}

	/** 在物品举起时的属性 */
	UUID ID1 = UUID.randomUUID(), ID2 = UUID.randomUUID(), ID3 = UUID.randomUUID(), ID4 = UUID.randomUUID();

	@SuppressWarnings("rawtypes")
	@Override
	public Multimap func_111205_h() {
		// A new multimap is built on every call, but the four UUIDs are drawn once per item
		// instance, so they stay the same for that instance during a run. The first modifier uses
		// operation 1 with 0.05, a fraction of the base value; the other three use operation 0 and
		// add a flat 5, 8 and 1.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
				new AttributeModifier(ID1, "Weapon attack", 0.05, 1));
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(ID2, "Weapon modifier", 5, 0));
		multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(),
				new AttributeModifier(ID3, "Weapon modifier", 8, 0));
		multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(),
				new AttributeModifier(ID4, "Weapon modifier", 1, 0));
		return multimap;
	}

	@Override
	public String getArmorType() {
		return "ToolTerrasteelArmorSuper";
	}

	@Override
	public DefenseType getType() {
		return null;
	}

	@Override
	public ItemArmor.ArmorMaterial getEXArmorMaterial() {
		// Returns the material this piece was built with, through the inherited armor getter.
		return this.func_82812_d();
	}

}
