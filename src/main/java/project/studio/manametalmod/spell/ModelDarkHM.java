package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dark hm (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelDarkHM extends ModelBase
{
}
