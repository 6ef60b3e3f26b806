package project.studio.manametalmod.api;

import net.minecraft.entity.EntityLivingBase;

/**
 * A boss whose health is shown as several bars. Bar index 0 is the last to empty; each bar covers
 * a health range.
 */
public interface IMultipleHPBar
{
	/** How many bars the boss shows to that viewer. */
	public int getBarCount(EntityLivingBase target);

	/** The health range {from, to} bar index zSize covers; null for an index outside the bars. */
	public float[] getBarHP(int zSize);
}
