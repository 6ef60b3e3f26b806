package project.studio.manametalmod.universeMessage;

/**
 * State of the universe message (a chat line sent to every server through an online form).
 */
public class UniverseMessage
{
	/** Whether this player may send universe messages; cleared when the blacklist names them. */
	public static boolean canUME = true;
}
