package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the skeleton dragon (used by RenderDungeonMobDark, RenderDungeonMobSkeleton). Drawing
 * does nothing in this build, so it holds no parts.
 */
public class ModelSkeletonDragon extends ModelBase
{
}
