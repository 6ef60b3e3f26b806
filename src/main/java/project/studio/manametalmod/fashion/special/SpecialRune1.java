package project.studio.manametalmod.fashion.special;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the first rune special fashion (used by ItemSpecialFashion). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class SpecialRune1 extends ModelBase
{
}
