// Stand-in for the sign-in library (not its code): session service; a client joins a server id, the server then asks whether that name joined it.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class YggdrasilMinecraftSessionService
{
	// In-process record standing in for the account server (no network): player name -> last join.
	// Shared by all service instances, as the real record is shared by client and server.
	private static final Map<String, Join> JOINS = new HashMap<String, Join>();

	private static final class Join
	{
		final GameProfile profile;
		final String serverId;

		Join(GameProfile profile, String serverId)
		{
			this.profile = profile;
			this.serverId = serverId;
		}
	}

	private final YggdrasilAuthenticationService authenticationService;

	protected YggdrasilMinecraftSessionService(YggdrasilAuthenticationService authenticationService)
	{
		this.authenticationService = authenticationService;
	}

	/** Records that this (complete) profile joined serverId; a later join by the same name replaces it. */
	public void joinServer(GameProfile profile, String authenticationToken, String serverId) throws AuthenticationException
	{
		if (profile == null) throw new AuthenticationException("No profile to join with");
		if (!profile.isComplete()) throw new AuthenticationException("Profile has no id or name: " + profile);
		if (authenticationToken == null || authenticationToken.isEmpty()) throw new AuthenticationException("No access token");
		if (serverId == null) throw new AuthenticationException("No server id");
		synchronized (JOINS)
		{
			JOINS.put(profile.getName(), new Join(profile, serverId));
		}
	}

	/** The joined (complete) profile if a player of this name last joined serverId, else null. */
	public GameProfile hasJoinedServer(GameProfile user, String serverId) throws AuthenticationUnavailableException
	{
		if (user == null || user.getName() == null || serverId == null) return null;
		Join join;
		synchronized (JOINS)
		{
			join = JOINS.get(user.getName());
		}
		if (join == null || !join.serverId.equals(serverId)) return null;
		return new GameProfile(join.profile.getId(), join.profile.getName());
	}

	/** Same check; the address is not used by the stand-in. */
	public GameProfile hasJoinedServer(GameProfile user, String serverId, InetAddress address) throws AuthenticationUnavailableException
	{
		return hasJoinedServer(user, serverId);
	}
}
