package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.Produce;

/**
 * Read-only screen opened from the menu: one row per production skill with the player's level.
 */
@SideOnly(Side.CLIENT)
public class GuiProduce extends GuiScreenBase
{
	public final EntityPlayer player;
	/** One text row per skill, in Produce order; rebuilt on every init. */
	public final List<String> lines = new ArrayList<String>();

	public GuiProduce(EntityPlayer player)
	{
		super(176, 166);
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// This screen has no buttons, so any the base init added are removed.
		this.field_146292_n.clear();
		this.lines.clear();
		ManaMetalModRoot root = MMM.getEntityNBT(this.player);
		// With no player data the screen stays empty.
		if (root == null)
			return;
		for (Produce type : Produce.values())
			this.lines.add(type.name() + " LV " + root.produce.getLV(type));
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		for (int s = 0; s < this.lines.size(); s++)
			this.field_146289_q.func_78276_b(this.lines.get(s), 8, 8 + s * 12, 0xFFFFFF);
	}
}
