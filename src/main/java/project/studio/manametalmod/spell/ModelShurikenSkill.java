package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * Model of the shuriken skill (used by RenderMagicObject). Drawing does nothing in this build, so
 * it holds no parts.
 */
public class ModelShurikenSkill extends ModelBase
{
	/**
	 * Draws the shuriken in the given style (the effect's client data, 0 to 4): the usual model
	 * render, the style only picks which blades show, and drawing does nothing in this build.
	 */
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, int style)
	{
		// This goes through ModelBase's usual render with the same arguments; with no parts added,
		// nothing is drawn.
		this.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}
