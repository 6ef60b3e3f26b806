package project.studio.manametalmod.fx;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sword big skill (used by RenderMagicObject). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class ModelSwordBigSkill extends ModelBase
{
}
