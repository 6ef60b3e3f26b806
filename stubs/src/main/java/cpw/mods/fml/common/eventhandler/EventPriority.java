// Stand-in for FML (not its code): the order in which subscribers see an event, highest first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
