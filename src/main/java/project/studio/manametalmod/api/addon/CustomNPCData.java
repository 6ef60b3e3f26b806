package project.studio.manametalmod.api.addon;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.mob.MobData;

/**
 * CustomNPCs, used only while that mod is loaded (MMM.isCustomnpcs). Its entities are told by
 * their registered name, so no class of that mod is named here.
 */
public class CustomNPCData
{
	public static final String MODID = "customnpcs";

	/** Whether the entity is one of that mod's NPCs (they give no loot of this mod). */
	public static boolean isNPC(EntityLivingBase entity)
	{
		// Only the registered name is checked, so this needs no CustomNPCs class to be loaded.
		return MobData.isModEntity(entity, MODID);
	}
}
