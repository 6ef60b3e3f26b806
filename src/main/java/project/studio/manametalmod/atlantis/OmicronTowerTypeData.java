/*
 * Pairs an OmicronTowerType with an int spawnPosType; both fields are public and can be
 * reassigned.
 */
package project.studio.manametalmod.atlantis;

public class OmicronTowerTypeData {

	public OmicronTowerType type;
	public int spawnPosType;
	
	public OmicronTowerTypeData(OmicronTowerType t,int spawnPosType) {
		type=t;
		this.spawnPosType = spawnPosType;
	}
}
