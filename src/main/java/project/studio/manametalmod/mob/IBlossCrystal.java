package project.studio.manametalmod.mob;

/** Marks a crystal a boss summons to aid it in battle. */
public interface IBlossCrystal
{
}
