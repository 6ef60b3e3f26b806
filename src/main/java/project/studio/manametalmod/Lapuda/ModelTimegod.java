package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the timegod (used by RenderPet). Drawing does nothing in this build, so it holds no
 * parts.
 */
public class ModelTimegod extends ModelBase
{
}
