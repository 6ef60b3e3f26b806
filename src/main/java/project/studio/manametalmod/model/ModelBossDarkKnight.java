package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the boss dark knight (used by RenderDungeonMobMars). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelBossDarkKnight extends ModelBase
{
}
