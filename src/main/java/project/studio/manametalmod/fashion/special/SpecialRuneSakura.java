package project.studio.manametalmod.fashion.special;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the sakura rune special fashion (used by ItemSpecialFashion). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class SpecialRuneSakura extends ModelBase
{
}
