package project.studio.manametalmod.entity.nbt;

/**
 * A player's magic defence from equipment and reforms (some reforms take defence away).
 */
public class NbtDefense extends NbtPlayerStat
{
	public NbtDefense()
	{
		// Saved under the key "defe"; it starts at 0 and may go below 0.
		super("defe");
	}

	public int getDefe()
	{
		return this.value;
	}

	public void addDefe(int count)
	{
		this.add(count);
	}
}
