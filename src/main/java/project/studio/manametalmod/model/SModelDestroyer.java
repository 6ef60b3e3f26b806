package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the destroyer (used by RenderDungeonMobGiantMaze, RenderDungeonMobPyramid,
 * RenderDungeonMobSand). Drawing does nothing in this build, so it holds no parts.
 */
public class SModelDestroyer extends ModelBase
{
}
