// Stand-in for Minecraft 1.7.10 (not its code): one entity's value of an attribute: a base value plus modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;

public interface IAttributeInstance
{
	/** Sets the base value. */
	void func_111128_a(double base);

	/** The value after all modifiers. */
	double func_111126_e();

	/** All modifiers now applied. */
	Collection<AttributeModifier> func_111122_c();

	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);
}
