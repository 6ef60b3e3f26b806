package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the grim reaper (used by RenderDungeonMobDark, RenderDungeonMobFourSeasonsTemple,
 * RenderDungeonMobMars). Drawing does nothing in this build, so it holds no parts.
 */
public class ModelGrimReaper extends ModelBase
{
}
