package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the protector (used by RenderDungeonMobFourSeasonsTemple, RenderDungeonMobGiantMaze).
 * Drawing does nothing in this build, so it holds no parts.
 */
public class SModelProtector extends ModelBase
{
}
