// Stand-in for Minecraft 1.7.10 (not its code): the client's particle manager; this game draws no particles.
package net.minecraft.client.particle;

public class EffectRenderer
{
	/** Adds a particle to be moved and drawn; nothing is drawn here, so the particle is dropped. */
	public void func_78873_a(EntityFX particle)
	{
	}
}
