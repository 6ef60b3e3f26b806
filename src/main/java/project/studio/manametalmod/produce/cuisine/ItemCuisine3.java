/*
 * One item holds nine cuisine dishes, told apart by damage value 0 to 8. Each dish has its own
 * texture, name key, creative-tab entry and eat or drink animation. Eating a dish restores hunger
 * through the heal and saturation overrides and plays a burp. It then hands off to ItemCuisine's
 * shared effect and tooltip helpers. The IFood methods read an optional FoodTaste tag to decide
 * canRoot, with a fixed maxRoot of 2400 and a big bowl as the root item.
 */
package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.core.NBTHelp;

public class ItemCuisine3 extends ItemFood implements IFood, IQualityItem, ICuisine {
    /**
     * Sets the number of sub-types. The icon array, the icon registration loop and the
     * creative-tab loop all size themselves from it, so a new dish also needs a texture and a
     * translation for its index.
     */
    public static final int foodCount = 9;
    /**
     * Shared by all instances and filled only on the client when icons are registered.
     * func_77617_a indexes it directly, so a damage value outside 0..8 throws.
     */
    public static IIcon[] icons = new IIcon[foodCount];
    int count = 0;
    public String Name;

    public ItemCuisine3() {
        // Eating does not apply the hunger 1 and saturation 1.0 given here, because the overrides
        // below return 20 and 15.0 for every stack.
        super(1, 1.0f, false);
        this.func_77637_a(ManaMetalMod.tab_Cuisine);
        // Stack size is one and subtypes are on. The always-edible flag lets a dish be eaten on a
        // full hunger bar.
        this.func_77625_d(1);
        this.func_77848_i();
        this.func_77627_a(true);
    }

    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
        // Food stats are added by asking this item for its heal and saturation values, so the 20
        // and 15.0 overrides decide the gain.
        player.func_71024_bL().func_151686_a(this, item);
        world.func_72956_a(player, "random.burp", 0.5F,
                world.field_73012_v.nextFloat() * 0.1F + 0.9F);
        this.func_77849_c(item, world, player);
        // Runs after the vanilla eaten hook, so the shared cuisine effects are applied last.
        ItemCuisine.addItemCuisineEffect(item, world, player, true);
        return item;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean D) {
        ItemCuisine.addInfo(item, player, list, D);
    }

    public int func_150905_g(ItemStack item) {
        return 20;
    }

    public float func_150906_h(ItemStack item) {
        return 15.0f;
    }

    @Override
    public boolean hasEffect(ItemStack stack, int pass) {
        return super.hasEffect(stack, pass);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int i) {
        return icons[i];
    }

    public int func_77647_b(int i) {
        return i;
    }

    public String func_77667_c(ItemStack stack) {
        // For example, a stack with damage 4 yields the key item.ItemCuisine3.4.
        return "item.ItemCuisine3." + stack.func_77960_j();
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        for (int a = 0; a < foodCount; a++) {
            icons[a] = register.func_94245_a("manametalmod:ItemCuisine3."+a);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (int a = 0; a < foodCount; a++) {
            list.add(new ItemStack(item, 1, a));
        }
    }

    @Override
    public boolean canRoot(ItemStack item) {
        if (item.func_77942_o()) {
            NBTTagCompound nbt = item.func_77978_p();
            // Type 3 is the NBT integer tag. A taste stored as any other type is ignored, and the
            // dish counts as rootable.
            if (nbt.func_150297_b("FoodTaste", 3)) {
                int a = NBTHelp.getIntSafe("FoodTaste", nbt, -1);
                if (a != -1) {
                    // The stored number is used as an ordinal into FoodTaste, so it must stay
                    // within the enum's range.
                    FoodTaste type = FoodTaste.values()[a];
                    // Only the GoldDust taste blocks rooting. Any other taste, a missing tag or a
                    // -1 value all give true.
                    return type == FoodTaste.GoldDust ? false : true;
                }
            }
        }
        return true;
    }

    @Override
    public int maxRoot(ItemStack item) {
        return 2400;
    }

    @Override
    public ItemStack getRootItem(ItemStack item) {
        return new ItemStack(ManaMetalMod.bigbowl);
    }

    @Override
    public Quality getQuality(ItemStack item) {
        return Quality.Legend;
    }

    @Override
    public EnumAction func_77661_b(ItemStack item) {
        // Damage 3 and 5 are eaten and the rest are drunk. Values outside 0..8 fall back to
        // eating.
        switch (item.func_77960_j()) {
            case 0:
                return EnumAction.drink;
            case 1:
                return EnumAction.drink;
            case 2:
                return EnumAction.drink;
            case 3:
                return EnumAction.eat;
            case 4:
                return EnumAction.drink;
            case 5:
                return EnumAction.eat;
            case 6:
                return EnumAction.drink;
            case 7:
                return EnumAction.drink;
            case 8:
                return EnumAction.drink;
            default:
                return EnumAction.eat;
        }
    }
}
