package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the summon totem (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelSummonTotem extends ModelBase
{
}
