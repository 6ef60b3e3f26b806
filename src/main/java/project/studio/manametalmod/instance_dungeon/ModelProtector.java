package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the protector (used by RenderDungeonMobFeatherSnakeLibrary,
 * RenderDungeonMobFeatherSnakeTemple). Drawing does nothing in this build, so it holds no parts.
 */
public class ModelProtector extends ModelBase
{
}
