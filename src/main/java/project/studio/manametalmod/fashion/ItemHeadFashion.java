/*
 * A single head-fashion item whose variants are client-side head models. A static block builds the
 * model list once, when the class loads, and only on the client. Icon registration then turns each
 * model's class name into a texture path at the same index, so models.get(i) and textures[i]
 * describe the same variant. On a server the list stays null and count stays 0, so TypeCount
 * reports no variants there.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.fashion.head.ModelHeadAngel;
import project.studio.manametalmod.fashion.head.ModelHeadArrow;
import project.studio.manametalmod.fashion.head.ModelHeadBat;
import project.studio.manametalmod.fashion.head.ModelHeadBunny;
import project.studio.manametalmod.fashion.head.ModelHeadCat;
import project.studio.manametalmod.fashion.head.ModelHeadCat2;
import project.studio.manametalmod.fashion.head.ModelHeadCatear;
import project.studio.manametalmod.fashion.head.ModelHeadCherry1;
import project.studio.manametalmod.fashion.head.ModelHeadChicken;
import project.studio.manametalmod.fashion.head.ModelHeadCrown;
import project.studio.manametalmod.fashion.head.ModelHeadDragon1;
import project.studio.manametalmod.fashion.head.ModelHeadDuck;
import project.studio.manametalmod.fashion.head.ModelHeadFoxear;
import project.studio.manametalmod.fashion.head.ModelHeadGrass;
import project.studio.manametalmod.fashion.head.ModelHeadHelicopter;
import project.studio.manametalmod.fashion.head.ModelHeadHorn;
import project.studio.manametalmod.fashion.head.ModelHeadHorn2;
import project.studio.manametalmod.fashion.head.ModelHeadPyramid;
import project.studio.manametalmod.fashion.head.ModelHeadRosetteA;
import project.studio.manametalmod.fashion.head.ModelHeadSantahat;
import project.studio.manametalmod.fashion.head.ModelHeadScorpius;
import project.studio.manametalmod.fashion.head.ModelHeadSnowman;
import project.studio.manametalmod.fashion.head.ModelHeadSolarSystem;
import project.studio.manametalmod.fashion.head.ModelHeadWheat;
import project.studio.manametalmod.fashion.head.ModelHeadWitch;
import project.studio.manametalmod.fashion.head.ModelHeadWolf;
import project.studio.manametalmod.fashion.head.ModelHeadWolf2;
import project.studio.manametalmod.fashion.head.ModelHeadWreath;
import project.studio.manametalmod.fashion.head.ModelKillerMask;
import project.studio.manametalmod.fashion.head.ModelMinMan;
import project.studio.manametalmod.fashion.head.ModelPumpkin;
import project.studio.manametalmod.fashion.head.Moedl8YearCake;

public class ItemHeadFashion extends ItemFashionBase
{
    /**
     * The list index is the variant index and must match the texture array. The list is null on a
     * dedicated server.
     */
    public static List<ModelBase> models = null;
    /**
     * Stays null until icon registration runs on the client. It is then sized to count, so it has
     * exactly one entry per model.
     */
    public static ResourceLocation[] textures = null;
    /**
     * Filled from models.size() in the static block, and 0 wherever that block skips the client
     * branch.
     */
    public static int count = 0;

    static
        {
            // Model classes are client-only rendering types, so they are only built when running
            // as a client.
            if(MMM.isCLIENT())
                {
                    models = new ArrayList<ModelBase>();
                    models.add(new ModelHeadCrown());
                    models.add(new ModelHeadChicken());
                    models.add(new ModelHeadCat());
                    models.add(new ModelHeadHelicopter());
                    models.add(new ModelHeadArrow());
                    models.add(new ModelHeadWolf());
                    models.add(new ModelHeadHorn());
                    models.add(new ModelHeadFoxear());
                    models.add(new ModelHeadCatear());
                    models.add(new ModelHeadWitch());
                    models.add(new ModelHeadCat2());
                    models.add(new ModelHeadHorn2());
                    models.add(new ModelHeadWolf2());
                    models.add(new ModelHeadGrass());
                    models.add(new ModelHeadBunny());
                    models.add(new ModelHeadRosetteA());
                    models.add(new ModelHeadAngel());
                    models.add(new ModelHeadDuck());
                    models.add(new ModelHeadSantahat());
                    models.add(new ModelHeadWheat());
                    models.add(new ModelHeadBat());
                    models.add(new ModelKillerMask());
                    models.add(new ModelPumpkin());
                    models.add(new ModelHeadDragon1());
                    models.add(new ModelHeadScorpius());
                    // ModelMinMan is added three times with different arguments. All three share
                    // the simple class name, so they all resolve to the same texture,
                    // ModelMinMan.png.
                    models.add(new ModelMinMan("Alder"));
                    models.add(new ModelMinMan("Birch"));
                    models.add(new ModelMinMan("Cedar"));
                    models.add(new ModelHeadSolarSystem());
                    models.add(new ModelHeadSnowman());
                    models.add(new Moedl8YearCake());
                    // ModelHeadDragon1 is added a second time here, so this slot reuses the same
                    // texture path as the earlier entry.
                    models.add(new ModelHeadDragon1());
                    models.add(new ModelHeadPyramid());
                    models.add(new ModelHeadCherry1());
                    models.add(new ModelHeadWreath());
                    // 35 models are added above, so count is 35 on the client.
                    count = models.size();
                }
        }

    public ItemHeadFashion()
    {
        super("ItemHeadFashion");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int meta)
    {
        // Every metadata value returns the same single icon; variants differ only in their worn
        // model and texture.
        return this.field_77791_bV;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        // Shares one inventory icon across all variants.
        this.field_77791_bV = reg.func_94245_a("manametalmod:ItemHeadFashion");
        // Assigned through the instance, but it writes the static array shared by every instance.
        // It depends on count, and the static block has already set count before any instance
        // exists.
        this.textures = new ResourceLocation[count];
        for (int s = 0; s < this.textures.length; s++)
            {
                // For example, index 0 holds ModelHeadCrown and becomes
                // "manametalmod:textures/fashion/head/ModelHeadCrown.png". Reordering the list
                // shifts which texture each variant gets.
                this.textures[s] =
                                new ResourceLocation(
                                                "manametalmod:textures/fashion/head/" + models.get(s).getClass().getSimpleName() + ".png");
            }
    }

    @Override
    public int TypeCount()
    {
        // Reads the static count, so it gives 35 on the client and 0 where the models were never
        // built.
        return count;
    }

    @Override
    public String getTexture(ItemStack item)
    {
        // One name for all variants; the per-variant textures live in the textures array.
        return "ItemHeadFashion";
    }

    @Override
    public FashionType getType()
    {
        return FashionType.Head;
    }

}
