package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dragon advanced (used by RennderPetDragon). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class ModelDragonAdvanced extends ModelBase
{
}
