package project.studio.manametalmod.fashion;

/** The snowball gun: one snowball a shot. */
public class ItemSnowballGun extends ItemFashionGun
{
	/**
	 * Only the shot count differs from ItemSnowgun: one here, three there.
	 */
	public ItemSnowballGun()
	{
		super("ItemSnowballGun", "random.bow", 1, false);
	}
}
