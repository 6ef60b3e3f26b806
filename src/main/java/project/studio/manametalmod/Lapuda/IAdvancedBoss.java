package project.studio.manametalmod.Lapuda;

/** Marks the advanced (Lapuda) bosses. */
public interface IAdvancedBoss
{
}
