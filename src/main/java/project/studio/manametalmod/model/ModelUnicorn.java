package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the unicorn (used by RenderDungeonMobMars, RenderPet). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelUnicorn extends ModelBase
{
}
