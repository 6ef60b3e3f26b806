package project.studio.manametalmod.client;

/**
 * One XP gain shown on the HUD; the long field allows gains beyond int range.
 */
public class HUDXPObjLong
{

	public long addXP;
	public int posY;
	
	/**
	 * 
	 * @param addXP Added XP amount
	 * @param posY HUD position Y
	 * */
	public HUDXPObjLong(long addXP, int posY)
	{
		this.addXP = addXP;
		this.posY = posY;
	}
	
}
