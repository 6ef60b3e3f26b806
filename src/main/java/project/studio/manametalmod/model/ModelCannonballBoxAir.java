package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the cannonball box air (used by RenderDungeonRotate1). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelCannonballBoxAir extends ModelBase
{
}
