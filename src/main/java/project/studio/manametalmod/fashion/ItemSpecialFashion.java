/*
 * A single special-fashion item whose variants are client-side rune models. A static block fills
 * the model list on the client when the class loads. Icon registration then builds one texture per
 * model from its class name, so models.get(i) and textures[i] are the same variant. On a server
 * the list stays null and count stays 0.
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
import project.studio.manametalmod.fashion.special.SpecialRune1;
import project.studio.manametalmod.fashion.special.SpecialRune2;
import project.studio.manametalmod.fashion.special.SpecialRuneSakura;

public class ItemSpecialFashion extends ItemFashionBase
{
    /**
     * The index is the variant index. The list is null where the client branch did not run.
     */
    public static List<ModelBase> models = null;
    /**
     * Built during icon registration, one entry per model.
     */
    public static ResourceLocation[] textures = null;
    /**
     * 3 on the client after the static block, otherwise 0.
     */
    public static int count = 0;
    static {
        if(MMM.isCLIENT())
        {
            models = new ArrayList<ModelBase>();
            models.add(new SpecialRune1());
            models.add(new SpecialRune2());
            models.add(new SpecialRuneSakura());
        count = models.size();
        }
    }
	public ItemSpecialFashion() {
		super("ItemSpecialFashion");
	}

	@SideOnly(Side.CLIENT)
	@Override
    public IIcon func_77617_a(int meta)
    {
        // All variants show the same inventory icon.
        return this.field_77791_bV;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("manametalmod:ItemSpecialFashion");
        // Writes the shared static array, using the count the static block has already set.
        this.textures = new ResourceLocation[count];
        for (int s = 0; s < this.textures.length; s++)
            {
                // SpecialRune1 becomes "manametalmod:textures/fashion/special/SpecialRune1.png".
                this.textures[s] =
                                new ResourceLocation(
                                                "manametalmod:textures/fashion/special/" + models.get(s).getClass().getSimpleName() + ".png");
            }
    }

	@Override
	public int TypeCount() {
		return count;
	}

	@Override
	public String getTexture(ItemStack item) {
		return "ItemSpecialFashion";
	}

	@Override
	public FashionType getType() {
		return FashionType.Special;
	}

}
