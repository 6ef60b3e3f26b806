package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the darts (used by RenderEntity3DProjectile). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelDarts extends ModelBase
{
}
