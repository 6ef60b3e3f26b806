package project.studio.manametalmod.core;

/**
 * One extra thing an IItemToolTipRender item draws with its tooltip. The mod's files only
 * hand out empty arrays of it, so it has no members of its own yet.
 */
public class RenderObject
{
}
