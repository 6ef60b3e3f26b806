/*
 * Names particle kinds. isVanilla returns true for exactly the 35 constants from hugeexplosion
 * through happyVillager. It returns false for none and for every constant from feather onward.
 */
package project.studio.manametalmod.core;

public enum Particle
{
	none,
	hugeexplosion,
	largeexplode,
	fireworksSpark,
	bubble,
	suspended,
	depthsuspend,
	townaura,

	crit,
	magicCrit,
	smoke,
	mobSpell,
	mobSpellAmbient,
	spell,
	instantSpell,
	witchMagic,
	note,
	portal,
	enchantmenttable,

	explode,
	flame,

	lava,
	footstep,
	splash,
	wake,
	largesmoke,

	cloud,
	reddust,
	snowballpoof,
	dripWater,
	dripLava,
	snowshovel,
	slime,

	heart,
	angryVillager,
	happyVillager,
	feather,
	bee,

	smoke2,
	maple,
	manaFire,
	magic,
	fire,
	bigsmoke,
	dark,
	thunder,
	ice,
	shining,
	Tornado,
	light,
	arrowsmoke,
	blood,
	poison,

	magic_shining,
	BubbleM3,
	rock,
	disc,
	balloon,
	violets,
	red_bubble,
	custom,
	fish,

	featherPhoenix,

	ring,

	leaves,

	StuckArrow,
	StuckNeedle,
	FlyNeedle,
	smoke_black,
	coin,
	cherry_leaves,
	cherry_leaves_big,

	shining_rainbow,
	cross,
	rotate_coin,
	dead_smoke,
	soul,

	magicslow,
	splashwater,
	/**
	 * A constant appended after splashwater falls into isVanilla's default branch and reports true
	 * unless it is also added to the false cases.
	 */
	;
	
	/**
	 * The false cases are listed out of declaration order, so check a constant by name, not by its
	 * place in the enum.
	 */
	public boolean isVanilla(){
		switch(this){
		case none:
		case manaFire:
		case magic:
		case fire:
		case bigsmoke:
		case dark:
		case thunder:
		case ice:
		case light:
		case shining:
		case Tornado:
		case feather:
		case bee:
		case smoke2:
		case arrowsmoke:
		case blood:
		case poison:
		case magic_shining:
		case maple:
		case BubbleM3:
		case rock:
		case disc:
		case balloon:
		case violets:
		case red_bubble:
		case fish:
		case featherPhoenix:
		case smoke_black:
		case ring:
		case leaves:
		case StuckArrow:
		case StuckNeedle:
		case FlyNeedle: 
		case coin: 
		case cherry_leaves: 
		case cherry_leaves_big: 
		case shining_rainbow: 
		case cross: 
		case rotate_coin: 
		case dead_smoke: 
		case soul: 
		case custom:
		case magicslow:
		case splashwater:
			return false;
		default:
			return true;
		}
	}
}
