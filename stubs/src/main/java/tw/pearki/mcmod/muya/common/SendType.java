// Stand-in for the Muya library's API (not its code): why a piece of entity data is being written.
package tw.pearki.mcmod.muya.common;

public enum SendType
{
	/** Written with the entity's save. */
	SAVE,
	/** Written to be sent to a client. */
	CLIENT
}
