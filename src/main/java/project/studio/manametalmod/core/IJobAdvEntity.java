package project.studio.manametalmod.core;

/** Marks a boss that counts for a career's job advancement. */
public interface IJobAdvEntity
{
}
