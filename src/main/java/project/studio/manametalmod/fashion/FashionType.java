package project.studio.manametalmod.fashion;

public enum FashionType {
	cloak,// 披风
	wing,// 翅膀
	transform,// 伪装皮肤
	Medal,// 纪念徽章
	TextColor,// 文字颜色
	Item,// 可发射道具
	Particle,// 粒子效果
	Armor,// 装饰盔甲
	Head,// 头饰
	Tail,// 尾巴
	Unknown,// 未知装饰品
	HolySkin,//圣器换皮肤
	ChatEmoji,//聊天框表情显示
	DamageNumber,//血量掉落后的数字
	Special,//特殊道具
	BreakParticle,
	NameColor
}
