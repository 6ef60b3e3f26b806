/*
 * Botania terrasteel helmet that also counts as this mod's extra armor and as Thaumcraft goggles.
 * Its durability and attribute modifiers match the armor class above. While the player wears all
 * four of this mod's terrasteel pieces, each armor tick may heal the player when hunger is low.
 * Each such tick also calls Botania's mana handler to dispatch 2 mana for the helmet. The set
 * check walks the armor slots from helmet to boots and stops at the first missing piece.
 */
package project.studio.manametalmod.api.addon.Botania;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.api.weapon.IExtraArmor;
import project.studio.manametalmod.battle.DefenseType;

import thaumcraft.api.IGoggles;

import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.common.item.equipment.armor.terrasteel.ItemTerrasteelHelm;

//食灵头盔
public class ItemToolTerrasteelHelmThaum extends ItemTerrasteelHelm implements IExtraArmor ,IGoggles {

	public ItemToolTerrasteelHelmThaum(int type, String name, int maxUse) {
		super(name);
		this.func_77656_e(maxUse);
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

	/** 在物品举起时的属性 */
	UUID ID1 = UUID.randomUUID(), ID2 = UUID.randomUUID(), ID3 = UUID.randomUUID(), ID4 = UUID.randomUUID();

	@SuppressWarnings("rawtypes")
	@Override
	public Multimap func_111205_h() {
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
	
	/** 盔甲tick时触发的方法 */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// The parent helm's tick logic runs first, whether or not the set is complete.
		super.onArmorTick(world, player, stack);
		if (this.hasArmorSet(player)) {
			int hunger = player.func_71024_bL().func_75116_a();
			// Heals only when all of these hold: hunger is from 1 to 17, the player's own heal
			// check passes, and the tick counter is a multiple of 80. So ticks 80 and 160 heal and
			// tick 81 does not, and hunger of 0 or of 18 and up never heals. That caps healing at
			// 1 health per 80 ticks.
			if (hunger > 0 && hunger < 18 && player.func_70996_bM()
					&& player.field_70173_aa % 80 == 0) {
				player.func_70691_i(1F);
			}

			// Runs on every tick that the set is complete, with the last argument true so that the
			// transfer is carried out and not just tested.
			ManaItemHandler.dispatchManaExact(stack, player, 2, true);
		}

	}
	
	
	/** 是否是完整的食灵套 */
	public boolean hasArmorSet(EntityPlayer player) {
		// The checks run helmet, chest, legs, then boots, and stop at the first piece that fails.
		return hasArmorSetItem(player, 0) && hasArmorSetItem(player, 1) && hasArmorSetItem(player, 2)
				&& hasArmorSetItem(player, 3);
	}

	/** 是不是盔甲套件的物品 */
	public boolean hasArmorSetItem(EntityPlayer player, int index) {
		// Uses the same reversed slot lookup as the armor class: index i reads slot 3 - i.
		ItemStack boots = player.field_71071_by.field_70460_b[3 - index];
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
	
	
	@Override
	public boolean showIngamePopups(ItemStack itemstack, EntityLivingBase player) {
		// Returning false turns off the goggle popups for this helmet.
		return false;
	}

	@Override
	public String getArmorType() {
		// The armor class returns a fixed type string, but this helmet reports null.
		return null;
	}

	@Override
	public DefenseType getType() {
		return null;
	}

	@Override
	public ItemArmor.ArmorMaterial getEXArmorMaterial() {
		return this.func_82812_d();
	}

}
