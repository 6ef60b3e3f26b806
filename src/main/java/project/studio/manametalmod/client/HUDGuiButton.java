package project.studio.manametalmod.client;

import net.minecraft.client.gui.GuiButton;

/**
 * One row of GuiHUDset: the HUD panel it is for (index into GuiHUD.guielement) and its show,
 * place and reset buttons.
 */
public class HUDGuiButton
{
	/**
	 * Not checked here; it must be a valid index into GuiHUD.guielement wherever it is used.
	 */
	public final int type;
	public final GuiButton enable;
	public final GuiButton settings;
	public final GuiButton reset;

	public HUDGuiButton(int type, GuiButton enable, GuiButton settings, GuiButton reset)
	{
		this.type = type;
		this.enable = enable;
		this.settings = settings;
		this.reset = reset;
	}
}
