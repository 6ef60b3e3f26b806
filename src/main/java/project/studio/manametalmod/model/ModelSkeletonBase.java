package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the skeleton base (used by RenderDungeonMobHalloween). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelSkeletonBase extends ModelBase
{
}
