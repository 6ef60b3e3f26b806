/*
 * Sword built on ItemToolSwordBase with attack 99999999 feeding its damage modifier; name and
 * texture are reset after super, and the last tab call places it in tab_create.
 */
package project.studio.manametalmod.items;

import project.studio.manametalmod.ManaMetalMod;

/** 神剑 */
public final class ItemToolSwordGod extends ItemToolSwordBase {

    public ItemToolSwordGod() {
        super("", 99999999D, net.minecraft.item.Item.ToolMaterial.GOLD);
        this.func_77637_a(ManaMetalMod.tab_Weapon);
        this.func_77655_b("GodSword");
        this.func_111206_d("manametalmod:GodSword");
        this.func_77625_d(1);
        this.func_77656_e(-1);
        this.func_77637_a(ManaMetalMod.tab_create);
    }

}
