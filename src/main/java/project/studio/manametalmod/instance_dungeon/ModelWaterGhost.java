package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the water ghost (used by RenderDungeonMobEarth, RenderDungeonMobFourSeasonsTemple,
 * RenderDungeonMobGrass, RenderDungeonMobHeroTemple, RenderDungeonMobIce). Drawing does nothing in
 * this build, so it holds no parts.
 */
public class ModelWaterGhost extends ModelBase
{
}
