package project.studio.manametalmod.feeddragon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dragon egg (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelDragonEgg extends ModelBase
{
}
