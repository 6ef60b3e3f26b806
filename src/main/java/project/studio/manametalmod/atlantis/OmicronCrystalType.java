package project.studio.manametalmod.atlantis;

public enum OmicronCrystalType {
	
	/**
	 * Order matters: the renderer picks OmicronCrystal1.png to OmicronCrystal9.png by ordinal.
	 */
	Ore,//纯度
	Find,//探索
	Growth,//生长
	Freeze,//电磁
	Demon,//剧毒
	Dragon,//龙
	Repair,//修复
	Maze,//迷宫
	Lava;
}
