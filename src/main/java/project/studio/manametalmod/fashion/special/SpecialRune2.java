package project.studio.manametalmod.fashion.special;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the second rune special fashion (used by ItemSpecialFashion). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class SpecialRune2 extends ModelBase
{
}
