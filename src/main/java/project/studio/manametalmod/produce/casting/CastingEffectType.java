package project.studio.manametalmod.produce.casting;

/** The special effect a casting with a book may give: first tier (weapon, tool, armor), then the rarer top tier (weapon, tool, armor). */
public enum CastingEffectType
{
	legend,
	myth,
	holy,
	eventually,
	skygod,
	brilliant,
	;
}
