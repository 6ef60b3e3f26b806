package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the masadabah (used by RenderPet). Drawing does nothing in this build, so it holds no
 * parts.
 */
public class ModelMasadabah extends ModelBase
{
}
