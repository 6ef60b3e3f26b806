package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the ice wolf (used by RenderWolfSnowSummon). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelIceWolf extends ModelBase
{
}
