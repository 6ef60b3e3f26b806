/*
 * Plain holder for a custom dungeon's name, level requirement, boss flag, repair item and position
 * offset.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.Pos;

public class CustomInstanceDungeon {
    public String name;
    public int needLV;
    public boolean isBossDungeon;
    public ItemStack repairItem;
    public Pos posOffset;
}
