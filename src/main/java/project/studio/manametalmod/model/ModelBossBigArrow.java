package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the boss big arrow (used by RenderEntity3DProjectile). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelBossBigArrow extends ModelBase
{
}
