package project.studio.manametalmod.fx;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the magic1 (used by RenderMagicObject). Drawing does nothing in this build, so it holds
 * no parts.
 */
public class ModelMagic1 extends ModelBase
{
}
