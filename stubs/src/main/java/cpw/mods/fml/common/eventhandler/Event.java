// Stand-in for FML (not its code): something that happened, handed to every subscriber of an event bus.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return this.canceled;
	}

	public void setCanceled(boolean cancel)
	{
		this.canceled = cancel;
	}
}
