// Stand-in for Minecraft 1.7.10 (not its code): the signed-in user of the game client.
package net.minecraft.util;

import com.mojang.authlib.GameProfile;

public class Session
{
	private final GameProfile profile;
	private final String token;

	public Session(GameProfile profile, String token)
	{
		this.profile = profile;
		this.token = token;
	}

	public GameProfile func_148256_e()
	{
		return this.profile;
	}

	public String func_148254_d()
	{
		return this.token;
	}
}
