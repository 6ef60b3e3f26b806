package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the squirrel (used by RenderPet). Drawing does nothing in this build, so it holds no
 * parts.
 */
public class ModelSquirrel extends ModelBase
{
}
