/*
 * Pairs one enchantment-key effect type with its numeric value; EnchantmentsKeyEffect keeps a list
 * of these.
 */
package project.studio.manametalmod.enchantmentskey;

public class EnchantmentsKeyData {
	public EnchantmentsKeyEffectType type;
	public float data;

	public EnchantmentsKeyData(EnchantmentsKeyEffectType type, float data) {
		this.type = type;
		this.data = data;
	}

}
