package project.studio.manametalmod.dark_magic;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dark book (used by RenderDungeonRotate1). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelDarkBook extends ModelBase
{
}
