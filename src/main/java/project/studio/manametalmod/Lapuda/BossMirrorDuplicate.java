package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

/**
 * The mirror copy of BossMirror. It is a full BossMirror that does not lead the fight: the main
 * boss finds it (within 100 blocks), drives its skills and forwards its mirror skills to it, and
 * clears it when the fight ends; its own tick stops after the shared living update (BossMirror
 * checks the class). A copy carries no loot, and its death is plain: it does not run the main
 * boss's death show and fight clean-up.
 */
public class BossMirrorDuplicate extends BossMirror
{
	public BossMirrorDuplicate(World world)
	{
		super(world);
	}

	/** A copy drops nothing. */
	@Override
	protected void func_70628_a(boolean playerHIT, int luck)
	{
	}

	/** A plain death: gone after 20 ticks, leaving the fight to the main boss. */
	@Override
	protected void func_70609_aI()
	{
		// Counts the death ticks itself instead of running the main boss's death.
		this.field_70729_aU++;
		// At or past 20, so a counter that is already beyond 20 still ends the copy.
		if (this.field_70729_aU >= 20)
		{
			this.func_70106_y();
		}
	}
}
