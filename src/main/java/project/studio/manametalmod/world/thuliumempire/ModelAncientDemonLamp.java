package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the ancient demon lamp (used by RenderDungeonRotate1). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelAncientDemonLamp extends ModelBase
{
}
