/*
 * Declares a creative-tab item named ItemHPPotionsOP that stacks to one and adds no behaviour of
 * its own.
 */
package project.studio.manametalmod.optool;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

public class ItemHPPotionsOP extends ItemBase{

    public ItemHPPotionsOP() {
        super("ItemHPPotionsOP");
        func_77625_d(1);
        this.func_77637_a(ManaMetalMod.tab_create);
    }

}
