package project.studio.manametalmod.produce.farming;

/**
 * Growth tiers. BlockMushroomCropM3 gives growth only to Easy through Hard.
 */
public enum CropDifficult{
	Easy,//简单
	Base,//普通
	Difficult,//较难
	Hard,//困难
	Super,//挑战
	Ultimate,//究极
	Final,//终极
}
