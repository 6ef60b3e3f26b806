/*
 * Defines the fashion weapon core item, whose damage value selects one entry in a static registry
 * of weapon models and the weapon types each may decorate. The static block fills the registry
 * through add, then records its length in size. Constructing the item, the tooltip and the checks
 * all read size after that. canUseFashion gates use on an item use table, and effect then stamps
 * the chosen index into the weapon's NBT under ModelType.
 */
package project.studio.manametalmod.fashion.weapon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IEquipmentStrengthenItem;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

public class ItemFashionWeaponCore extends ItemBaseSub implements IEquipmentStrengthenItem
{
    /**
     * Stays 0 until the static block ends, then holds the registry length (15 entries); every
     * bounds check compares damage against it.
     */
    public static int size = 0;

    /**
     * Parallel to listtexture: each add appends to both, so an index means the same model in each.
     */
    public static final List<WeaponFashionObject> list = new ArrayList<WeaponFashionObject>();
    public static final List<ResourceLocation> listtexture = new ArrayList<ResourceLocation>();

    public ItemFashionWeaponCore()
    {
        // Static initialisation finishes before any instance is built, so size here is already 15,
        // not 0.
        super(size, "ItemFashionWeaponCore");
        this.setSameIcon("ItemFashionWeaponCore");
        this.func_77637_a(ManaMetalMod.tab_Fashion);
    }

    @Override
    public String func_77653_i(ItemStack item)
    {
        // Appends a translated suffix to the normal name of the item.
        String string2 = (super.func_77653_i(item) + MMM.getTranslateText("ItemFashionWeaponCore.data"));
        return string2;
    }

    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data)
    {
        list.add(MMM.getTranslateText("ItemFashionWeaponCore.lore1"));
        list.add(MMM.getTranslateText("ItemFashionWeaponCore.lore2"));
        list.add(MMM.getTranslateText("ItemFashionWeaponCore.lore3"));

        // Damage values of size or above get only the three lore lines and no type list.
        if (item.func_77960_j() < this.size)
        {
            WeaponFashionObject WFO = ItemFashionWeaponCore.list.get(item.func_77960_j());

            for (int s = 0; s < WFO.type.length; s++)
            {
                list.add(MMM.getTranslateText("WeaponItemType." + WFO.type[s].toString()));
            }
        }
    }

    /**
     * Returns true only when weapon is an IWeapon, item is a core with damage below size, the
     * entry's type list holds the weapon's type, and the weapon itself agrees through its own
     * canUseFashion.
     */
    public static final boolean canUseFashion(ItemStack weapon, ItemStack item)
    {
        if (weapon.func_77973_b() instanceof IWeapon)
        {
            if (item.func_77973_b() instanceof ItemFashionWeaponCore)
            {
                if (item.func_77960_j() < size)
                {
                    if (has(list.get(item.func_77960_j()).type,
                            ((IWeapon) weapon.func_77973_b()).getWeaponItemType(weapon)))
                    {
                        return ((IWeapon) weapon.func_77973_b()).canUseFashion(weapon, item);
                    }
                }

            }
        }

        return false;
    }

    /**
     * Linear scan comparing enum constants by identity; an empty array returns false.
     */
    public static boolean has(WeaponItemType[] type, WeaponItemType target)
    {
        for (int s = 0; s < type.length; s++)
        {
            if (type[s] == target) { return true; }
        }

        return false;
    }

    /**
     * Texture path comes from the model's simple class name, e.g. ModelRuneHammer gives
     * textures/fashion/weapon/ModelRuneHammer.png. Call order fixes each entry's damage index.
     */
    public static final void add(IModelWeaponBase model, WeaponItemType... type)
    {
        ItemFashionWeaponCore.list.add(new WeaponFashionObject(model, type));

        ItemFashionWeaponCore.listtexture.add(new ResourceLocation("manametalmod", "textures/fashion/weapon/"
                + model.getClass().getSimpleName() + ".png"));
    }

    // The item damage value is the index into these lists
    static
    {
        // First entry, so damage 0; the entries that follow take 1 to 14 in order, ending with the
        // ice cream dagger at 14.
        add(new ModelSpectralScythe(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Javelin,
                WeaponItemType.ShortCane);

        add(new ModelRainbowFan(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer, WeaponItemType.Katana,
                WeaponItemType.Fan, WeaponItemType.ShortCane, WeaponItemType.MagicBook);

        add(new ModelRuneHammer(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer, WeaponItemType.Katana);

        add(new ModelSakuraSword(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer, WeaponItemType.Katana);

        add(new ModelScimitar(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer, WeaponItemType.Katana,
                WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Javelin);

        // The name string equals the class name, so the OBJ base class and add build the same .png
        // path.
        add(new OBJModelPeaceLollipop("OBJModelPeaceLollipop"), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Fan,
                WeaponItemType.MagicBook, WeaponItemType.Javelin, WeaponItemType.ShortCane);

        add(new OBJModelSakuraDagger("OBJModelSakuraDagger"), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.ShortCane, WeaponItemType.Fan, WeaponItemType.MagicBook);

        add(new ModelHamStick(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer, WeaponItemType.Katana,
                WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Fan, WeaponItemType.MagicBook,
                WeaponItemType.Javelin, WeaponItemType.ShortCane);

        // Only blowing-arrow weapons accept this entry; none of the other weapon types match it.
        add(new OBJModelRitualBlowDarts("OBJModelRitualBlowDarts"), WeaponItemType.BlowingArrows);

        add(new OBJModelSakuraWand("OBJModelSakuraWand"), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Javelin,
                WeaponItemType.ShortCane, WeaponItemType.Fan, WeaponItemType.MagicBook);

        add(new OBJModelStarryNightLance("OBJModelStarryNightLance"), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Javelin,
                WeaponItemType.ShortCane, WeaponItemType.Fan, WeaponItemType.MagicBook);

        add(new ModelPhoenixFeatherFan(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Javelin,
                WeaponItemType.ShortCane, WeaponItemType.Fan, WeaponItemType.MagicBook);

        add(new ModelLunaWand(), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer, WeaponItemType.Katana,
                WeaponItemType.Sickle, WeaponItemType.Wand, WeaponItemType.Javelin, WeaponItemType.ShortCane,
                WeaponItemType.Fan, WeaponItemType.MagicBook);

        add(new ModelBambooBlowgun(), WeaponItemType.BlowingArrows);

        add(new OBJModelIceCreamDagger("OBJModelIceCreamDagger"), WeaponItemType.Sword, WeaponItemType.Dagger, WeaponItemType.Hammer,
                WeaponItemType.Katana, WeaponItemType.Fan, WeaponItemType.ShortCane, WeaponItemType.MagicBook);

        // Must run after every add; moving an add below this line would leave that entry out of
        // all bounds checks.
        size = list.size();
    }

    @Override
    public boolean effect(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile)
    {
        // Reuses the existing tag, so any other NBT on the weapon is kept and only ModelType is
        // overwritten.
        NBTTagCompound tag = weapon.func_77942_o() ? weapon.func_77978_p() : new NBTTagCompound();
        tag.func_74768_a("ModelType", item.func_77960_j());
        weapon.func_77982_d(tag);

        return true;
    }

    @Override
    public boolean canUse(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile)
    {
        // Shares the same checks as canUseFashion, so the table applies effect only to a matching
        // weapon.
        return canUseFashion(weapon, item);
    }

}
