package project.studio.manametalmod.fashion;

/** The golden flute: plays a note when right-clicked. */
public class ItemGoldenFlute extends ItemSound
{
	public ItemGoldenFlute()
	{
		// The note block's bright note (chosen) stands for the flute.
		super("ItemGoldenFlute", "note.pling");
	}
}
