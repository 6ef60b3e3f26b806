// Stand-in for FML (not its code): keeps the mods' entity kinds by name and number.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry
{
	/** One registered kind of entity with its tracking settings. */
	public static class EntityRegistration
	{
		public final Class<? extends Entity> entityClass;
		public final String name; // "modid.name"
		public final int id; // the number within the mod
		public final Object mod;
		public final int trackingRange, updateFrequency;
		public final boolean sendsVelocityUpdates;

		EntityRegistration(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
		{
			this.entityClass = entityClass;
			this.name = name;
			this.id = id;
			this.mod = mod;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}

	private static final Map<String, EntityRegistration> BY_NAME = new LinkedHashMap<String, EntityRegistration>();
	private static final Map<Class<? extends Entity>, EntityRegistration> BY_CLASS = new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();

	/** Registers a mod's entity kind as "modid.name" under the mod's own number id; a name, number or class can be taken once per mod. */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// The mod id comes from the mod being loaded, not from mod, unlike FML, which uses mod's
		// container.
		String modid = cpw.mods.fml.common.Loader.activeModId();
		String name = (modid == null ? "minecraft" : modid) + "." + entityName;
		if (BY_NAME.containsKey(name))
			throw new IllegalArgumentException("An entity is already registered as " + name);
		// FML logs and skips a class registered twice; this throws.
		if (BY_CLASS.containsKey(entityClass))
			throw new IllegalArgumentException("The entity class " + entityClass.getName() + " is already registered");
		if (lookup(mod, id) != null)
			throw new IllegalArgumentException("The entity id " + id + " is already taken by " + lookup(mod, id).name);
		EntityRegistration reg = new EntityRegistration(entityClass, name, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
		BY_NAME.put(name, reg);
		BY_CLASS.put(entityClass, reg);
		net.minecraft.entity.EntityList.field_75626_c.put(entityClass, name);
	}

	/** The registration the mod made under the number id, or null. */
	public static EntityRegistration lookup(Object mod, int id)
	{
		for (EntityRegistration reg : BY_NAME.values())
			if (reg.mod == mod && reg.id == id)
				return reg;
		return null;
	}
}
