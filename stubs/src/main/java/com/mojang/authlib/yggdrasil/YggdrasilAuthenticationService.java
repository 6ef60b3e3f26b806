// Stand-in for the sign-in library (not its code): the account service a client signs in through; hands out session services.
package com.mojang.authlib.yggdrasil;

import java.net.Proxy;

public class YggdrasilAuthenticationService
{
	private final Proxy proxy;
	private final String clientToken;

	public YggdrasilAuthenticationService(Proxy proxy, String clientToken)
	{
		// Null becomes no proxy, whereas authlib throws.
		this.proxy = proxy == null ? Proxy.NO_PROXY : proxy;
		this.clientToken = clientToken;
	}

	public YggdrasilMinecraftSessionService createMinecraftSessionService()
	{
		return new YggdrasilMinecraftSessionService(this);
	}
}
