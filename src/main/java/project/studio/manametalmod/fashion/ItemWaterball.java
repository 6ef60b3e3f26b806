package project.studio.manametalmod.fashion;

/** The water ball: thrown like a snowball, one of the stack a throw. */
public class ItemWaterball extends ItemFashionGun
{
	public ItemWaterball()
	{
		// Unlike the two guns, this passes true as the last argument.
		super("ItemWaterball", "random.bow", 1, true);
		// 16 to a stack (chosen).
		this.func_77625_d(16);
	}
}
