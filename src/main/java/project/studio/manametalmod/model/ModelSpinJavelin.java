package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the spin javelin (used by RenderEntity3DProjectile). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelSpinJavelin extends ModelBase
{
}
