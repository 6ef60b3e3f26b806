package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.registry.GameRegistry;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blueprint.ItemBlueprint;
import project.studio.manametalmod.blueprint.Schematic;

/**
 * Client to server: the blueprint preview's build key (EventWorldRender.build). Type 0 builds the
 * structure of the blueprint the player holds with its corner at (x, y, z), turned rotate quarter
 * turns as the preview was: the layout with Schematic.rotateIdungeon and each block's facing with
 * rotateBlock about UP, once per turn. Cells of air or of blocks not in this game are left as the
 * world has them. Building uses up the blueprint, except in creative mode (chosen).
 */
public class MessageBlueprint implements IMessage, IMessageHandler<MessageBlueprint, IMessage>
{
	public int type;
	public int rotate;
	public int x, y, z;

	public MessageBlueprint()
	{
	}

	public MessageBlueprint(int type, int rotate, int x, int y, int z)
	{
		this.type = type;
		this.rotate = rotate;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public IMessage onMessage(MessageBlueprint message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ItemStack held = player.func_71045_bC();
		if (message.type != 0 || held == null || !(held.func_77973_b() instanceof ItemBlueprint))
			return null;
		// the preview places it only within 24 blocks of the player, where the player may build
		if (MMM.getBlockDistance(player.field_70165_t, player.field_70163_u, player.field_70161_v, message.x, message.y - 1, message.z) >= 24
			|| !player.func_82247_a(message.x, message.y, message.z, 1, held))
			return null;
		Schematic sh = new Schematic().loanIDungeonFromJar(((ItemBlueprint) held.func_77973_b()).getSchematicName(held));
		if (sh == null)
			return null;
		int turns = message.rotate % 4;
		for (int r = 0; r < turns; r++)
			sh = sh.rotateIdungeon();
		build(sh, player.field_70170_p, message.x, message.y, message.z, turns);
		if (!player.field_71075_bZ.field_75098_d)
			player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
		return null;
	}

	/** Places the schematic's blocks and tile entity data with its corner at (x, y, z). */
	public static void build(Schematic sh, World world, int x, int y, int z, int rotate)
	{
		int tile = 0;
		for (int i = 0; i < sh.blockName.length && i < sh.width * sh.height * sh.length; i++)
		{
			int px = x + i % sh.width;
			int py = y + i / (sh.width * sh.length);
			int pz = z + (i / sh.width) % sh.length;
			String[] strs = sh.blockName[i] == null ? null : sh.blockName[i].split(":");
			Block block = strs == null || strs.length != 2 ? null : GameRegistry.findBlock(strs[0], strs[1]);
			if (block != null && block != Blocks.field_150350_a)
			{
				world.func_147465_d(px, py, pz, block, sh.data[i], 2);
				for (int r = 0; r < rotate; r++)
					block.rotateBlock(world, px, py, pz, ForgeDirection.UP);
			}
			// tileID lists the cells with tile entity data in ascending order
			if (sh.tileID != null && tile < sh.tileID.length && sh.tileID[tile] == i)
			{
				TileEntity te = world.func_147438_o(px, py, pz);
				if (te != null && sh.tileentity[tile] != null)
				{
					NBTTagCompound tag = sh.tileentity[tile];
					tag.func_74768_a("x", px);
					tag.func_74768_a("y", py);
					tag.func_74768_a("z", pz);
					te.func_145839_a(tag);
				}
				tile++;
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.type = buf.readInt();
		this.rotate = buf.readInt();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		buf.writeInt(this.rotate);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
	}
}
