// Stand-in for Minecraft 1.7.10 (not its code): a screen showing a container's slots; clicks on slots go to the container, drawing does nothing.
package net.minecraft.client.gui.inventory;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
	// size of the window and its top left corner
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	// the slots shown
	public Container field_147002_h;

	public GuiContainer(Container container)
	{
		this.field_147002_h = container;
	}

	/** Centres the window. */
	@Override
	public void func_73866_w_()
	{
		// Unlike Minecraft, this does not set the player's open container to this one.
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	/** Background, buttons, then the foreground relative to the window corner. */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) this.field_147003_i, (float) this.field_147009_r, 0.0F);
		this.func_146979_b(mouseX, mouseY);
		GL11.glPopMatrix();
		Slot hovered = this.slotAt(mouseX, mouseY);
		EntityPlayer player = this.field_146297_k.field_71439_g;
		if (hovered != null && hovered.func_75216_d() && player != null && player.field_71071_by.func_70445_o() == null)
			this.func_146285_a(hovered.func_75211_c(), mouseX, mouseY);
	}

	/** Draws the window background (screen coordinates). */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** Draws labels and such (coordinates relative to the window corner). */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}

	/** Whether the mouse is in the box (x, y, width, height) given relative to the window corner, with one unit of margin. */
	protected boolean func_146978_c(int x, int y, int width, int height, int mouseX, int mouseY)
	{
		mouseX -= this.field_147003_i;
		mouseY -= this.field_147009_r;
		return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
	}

	/** Draws the screen once (texts and buttons), then lists its slots with their stacks. */
	@Override
	public void printScreen()
	{
		super.printScreen();
		for (Object o : this.field_147002_h.field_75151_b)
		{
			Slot slot = (Slot) o;
			net.minecraft.item.ItemStack stack = slot.func_75211_c();
			System.out.println("  slot " + slot.field_75222_d + ": " + (stack == null ? "empty"
				: net.minecraft.item.Item.field_150901_e.func_148750_c(stack.func_77973_b()) + " x" + stack.field_77994_a + " (damage " + stack.func_77960_j() + ")"));
		}
	}

	/** Clicks the slot with the mouse button (0 left, 1 right; shift-click when shift), as a click on its middle; false when there is no such slot. */
	public boolean clickSlot(int number, int button, boolean shift)
	{
		if (number < 0 || number >= this.field_147002_h.field_75151_b.size())
			return false;
		Slot slot = this.field_147002_h.func_75139_a(number);
		Keyboard.setKeyDown(42, shift);
		try
		{
			this.func_73864_a(this.field_147003_i + slot.field_75223_e + 8, this.field_147009_r + slot.field_75221_f + 8, button);
		}
		finally
		{
			Keyboard.setKeyDown(42, false);
		}
		return true;
	}

	/** A click at x, y from the window's corner (where its labels, pictures and slots are drawn from). */
	@Override
	public void clickAt(int x, int y)
	{
		super.clickAt(this.field_147003_i + x, this.field_147009_r + y);
	}

	/** The slot under the mouse, or null. */
	private Slot slotAt(int mouseX, int mouseY)
	{
		for (Object o : this.field_147002_h.field_75151_b)
		{
			Slot slot = (Slot) o;
			if (this.func_146978_c(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY))
				return slot;
		}
		return null;
	}

	/** Buttons first; a click on a slot goes to the container (shift-click with a Shift key held). */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Unlike Minecraft, there is no dropping by clicking outside the window, dragging across
		// slots, double-click gathering or middle-click copy.
		Slot slot = this.slotAt(mouseX, mouseY);
		EntityPlayer player = this.field_146297_k.field_71439_g;
		if (slot != null && player != null && (mouseButton == 0 || mouseButton == 1))
		{
			boolean shift = Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
			this.func_146984_a(slot, slot.field_75222_d, mouseButton, shift ? 1 : 0);
		}
	}

	/**
	 * A click on a slot: it goes to the server's container of this window (which sends the changes back),
	 * or to this screen's own container when the server has none open for it.
	 */
	protected void func_146984_a(Slot slot, final int slotNumber, final int mouseButton, final int mode)
	{
		final EntityPlayer player = this.field_146297_k.field_71439_g;
		final Container server = player.field_71070_bA;
		// Unlike Minecraft, whose player controller both clicks the client copy and sends the
		// click, only one container gets it here.
		if (server == this.field_147002_h || server == player.field_71069_bz || server.field_75152_c != this.field_147002_h.field_75152_c)
		{
			this.field_147002_h.func_75144_a(slotNumber, mouseButton, mode, player);
			return;
		}
		this.field_146297_k.sendToServer(new Runnable()
		{
			@Override
			public void run()
			{
				server.func_75144_a(slotNumber, mouseButton, mode, player);
				server.func_75142_b();
			}
		});
	}

	/** Escape or the inventory key closes the screen. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
			this.field_146297_k.field_71439_g.func_71053_j();
	}

	/** Closes the screen's own container. */
	@Override
	public void func_146281_b()
	{
		EntityPlayer player = this.field_146297_k.field_71439_g;
		if (player != null)
			this.field_147002_h.func_75134_a(player);
	}

	/** Closes the screen when the player died. */
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		EntityPlayer player = this.field_146297_k.field_71439_g;
		if (player != null && !player.func_70089_S())
			this.field_146297_k.func_147108_a((GuiScreen) null);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
