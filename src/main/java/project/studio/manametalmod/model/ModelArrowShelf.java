package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the arrow shelf (used by RenderDungeonRotate1). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class ModelArrowShelf extends ModelBase
{
}
