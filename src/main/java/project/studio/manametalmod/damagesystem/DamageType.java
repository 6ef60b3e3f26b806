package project.studio.manametalmod.damagesystem;

/**
 * A trauma a player can carry (the damage system; NbtCareer.DamageTypes). None is an empty slot.
 * The name keys the language entries "damages." + name, "MMM.info.damage." + name and
 * "damage.data." + name; medicines and healing remove the matching traumas.
 */
public enum DamageType
{
	/**
	 * The names key language entries, so renaming a constant means renaming its three language
	 * keys as well.
	 */
	None,
	Foodpoisoning,
	ChronicToxicity,
	Magic1,
	Magic2,
	Burns,
	Frostbite,
	Laceration,
	Deeplaceration,
	Internalbleeding,
	Intracranialhemorrhage,
	Concussion,
	Fracture,
	Bonecrush,
	Bonebreak,
	Cold,
	Hot,
	Strain,
	Bruise,
	Skin,
	Sprain,
	Dehydration,
	Malnutrition;
}
