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

/**
 * Tail fashion item, the Tail counterpart of ItemHeadFashion. A variant index selects the model at
 * that position in models and the texture at the same position in textures. The list starts
 * empty; models are appended at the end.
 */
public class ItemTailFashion extends ItemFashionBase
{
	/**
	 * This stays null on a server, where the static block makes no list.
	 */
	public static List<ModelBase> models = null;
	public static ResourceLocation[] textures = null;
	public static int count = 0;

	static
	{
		// Like the head models, tail models only exist on the client.
		if (MMM.isCLIENT())
		{
			models = new ArrayList<ModelBase>();
			// count is copied from the list size here and is not tracked: models added later do
			// not change it.
			count = models.size();
		}
	}

	public ItemTailFashion()
	{
		super("ItemTailFashion");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		// Every variant shows the same inventory icon.
		return this.field_77791_bV;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("manametalmod:ItemTailFashion");
		// Index s pairs with models.get(s): manametalmod:textures/fashion/tail/<model class>.png
		textures = new ResourceLocation[count];
		// textures has count entries, so models must hold at least count entries by now, or get(s)
		// throws.
		for (int s = 0; s < textures.length; s++)
		{
			textures[s] = new ResourceLocation("manametalmod:textures/fashion/tail/" + models.get(s).getClass().getSimpleName() + ".png");
		}
	}

	@Override
	public int TypeCount()
	{
		return count;
	}

	@Override
	public String getTexture(ItemStack item)
	{
		return "ItemTailFashion";
	}

	@Override
	public FashionType getType()
	{
		return FashionType.Tail;
	}
}
