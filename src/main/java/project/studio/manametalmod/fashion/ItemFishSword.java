package project.studio.manametalmod.fashion;

/** The sound of fish: a toy sword that splashes on every hit. */
public class ItemFishSword extends ItemSoundSword
{
	public ItemFishSword()
	{
		// The vanilla water splash sound.
		super("ItemFishSword", "random.splash");
	}
}
