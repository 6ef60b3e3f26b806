// Stand-in for Minecraft 1.7.10 (not its code): a kind of entity attribute (max health, speed ...), known by its name.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	String func_111108_a();
}
