package project.studio.manametalmod.trade;

/**
 * The kinds of store a player buys from (MessageNpcBuy): the festival stores of the New Year,
 * paid in FestivalCore.itemIngots and selling FestivalCore.Items_Year, and of the Moon festival,
 * paid in FestivalCore.itemMoon and selling FestivalCore.Items_Moon (GuiEventStore shows both).
 */
public enum TradeType
{
	/**
	 * This is paid in FestivalCore.itemIngots and sells FestivalCore.Items_Year.
	 */
	NewYearStore,
	/**
	 * This is paid in FestivalCore.itemMoon and sells FestivalCore.Items_Moon.
	 */
	MoonStore;
}
