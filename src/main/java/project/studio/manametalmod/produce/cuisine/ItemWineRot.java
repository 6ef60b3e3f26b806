/*
 * A spoiled wine, consumed with the drink animation, that gives back an empty glass bottle and
 * never roots.
 */
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.items.ItemFoodBase;

public class ItemWineRot extends ItemFoodBase implements IFood {

    public ItemWineRot() {
        super("ItemWineRot", 1, 1.0f);
    }
    
    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }

    /**
     * Does not call the superclass, so finishing the drink only adds a glass bottle of damage 0.
     */
    public void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        MMM.addItemToPlayer(new ItemStack(Items.field_151069_bo, 1, 0), player);
    }

    @Override
    public boolean canRoot(ItemStack item) {
        // Answers false for every stack. maxRoot and getRootItem below still return 1000 and a
        // glass bottle when asked.
        return false;
    }

    @Override
    public int maxRoot(ItemStack food) {
        return 1000;
    }

    @Override
    public ItemStack getRootItem(ItemStack food) {
        return new ItemStack(Items.field_151069_bo);
    }

}
