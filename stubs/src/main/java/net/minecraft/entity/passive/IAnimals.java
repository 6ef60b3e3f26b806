// Stand-in for Minecraft 1.7.10 (not its code): marks a creature as an animal (a peaceful one).
package net.minecraft.entity.passive;

public interface IAnimals
{
}
