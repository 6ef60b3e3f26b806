// Stand-in for Minecraft 1.7.10 (not its code): the usual attribute instance: base value and modifiers, value worked out on request.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final IAttribute attribute;
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		this.attribute = attribute;
		this.base = attribute instanceof RangedAttribute ? ((RangedAttribute) attribute).defaultValue : 0.0D;
	}

	IAttribute getAttribute()
	{
		return this.attribute;
	}

	public void func_111128_a(double base)
	{
		this.base = base;
	}

	/** Base plus operation-0 amounts, then plus that sum times each operation-1 amount, then times (1 + amount) per operation 2. */
	public double func_111126_e()
	{
		double sum = this.base;
		for (AttributeModifier m : this.modifiers.values())
			if (m.operation == 0)
				sum += m.func_111164_d();
		double value = sum;
		for (AttributeModifier m : this.modifiers.values())
			if (m.operation == 1)
				value += sum * m.func_111164_d();
		for (AttributeModifier m : this.modifiers.values())
			if (m.operation == 2)
				value *= 1.0D + m.func_111164_d();
		return this.attribute instanceof RangedAttribute ? ((RangedAttribute) this.attribute).clamp(value) : value;
	}

	public Collection<AttributeModifier> func_111122_c()
	{
		return Collections.unmodifiableList(new ArrayList<AttributeModifier>(this.modifiers.values()));
	}

	/** A modifier whose id is already applied is refused. */
	public void func_111121_a(AttributeModifier modifier)
	{
		if (this.modifiers.containsKey(modifier.id))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		this.modifiers.put(modifier.id, modifier);
	}

	public void func_111124_b(AttributeModifier modifier)
	{
		this.modifiers.remove(modifier.id);
	}
}
