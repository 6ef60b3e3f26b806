package project.studio.manametalmod.fashion;

/** The bubble gun: five small bubbles a shot (five chosen). */
public class ItemBoboGun extends ItemFashionGun
{
	public ItemBoboGun()
	{
		// Not used up, so the gun fires without end.
		super("ItemBoboGun", "random.pop", 5, false);
	}
}
