package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the skeleton giant (used by RenderDungeonMobDark, RenderDungeonMobGiantMaze,
 * RenderDungeonMobSkeleton). Drawing does nothing in this build, so it holds no parts.
 */
public class ModelSkeletonGiant extends ModelBase
{
}
