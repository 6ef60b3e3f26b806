package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the badger (used by RenderPet). Drawing does nothing in this build, so it holds no
 * parts.
 */
public class ModelBadger extends ModelBase
{
}
