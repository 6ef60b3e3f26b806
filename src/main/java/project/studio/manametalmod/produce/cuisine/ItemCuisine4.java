/*
 * A second set of nine cuisine dishes is selected by damage value and built like ItemCuisine3, but
 * rated Holy, valued at 3000 and always drawn with the enchantment glint. Eating a dish restores
 * 20 hunger and 20.0 saturation, then adds two PotionM3 effects before the shared ItemCuisine
 * effect runs. One effect is chosen per dish by geteffectid, and potionFood2 is given for every
 * dish. The geteffectid mapping also names the effect in the tooltip, so changing it changes both
 * what is applied and what is shown. Rooting follows the FoodTaste rule, with a limit of 9000 and
 * a big bowl as the root item.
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

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemCuisine4 extends ItemFood implements IFood, IQualityItem, ICuisine, ISpecialItem{
    /**
     * Sizes the icon array and both the registration and creative-tab loops. geteffectid and the
     * use-action switch also list cases 0..8 to match it.
     */
    public static final int foodCount = 9;
    public static IIcon[] icons = new IIcon[foodCount];
    int count = 0;
    public String Name;

    public ItemCuisine4() {
        super(1, 1.0f, false);
        this.func_77637_a(ManaMetalMod.tab_Cuisine);
        this.func_77625_d(1);
        this.func_77848_i();
        this.func_77627_a(true);
    }

    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
        // The gain comes from this item's heal and saturation overrides, 20 and 20.0.
        player.func_71024_bL().func_151686_a(this, item);
        world.func_72956_a(player, "random.burp", 0.5F,
                world.field_73012_v.nextFloat() * 0.1F + 0.9F);
        this.func_77849_c(item, world, player);
        // Each dish gives its mapped effect plus potionFood2, both with 6000 as the duration
        // argument and level 0. For damage 6 the mapped effect is potionStrike.
        PotionEffectM3.addPotion(player, geteffectid(item.func_77960_j()),6000, 0);
        PotionEffectM3.addPotion(player, PotionM3.potionFood2,6000, 0);
        // Called after both effects are added, with the same arguments ItemCuisine3 uses.
        ItemCuisine.addItemCuisineEffect(item, world, player, true);
        return item;
    }
    
    /**
     * Maps damage 0 to 8 onto nine distinct effects. Any other value, including a negative one,
     * gets potionIceCold.
     */
    public PotionM3 geteffectid(int meta) {
    	switch(meta) {
    		case 0:return PotionM3.potionbrewing1;
    		case 1:return PotionM3.potionbrewing2;
    		case 2:return PotionM3.potionbrewing3;
    		case 3:return PotionM3.potionbrewing4;
    		case 4:return PotionM3.potionbrewing5;
    		case 5:return PotionM3.potionMagic;
    		case 6:return PotionM3.potionStrike;
    		case 7:return PotionM3.potiotMoney;
    		case 8:return PotionM3.potionMagicGuide;
    		default:return PotionM3.potionIceCold;
    	}
    }
    
    

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean D) {
        ItemCuisine.addInfo(item, player, list, D);
        // The effect is joined into the translation key by string concatenation, so the key
        // depends on how PotionM3 turns into text. The lore line places the translated effect name
        // between two translated pieces.
        list.add(MMM.getTranslateText("ItemCuisine4.lore.0")+MMM.getTranslateText("potion.mana."+geteffectid(item.func_77960_j()))+MMM.getTranslateText("ItemCuisine4.lore.1"));
    }

    public int func_150905_g(ItemStack item) {
        return 20;
    }

    public float func_150906_h(ItemStack item) {
        return 20.0f;
    }

    @Override
    public boolean hasEffect(ItemStack stack, int pass) {
        return super.hasEffect(stack, pass);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int i) {
        // Indexes the static array directly, so a damage value outside 0..8 throws.
        return icons[i];
    }

    public int func_77647_b(int i) {
        return i;
    }

    public String func_77667_c(ItemStack stack) {
        return "item.ItemCuisine4." + stack.func_77960_j();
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
            // Only an integer-typed FoodTaste tag is read; anything else leaves the dish rootable.
            if (nbt.func_150297_b("FoodTaste", 3)) {
                int a = NBTHelp.getIntSafe("FoodTaste", nbt, -1);
                if (a != -1) {
                    FoodTaste type = FoodTaste.values()[a];
                    // GoldDust is the only taste that blocks rooting.
                    return type == FoodTaste.GoldDust ? false : true;
                }
            }
        }
        return true;
    }
    
    @Override
    public boolean func_77636_d(ItemStack stack) {
    	// Returns true for every stack, so each dish shows the glint regardless of NBT or damage.
    	return true;
    }

    @Override
    public int maxRoot(ItemStack item) {
        return 9000;
    }

    @Override
    public ItemStack getRootItem(ItemStack item) {
        return new ItemStack(ManaMetalMod.bigbowl);
    }

	@Override
	public Quality getQuality(ItemStack item) {
		return Quality.Holy;
	}

	@Override
	public long getValue(ItemStack item) {
		// Fixed value for every dish, independent of damage or taste.
		return 3000L;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item) {
        // Same split as ItemCuisine3: damage 3 and 5 are eaten, others are drunk, and unknown
        // values are eaten.
        switch (item.func_77960_j()) {
        case 0:return EnumAction.drink;
        case 1:return EnumAction.drink;
        case 2:return EnumAction.drink;
        case 3:return EnumAction.eat;
        case 4:return EnumAction.drink;
        case 5:return EnumAction.eat;
        case 6:return EnumAction.drink;
        case 7:return EnumAction.drink;
        case 8:return EnumAction.drink;
        default:
            return EnumAction.eat;
    }
	}
}
