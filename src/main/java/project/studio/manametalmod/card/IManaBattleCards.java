package project.studio.manametalmod.card;

/** Marks a battle card item; only these fit in the card slots. */
public interface IManaBattleCards
{
}
