// Stand-in for FML (not its code): the second lifecycle step.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
