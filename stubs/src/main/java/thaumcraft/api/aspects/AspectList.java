// Stand-in for the Thaumcraft mod's API (not its code): amounts of aspects, in the order they were first added.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class AspectList
{
	private final Map<Aspect, Integer> amounts = new LinkedHashMap<Aspect, Integer>();

	/** Adds the amount to what the list already holds of the aspect; returns this list. */
	public AspectList add(Aspect aspect, int amount)
	{
		Integer old = this.amounts.get(aspect);
		this.amounts.put(aspect, (old == null ? 0 : old) + amount);
		return this;
	}

	/** The amount held of the aspect, 0 if none. */
	public int getAmount(Aspect aspect)
	{
		Integer n = this.amounts.get(aspect);
		return n == null ? 0 : n;
	}

	/** The aspects held, in the order they were first added. */
	public Aspect[] getAspects()
	{
		return this.amounts.keySet().toArray(new Aspect[0]);
	}

	public int size()
	{
		return this.amounts.size();
	}

	public String toString()
	{
		return this.amounts.toString();
	}
}
