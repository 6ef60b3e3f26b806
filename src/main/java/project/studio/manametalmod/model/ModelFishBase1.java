package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the fish base1 (used by RenderFishBase). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelFishBase1 extends ModelBase
{
}
