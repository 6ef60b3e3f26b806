package project.studio.manametalmod.produce.brewing;

/**
 * Stored by ordinal in the barrel's NBT, so keep this order.
 */
public enum WineState{
Normal/*正常*/,
Mold/*发霉*/,
Rot/*腐烂*/
}
