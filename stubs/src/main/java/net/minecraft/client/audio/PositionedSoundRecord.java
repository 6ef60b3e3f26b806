// Stand-in for Minecraft 1.7.10 (not its code): a sound to play: which one, how loud, at what pitch and where.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord
{
	public final ResourceLocation location;
	public final float volume;
	public final float pitch;
	public final float x, y, z;

	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z)
	{
		this.location = location;
		this.volume = volume;
		this.pitch = pitch;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** A user-interface sound (not placed in the world) at a quarter volume with the given pitch. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch)
	{
		return new PositionedSoundRecord(location, 0.25F, pitch, 0.0F, 0.0F, 0.0F);
	}
}
