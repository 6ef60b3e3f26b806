// Stand-in for Minecraft 1.7.10 (not its code): an entity's attributes, by attribute and by name.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public class BaseAttributeMap
{
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

	/** Adds the attribute (with its default value) if missing; returns its instance. */
	public IAttributeInstance func_111150_b(IAttribute attribute)
	{
		IAttributeInstance instance = this.byName.get(attribute.func_111108_a());
		// Minecraft throws when the name is already registered; this stub returns the existing
		// instance.
		if (instance == null)
		{
			instance = new ModifiableAttributeInstance(attribute);
			this.byName.put(attribute.func_111108_a(), instance);
		}
		return instance;
	}

	/** The instance of the attribute, null if the entity does not have it. */
	public IAttributeInstance func_111151_a(IAttribute attribute)
	{
		return this.byName.get(attribute.func_111108_a());
	}

	public IAttributeInstance func_111152_a(String name)
	{
		return this.byName.get(name);
	}

	/** Applies modifiers keyed by attribute name; one with the same id already there is replaced. */
	public void func_111147_b(Multimap<String, AttributeModifier> modifiers)
	{
		for (Map.Entry<String, Collection<AttributeModifier>> e : modifiers.asMap().entrySet())
		{
			IAttributeInstance instance = this.func_111152_a(e.getKey());
			if (instance == null)
				continue;
			for (AttributeModifier m : e.getValue())
			{
				instance.func_111124_b(m);
				instance.func_111121_a(m);
			}
		}
	}
}
