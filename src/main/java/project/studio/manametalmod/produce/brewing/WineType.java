package project.studio.manametalmod.produce.brewing;

/**
 * Stored by ordinal in the barrel's NBT; add new wines only at the end.
 */
public enum WineType{
	Shawana,//沙瓦纳
	RedWin,//红酒
	Brandy,//白兰地
	Whiskey,//威士忌
	Agave,//龙舌兰
	Mead,//蜂蜜酒
	QinWine,//施魔酒(亲之酒)
	Vodka,//伏特加
	GoldenShawana,//金沙瓦纳
	GoldenRedWin,//黄金红酒
	GoldenQinWine,//永恒之油
	AmethystFruitWine,//紫水晶水果酒
	SevenColorAle,//七色啤酒
	RoseCrystal,//红玫瑰水晶酒
	AmberMead,//琥珀酒
	NeptuneCraftBeer,//海神精酿
	Beer,//啤酒
	FruitWine,//金月果酒
	}
