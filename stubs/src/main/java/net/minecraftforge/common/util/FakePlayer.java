// Stand-in for Forge (not its code): a server player with no one behind it, used to act on a player's behalf.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class FakePlayer extends EntityPlayerMP
{
	public FakePlayer(WorldServer world, GameProfile name)
	{
		super(world.func_73046_m(), world, name);
	}

	/** No one reads a fake player's chat. */
	@Override
	public void func_145747_a(IChatComponent message)
	{
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		return false;
	}
}
