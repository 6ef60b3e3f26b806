package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the rune giant (used by RenderDungeonMobGiantMaze, RenderDungeonMobHalloween,
 * RenderDungeonMobHeroTemple, RenderDungeonMobSand). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelRuneGiant extends ModelBase
{
}
