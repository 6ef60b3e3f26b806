package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the ghost (used by RenderGhostMana). Drawing does nothing in this build, so it holds no
 * parts.
 */
public class ModelGhost extends ModelBase
{
}
