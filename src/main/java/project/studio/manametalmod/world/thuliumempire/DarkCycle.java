package project.studio.manametalmod.world.thuliumempire;

/**
 * Stages of the Thulium Empire dark cycle (ThuliumEmpireCore.stage). The stages follow each other
 * in declaration order, each lasting M3Config.CurseCycleTime ticks, and the ordinal is what
 * clients are sent (MessageFX type 49). Only the first stage, Dark, is named by the callers; the
 * names of any further stages are not known, so the cycle holds Dark alone.
 */
public enum DarkCycle
{
	/**
	 * Dark must stay first: its ordinal 0 is what clients are sent, and stages follow in this
	 * order.
	 */
	Dark;
}
