package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the arrow air (used by RenderEntity3DProjectile). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelArrowAir extends ModelBase
{
}
