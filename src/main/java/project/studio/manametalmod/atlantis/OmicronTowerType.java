/*
 * Lists the tower kinds, each tied to a dungeon difficulty; EternalTablet alone uses NORMAL, and
 * every other kind uses EASY.
 */
package project.studio.manametalmod.atlantis;

import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;

public enum OmicronTowerType {

	Laser(IDungeonDifficult.EASY),
	
	Plasma(IDungeonDifficult.EASY),
	
	Tesla(IDungeonDifficult.EASY),
	
	EternalTablet(IDungeonDifficult.NORMAL),
	
	Fire(IDungeonDifficult.EASY),
	
	Frost(IDungeonDifficult.EASY),
	
	Darkness(IDungeonDifficult.EASY)
	;
	
	/**
	 * Package-private, set once for each constant.
	 */
	IDungeonDifficult diff;
	
	OmicronTowerType(IDungeonDifficult difficult){
		this.diff = difficult;
	}
}
