package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the fire ring (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelFireRing extends ModelBase
{
}
