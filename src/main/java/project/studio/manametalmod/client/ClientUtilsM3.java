/*
 * Offers a static openUnlockGui taking difficulty, time and risk; its body is empty.
 */
package project.studio.manametalmod.client;

public class ClientUtilsM3
{
	public static final void openUnlockGui(int difficulty, int time, int risk)
	{
	}
}
