// Stand-in for the sign-in library (not its code): a player profile, an account id and a name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
	private final UUID id;
	private final String name;

	/**
	 * Unlike authlib, this accepts a null id with a blank name.
	 */
	public GameProfile(UUID id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public UUID getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	/** Complete when both the id and a non-empty name are known. */
	public boolean isComplete()
	{
		return id != null && name != null && !name.isEmpty();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof GameProfile)) return false;
		GameProfile p = (GameProfile) o;
		return (id == null ? p.id == null : id.equals(p.id)) && (name == null ? p.name == null : name.equals(p.name));
	}

	@Override
	public int hashCode()
	{
		return 31 * (id == null ? 0 : id.hashCode()) + (name == null ? 0 : name.hashCode());
	}

	@Override
	public String toString()
	{
		return "GameProfile[id=" + id + ", name=" + name + "]";
	}
}
