package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sky sworld (used by RenderEntity3DProjectile). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelSkySworld extends ModelBase
{
}
