/*
 * Names the tags that IEntityTag implementations report and hasTag checks for.
 */
package project.studio.manametalmod.api;

public enum EntityTag
{
	NotTowable,NoExtraHP
}
