package project.studio.manametalmod.fashion;

/** The ribbon gun: shoots a ribbon with a firework's bang. */
public class ItemRibbonsGun extends ItemFashionGun
{
	public ItemRibbonsGun()
	{
		// One shot a click, never used up.
		super("ItemRibbonsGun", "fireworks.launch", 1, false);
	}
}
