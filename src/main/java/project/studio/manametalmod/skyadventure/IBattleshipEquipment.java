package project.studio.manametalmod.skyadventure;

/**
 * Marks an item as battleship equipment (天空冒险): only such items go into the battleship's
 * equipment slots (SlotManaCard2).
 */
public interface IBattleshipEquipment
{
}
