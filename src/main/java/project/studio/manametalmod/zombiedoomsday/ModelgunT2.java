package project.studio.manametalmod.zombiedoomsday;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the gun t2 (used by RenderEntityCeilingTurretBase). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelgunT2 extends ModelBase
{
}
