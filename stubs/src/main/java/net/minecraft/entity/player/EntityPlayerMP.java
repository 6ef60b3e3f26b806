// Stand-in for Minecraft 1.7.10 (not its code): a player as the server keeps it. Its chat is printed.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	public final net.minecraft.server.management.ItemInWorldManager field_71134_c = new net.minecraft.server.management.ItemInWorldManager(this);

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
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
		return this.field_71133_b.isOperator(this.func_146103_bH()) || permissionLevel <= 0;
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
