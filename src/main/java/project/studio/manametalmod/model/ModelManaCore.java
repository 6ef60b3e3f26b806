package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the mana core (used by RenderDungeonMobHalloween). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelManaCore extends ModelBase
{
}
