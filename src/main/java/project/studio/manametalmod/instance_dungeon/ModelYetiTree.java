package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the yeti tree (used by RenderDungeonMobGrass). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class ModelYetiTree extends ModelBase
{
}
