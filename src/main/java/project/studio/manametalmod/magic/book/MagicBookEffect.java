/*
 * Abstract base for magic book spells that holds the element, tier, energy cost, cooldown and
 * level requirement. Subclass constructors set these through super and may then overwrite type or
 * needLV. onEffect performs the spell, canUse allows every cast unless overridden, and the static
 * helpers read float bonuses from the book's NBT.
 */
package project.studio.manametalmod.magic.book;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

public abstract class MagicBookEffect {

	public ManaElements mana = ManaElements.Magic;
	/** 魔法书等级,默认是最差的一级 **/
	public MagicBookType type = MagicBookType.Base;
	/** 施放一次消耗的能量 **/
	public int usemagic = 0;
	/** 需要的冷却时间(tick) **/
	public int needTime = 100;
	/** 需要魔法等级 **/
	public int needLV = 1;

	public MagicBookEffect(ManaElements mana, int usemagic, int needTime) {
		this.mana = mana;
		this.usemagic = usemagic;
		this.needTime = needTime;
	}

	public abstract void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root);

	public boolean canUse(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root) {
		return true;
	}

	/**
	 * Returns 0 when the stack has no tag compound or ExtraEffect is not stored with type 5.
	 */
	public static float getExtraEffect(ItemStack item) {
		if (item.func_77942_o()) {
			if (item.func_77978_p().func_150297_b("ExtraEffect", 5)) {
				return item.func_77978_p().func_74760_g("ExtraEffect");
			}
		}
		return 0F;
	}

	public static float getExtraSpeed(ItemStack item) {
		if (item.func_77942_o()) {
			if (item.func_77978_p().func_150297_b("ExtraSpeed", 5)) {
				return item.func_77978_p().func_74760_g("ExtraSpeed");
			}
		}
		return 0F;
	}
}
