package project.studio.manametalmod.produce.cuisine;

/** Marks a cooked dish; a dish put in the pot is re-seasoned with the pot's taste. */
public interface ICuisine
{
}
