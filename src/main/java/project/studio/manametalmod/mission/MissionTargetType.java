/*
 * Lists the kinds of action a mission target can require.
 */
package project.studio.manametalmod.mission;

public enum MissionTargetType {
	KILL_TARGET,
	SUBMIT_ITEM,
	USE_ITEM,
	BREAK_BLOCK,
	CRAFT_ITEM
}
