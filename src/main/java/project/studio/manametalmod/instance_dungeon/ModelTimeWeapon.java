package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the time weapon (used by RenderEntity3DProjectile). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelTimeWeapon extends ModelBase
{
}
