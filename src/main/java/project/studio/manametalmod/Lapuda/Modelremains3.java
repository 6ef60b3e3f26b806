package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the remains3 (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class Modelremains3 extends ModelBase
{
}
