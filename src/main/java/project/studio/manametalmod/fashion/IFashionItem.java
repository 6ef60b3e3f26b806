package project.studio.manametalmod.fashion;

/**
 * An item worn in one of the player's fashion slots; the slot takes it only when the item's type
 * is the slot's type.
 */
public interface IFashionItem
{
	/** Which fashion slot the item goes into. */
	public FashionType getType();
}
