package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the tree (used by RenderDungeonMobGrass, RenderDungeonMobHalloween, RenderPet). Drawing
 * does nothing in this build, so it holds no parts.
 */
public class ModelTree extends ModelBase
{
}
