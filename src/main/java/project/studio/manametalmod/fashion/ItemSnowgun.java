package project.studio.manametalmod.fashion;

/** The snow gun: a burst of three snowballs a shot (three chosen). */
public class ItemSnowgun extends ItemFashionGun
{
	public ItemSnowgun()
	{
		// Same name pattern and fire sound as ItemSnowballGun, but three shots.
		super("ItemSnowgun", "random.bow", 3, false);
	}
}
