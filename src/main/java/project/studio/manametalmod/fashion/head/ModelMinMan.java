package project.studio.manametalmod.fashion.head;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the min man (used by ItemHeadFashion). Drawing does nothing in this build, so it holds
 * no parts.
 */
public class ModelMinMan extends ModelBase
{
	/** The tree kind this little wood man is made of (Alder, Birch, Cedar). */
	public final String wood;

	/**
	 * wood is kept as given; nothing here checks it against the three kinds.
	 */
	public ModelMinMan(String wood)
	{
		this.wood = wood;
	}
}
