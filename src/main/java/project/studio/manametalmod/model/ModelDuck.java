package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the duck (used by RenderDungeonMobDuck, RenderPet). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelDuck extends ModelBase
{
}
