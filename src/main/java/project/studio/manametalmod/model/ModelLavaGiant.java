package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the lava giant (used by RenderDungeonMobEarth, RenderDungeonMobFire,
 * RenderDungeonMobGiantMaze, RenderDungeonMobIce, RenderDungeonMobPyramid). Drawing does nothing
 * in this build, so it holds no parts.
 */
public class ModelLavaGiant extends ModelBase
{
}
