package project.studio.manametalmod.core;

/**
 * One extra thing an IItemToolTipRender item draws with its tooltip. The mod's items hand out
 * empty arrays of it; it carries no data of its own.
 */
public class RenderObject
{
}
