package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the eagle missile (used by RenderEntity3DProjectile). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelEagleMissile extends ModelBase
{
}
