package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the remains2 (used by RenderMagicObject). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class Modelremains2 extends ModelBase
{
}
