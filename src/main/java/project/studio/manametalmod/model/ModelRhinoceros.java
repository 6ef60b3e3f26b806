package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the rhinoceros (used by RenderDungeonMobEarth, RenderPet). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelRhinoceros extends ModelBase
{
}
