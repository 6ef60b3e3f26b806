package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the 8 year cake (used by ItemHeadFashion). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class Moedl8YearCake extends ModelBase
{
}
