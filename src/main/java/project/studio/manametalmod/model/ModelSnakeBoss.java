package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the snake boss (used by RenderDungeonMobFeatherSnakeLibrary,
 * RenderDungeonMobFeatherSnakeTemple, RenderSummoner). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelSnakeBoss extends ModelBase
{
}
