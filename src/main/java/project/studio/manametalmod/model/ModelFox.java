package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the fox (used by RenderPet, RenderSummoner). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelFox extends ModelBase
{
}
