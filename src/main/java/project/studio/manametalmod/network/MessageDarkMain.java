package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.TileEntityRecipeMachineM3;
import project.studio.manametalmod.dark_magic.DarkItemRecipe;
import project.studio.manametalmod.dark_magic.TileEntityDarkMain;
import project.studio.manametalmod.world.thuliumempire.TileEntityAncientEmpireCore;

/**
 * Client to server: a crafting request from a recipe machine's screen. id is the chosen recipe,
 * x, y, z the machine, type what asks (1 the dark magic table, recipes of
 * ManaMetalAPI.DarkItemRecipeList; 8 the ancient empire core, recipes of
 * ManaMetalAPI.AncientEmpireRecipeList) and count how many to make at once (1 to 10).
 */
public class MessageDarkMain implements IMessage, IMessageHandler<MessageDarkMain, IMessage>
{
	/**
	 * Every value comes from the client, so make checks each one before using it.
	 */
	private int id, x, y, z, type, count;

	public MessageDarkMain()
	{
	}

	public MessageDarkMain(int id, int x, int y, int z, int type, int count)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
		this.count = count;
	}

	@Override
	public IMessage onMessage(MessageDarkMain message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// Types other than 1 and 8 do nothing; the tile class check keeps each recipe list tied to
		// its own machine.
		switch (message.type)
		{
		case 1:
			if (tile instanceof TileEntityDarkMain)
				make(player, (TileEntityRecipeMachineM3) tile, ManaMetalAPI.DarkItemRecipeList, message.id, message.count);
			break;
		case 8:
			if (tile instanceof TileEntityAncientEmpireCore)
				make(player, (TileEntityRecipeMachineM3) tile, ManaMetalAPI.AncientEmpireRecipeList, message.id, message.count);
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Starts count crafts of the recipe on the idle machine when the player is near it, carries
	 * count times every input and has count times the recipe's experience levels: those are
	 * taken and the machine makes count times the output (no more than one stack).
	 */
	static void make(EntityPlayerMP player, TileEntityRecipeMachineM3 tile, List<? extends DarkItemRecipe> list, int id, int count)
	{
		// A bad id or a busy machine ends it before anything is taken.
		if (id < 0 || id >= list.size() || !tile.isIdle() || !tile.func_70300_a(player))
			return;
		DarkItemRecipe recipe = list.get(id);
		// At least 1, so the division on the next line never divides by zero.
		int perCraft = Math.max(1, recipe.out.field_77994_a);
		// Caps count at 10 and at one stack, never below 1; e.g. an output of 4 with a stack limit
		// of 64 allows 16, so a request of 25 becomes 10 and makes 40.
		count = Math.max(1, Math.min(Math.min(count, 10), recipe.out.func_77976_d() / perCraft));
		ItemStack[] need = new ItemStack[recipe.need.length];
		for (int s = 0; s < need.length; s++)
		{
			// Copies, so multiplying never changes the recipe's own stacks.
			need[s] = recipe.need[s].func_77946_l();
			need[s].field_77994_a *= count;
			// Every input is checked before any is taken, so a missing one leaves the inventory
			// untouched.
			if (!MMM.hasItemStackNoNBT(need[s], player))
				return;
		}
		// E.g. needXP 5 and count 3 need 15 levels.
		int levels = recipe.needXP * count;
		if (player.field_71068_ca < levels)
			return;
		// Items and levels are taken only once every check above has passed.
		for (ItemStack stack : need)
			MMM.clearItemsNoNBT(stack, player.field_71071_by);
		player.field_71068_ca -= levels;
		ItemStack out = recipe.out.func_77946_l();
		out.field_77994_a = perCraft * count;
		tile.startMaking(id, out);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.id = buf.readInt();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.type = buf.readInt();
		this.count = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.id);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.type);
		buf.writeInt(this.count);
	}
}
