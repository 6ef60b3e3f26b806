package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the yeti (used by RenderDungeonMobIce). Drawing does nothing in this build, so it holds
 * no parts.
 */
public class ModelYeti extends ModelBase
{
}
