package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the antelope (used by RenderPet). Drawing does nothing in this build, so it holds no
 * parts.
 */
public class ModelAntelope extends ModelBase
{
}
