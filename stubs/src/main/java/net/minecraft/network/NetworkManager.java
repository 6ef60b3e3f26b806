// Stand-in for Minecraft 1.7.10 (not its code): one end of a connection between client and server. Client and server
// share one process here, so nothing travels over it.
package net.minecraft.network;

public class NetworkManager
{
}
