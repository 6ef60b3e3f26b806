// Stand-in for Minecraft 1.7.10 (not its code): a message sent over a connection between client and server.
package net.minecraft.network;

public abstract class Packet
{
}
