// Stand-in for Minecraft 1.7.10 (not its code): a named change to an attribute; operation 0 adds to the base,
// 1 adds amount times the base sum, 2 multiplies the result by (1 + amount).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
	final UUID id;
	private final String name;
	private final double amount;
	final int operation;

	public AttributeModifier(String name, double amount, int operation)
	{
		this(UUID.randomUUID(), name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		// Minecraft also rejects an empty name here.
		if (operation < 0 || operation > 2)
			throw new IllegalArgumentException("Bad modifier operation " + operation);
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public double func_111164_d()
	{
		return this.amount;
	}

	public String func_111166_b()
	{
		return this.name;
	}

	/** Modifiers with the same id are the same modifier. */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(this.id);
	}

	@Override
	public int hashCode()
	{
		return this.id.hashCode();
	}

	@Override
	public String toString()
	{
		return "AttributeModifier{" + this.name + ", " + this.amount + ", op " + this.operation + ", " + this.id + "}";
	}
}
