package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the gun t1 (used by RenderEntityCeilingTurretBase). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelgunT1 extends ModelBase
{
}
