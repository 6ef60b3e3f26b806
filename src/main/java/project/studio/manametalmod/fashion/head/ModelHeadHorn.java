package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the head horn (used by ItemHeadFashion). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelHeadHorn extends ModelBase
{
}
