package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the boss darget dark (used by RenderDungeonMobHeroTemple). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelBossDargetDark extends ModelBase
{
}
