package project.studio.manametalmod.api;

/**
 * Item quality grades from lowest to highest. The ordinal is stored in item data (antiquities,
 * weapon scrolls) and sets prices (100 or 200 money per step), so the order must not change.
 */
public enum Quality
{
	/**
	 * Add new grades only at the end; inserting one shifts every stored ordinal and price after
	 * it.
	 */
	Normal, Rare, Sophisticated, VeryRare, Excellent, Epic, Ancient, Myth, Legend, Holy, Super, Create, Evil, Chaos, Peerless;
}
