package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sword aer2 (used by RenderEntity3DProjectile). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelSwordAer2 extends ModelBase
{
}
