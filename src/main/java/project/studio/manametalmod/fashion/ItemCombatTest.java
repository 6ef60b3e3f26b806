package project.studio.manametalmod.fashion;

/**
 * The first test item ("调试1"). What it does when used could not be worked out from the mod's
 * code (nothing else refers to it), so it is a plain toy item, as the operator damage test tool.
 */
public class ItemCombatTest extends ItemFashionToy
{
	public ItemCombatTest()
	{
		// Only the name is set, and everything else comes from the toy.
		super("ItemCombatTest");
	}
}
