package project.studio.manametalmod.zombiedoomsday;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the attack helicopter (used by RenderAttackHelicopter). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelAttackHelicopter extends ModelBase
{
}
