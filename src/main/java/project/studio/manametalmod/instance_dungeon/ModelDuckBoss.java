package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the duck boss (used by RenderDungeonMobDuck). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelDuckBoss extends ModelBase
{
}
