package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * Career points screen. It holds only its texture; other screens borrow the point level
 * button images from it (raise at u 65, lower at u 89, v 242).
 */
@SideOnly(Side.CLIENT)
public class GuiCareerPoints extends GuiScreen
{
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiCareerPoints.png");
}
