package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the lion (used by RenderPet). Drawing does nothing in this build, so it holds no parts.
 */
public class ModelLion extends ModelBase
{
}
