package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the crystal fortress (used by RenderDungeonMobMechanism). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelCrystalFortress extends ModelBase
{
}
