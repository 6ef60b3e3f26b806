package project.studio.manametalmod.fx;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sword down (used by RenderEntity3DProjectile). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelSwordDown extends ModelBase
{
}
