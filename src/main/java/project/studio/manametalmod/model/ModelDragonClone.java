package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dragon clone (used by RenderDungeonMobIce, RenderSummoner). Drawing does nothing in
 * this build, so it holds no parts.
 */
public class ModelDragonClone extends ModelBase
{
}
