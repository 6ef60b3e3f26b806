package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the dragon (used by RenderPet, RennderPetDragon). Drawing does nothing in this build,
 * so it holds no parts.
 */
public class ModelDragon extends ModelBase
{
	/** True for the shadow (boss) dragon look. */
	public boolean shadow;

	/** Sets the shadow look and returns this model, so it can be set where the model is built. */
	public ModelDragon setShadow(boolean shadow)
	{
		this.shadow = shadow;
		// Returning this lets the call chain onto construction, as in new
		// ModelDragon().setShadow(true).
		return this;
	}
}
