// Stand-in for FML (not its code): the third lifecycle step, after every mod's init.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
