// Stand-in for Minecraft 1.7.10 (not its code): marks a creature as hostile, a monster.
package net.minecraft.entity.monster;

/**
 * Does not extend IAnimals here, unlike Minecraft's IMob.
 */
public interface IMob
{
}
