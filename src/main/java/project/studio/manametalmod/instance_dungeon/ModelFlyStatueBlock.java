package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the fly statue block (used by RenderMagicObject). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelFlyStatueBlock extends ModelBase
{
}
