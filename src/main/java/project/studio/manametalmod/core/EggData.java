package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;

/**
 * One registered mod entity: its class and the name it is registered under (its translation key
 * is "entity.manametalmod." + name + ".name").
 */
public class EggData
{
	public final Class<? extends Entity> entityclass;
	/**
	 * Also part of the translation key, so changing it changes the key that is looked up.
	 */
	public final String name;

	public EggData(Class<? extends Entity> entityclass, String name)
	{
		this.entityclass = entityclass;
		this.name = name;
	}
}
