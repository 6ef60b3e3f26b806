package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the book monster (used by RenderDungeonMobFeatherSnakeLibrary). Drawing does nothing in
 * this build, so it holds no parts.
 */
public class ModelBookMonster extends ModelBase
{
}
