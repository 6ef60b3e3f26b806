package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the YAK (used by RenderPet). Drawing does nothing in this build, so it holds no parts.
 */
public class ModelYAK extends ModelBase
{
}
