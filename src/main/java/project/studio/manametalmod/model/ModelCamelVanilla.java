package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the camel vanilla (used by RenderPet). Drawing does nothing in this build, so it holds
 * no parts.
 */
public class ModelCamelVanilla extends ModelBase
{
}
