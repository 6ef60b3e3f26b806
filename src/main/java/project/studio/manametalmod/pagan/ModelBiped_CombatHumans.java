package project.studio.manametalmod.pagan;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the biped combat humans (used by RenderPet). Drawing does nothing in this build, so it
 * holds no parts.
 */
public class ModelBiped_CombatHumans extends ModelBase
{
	/**
	 * Built with the box grow, the height offset, the texture sheet size and a style flag; only
	 * the texture size matters while drawing does nothing in this build.
	 */
	public ModelBiped_CombatHumans(float modelSize, float yOffset, int textureWidth, int textureHeight, boolean flag)
	{
		// Only the texture sheet size is kept; the other arguments are ignored.
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
	}
}
