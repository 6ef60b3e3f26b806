package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the wolf (used by RenderDungeonMobFeatherSnakeTemple, RenderPet, RenderSummoner).
 * Drawing does nothing in this build, so it holds no parts.
 */
public class SModelWolf extends ModelBase
{
}
