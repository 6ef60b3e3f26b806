package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the boss dragon sky (used by RenderDungeonMobHeroTemple). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelBossDragonSky extends ModelBase
{
}
