package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the lava fat (used by RenderDungeonMobEarth, RenderDungeonMobFire,
 * RenderDungeonMobGiantMaze). Drawing does nothing in this build, so it holds no parts.
 */
public class ModelLavaFat extends ModelBase
{
}
