// Stand-in for Minecraft 1.7.10 (not its code): marks an entity as a boss (one whose health bar is shown).
package net.minecraft.entity.boss;

/**
 * Minecraft's version declares health and name getters; this one declares none.
 */
public interface IBossDisplayData
{
}
