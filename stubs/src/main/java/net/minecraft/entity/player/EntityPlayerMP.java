// Stand-in for Minecraft 1.7.10 (not its code): a player as the server keeps it. Its chat is printed.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements net.minecraft.inventory.ICrafting
{
	public final MinecraftServer field_71133_b;
	public final net.minecraft.server.management.ItemInWorldManager field_71134_c = new net.minecraft.server.management.ItemInWorldManager(this);

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
		// the server keeps a player's position at its feet: its bounds start there and its eyes are 1.62 above
		this.field_70129_M = 0.0F;
	}

	@Override
	public void func_145747_a(IChatComponent message)
	{
		System.out.println("[" + this.func_70005_c_() + "] " + message.func_150260_c());
	}

	/** Whether this player may run a command of that level: operators may run all. */
	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		// The command name is ignored here, unlike the game, which lets anyone run tell, help and
		// me.
		return this.field_71133_b.isOperator(this.func_146103_bH()) || permissionLevel <= 0;
	}

	/** Closes the open screen: the player's game closes it and the server its container. */
	@Override
	public void func_71053_j()
	{
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
		if (client != null && client.field_71439_g == this)
			client.closeScreenByPlayer();
		else
			this.func_71128_l();
	}

	/** The container of the screen the player's game shows for the server's container, or null. */
	private Container shownContainer(Container container)
	{
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.func_71410_x();
		if (client == null || client.field_71439_g != this || !(client.field_71462_r instanceof net.minecraft.client.gui.inventory.GuiContainer))
			return null;
		Container shown = ((net.minecraft.client.gui.inventory.GuiContainer) client.field_71462_r).field_147002_h;
		return shown != container && shown.field_75152_c == container.field_75152_c ? shown : null;
	}

	/** The server's container sends all its stacks to the player's screen. */
	@Override
	public void func_71110_a(Container container, List stacks)
	{
		for (int i = 0; i < stacks.size(); i++)
			this.func_71111_a(container, i, (ItemStack) stacks.get(i));
	}

	/** The server's container sends one slot's stack to the player's screen. */
	@Override
	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		Container shown = this.shownContainer(container);
		// a slot on the very inventory the server's slot shows (a tile's, the player's) has it already
		if (shown != null && slot < shown.field_75151_b.size() && shown.func_75139_a(slot).field_75224_c != container.func_75139_a(slot).field_75224_c)
			shown.func_75139_a(slot).func_75215_d(stack == null ? null : stack.func_77946_l());
	}

	/** The server's container sends a progress value to the player's screen. */
	@Override
	public void func_71112_a(Container container, final int id, final int value)
	{
		final Container shown = this.shownContainer(container);
		if (shown != null)
			net.minecraft.client.Minecraft.func_71410_x().runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					shown.func_75137_b(id, value);
				}
			});
	}

	/**
	 * Nothing is read in this stub; the game's player also loads its inventory and game mode here.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
