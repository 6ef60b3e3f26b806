// Stand-in for Minecraft 1.7.10 (not its code): an attribute with a default value, kept between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
	private final String name;
	final double defaultValue;
	private final double min, max;

	public RangedAttribute(String name, double defaultValue, double min, double max)
	{
		if (min > max || defaultValue < min || defaultValue > max)
			throw new IllegalArgumentException("Bad range for attribute " + name);
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public String func_111108_a()
	{
		return this.name;
	}

	double clamp(double value)
	{
		return Math.max(this.min, Math.min(this.max, value));
	}
}
