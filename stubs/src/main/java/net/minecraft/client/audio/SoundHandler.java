// Stand-in for Minecraft 1.7.10 (not its code): plays sounds; there is no sound output here.
package net.minecraft.client.audio;

public class SoundHandler
{
	/** Plays the sound: nothing is heard. */
	public void func_147682_a(PositionedSoundRecord sound)
	{
	}
}
