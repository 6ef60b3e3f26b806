package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the rune stone1 (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelRuneStone1 extends ModelBase
{
}
