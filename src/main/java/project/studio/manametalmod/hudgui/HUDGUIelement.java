package project.studio.manametalmod.hudgui;

/**
 * One HUD panel's settings: whether it is shown and where the player moved it. x and y are
 * offsets from the panel's default place (see GuiHUDset), 0 while it has not been moved.
 */
public class HUDGUIelement
{
	public final HUDGUIType type;
	/**
	 * Shown by default, so a panel missing from the file is visible.
	 */
	public boolean enable = true;
	/** The player has placed this panel himself. */
	public boolean settings = false;
	/**
	 * 0, 0 is the panel's default place.
	 */
	public int x = 0;
	public int y = 0;

	public HUDGUIelement(HUDGUIType type)
	{
		this.type = type;
	}

	/**
	 * Puts the panel back at its default place. Shown or hidden is left as it is (the settings
	 * screen does not relabel its show button after a reset).
	 */
	public void reset()
	{
		this.settings = false;
		this.x = 0;
		this.y = 0;
	}
}
