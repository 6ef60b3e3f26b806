package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the scorpion (used by RenderDungeonMobFeatherSnakeTemple, RenderDungeonMobGrass,
 * RenderDungeonMobHeroTemple, RenderDungeonMobPyramid, RenderPet, RenderScorpion, RenderSummoner).
 * Drawing does nothing in this build, so it holds no parts.
 */
public class ModelScorpion extends ModelBase
{
}
