/*
 * Cloak cosmetic with 87 variants; the func_77960_j value selects a texture at
 * manametalmod:textures/fashion/cloak/ItemCloak_n.png. The table is built client-side during icon
 * registration, and both getResourceLocation and getToolTopResourceLocation index it directly.
 * Both therefore rely on func_94581_a having run and on a value from 0 to 86. The tooltip adds one
 * extra translated lore line for a fixed set of values.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IItemToolTipRender;
import project.studio.manametalmod.core.RenderObject;

public class ItemCloak extends ItemFashionBase implements IItemToolTipRender {

	public static final int count = 87;

	public ItemCloak() {
		super("ItemCloak");
	}
	public ResourceLocation getResourceLocation(ItemStack item) {
		return textures[item.func_77960_j()];
	}
	/**
	 * Static and null until func_94581_a runs, so every ItemCloak shares one table.
	 */
	public static ResourceLocation[] textures = null;

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		super.func_94581_a(reg);
		// Filled from count, so raising count is enough to add texture paths; for example slot 5
		// maps to ItemCloak_5.png.
		textures = new ResourceLocation[count];
		for (int s = 0; s < textures.length; s++) {
			textures[s] = new ResourceLocation(
					"manametalmod:textures/fashion/cloak/ItemCloak_" + s + ".png");
		}
	}

	@Override
	public int TypeCount() {
		return count;
	}

	@Override
	public FashionType getType() {
		return FashionType.cloak;
	}

	@Override
	public String getTexture(ItemStack item) {
		return "ItemCloak_" + item.func_77960_j();
	}

	@Override
	public int getMinLV(ItemStack item, EntityPlayer player, World world) {
		return 1;
	}

	@Override
	public boolean canEquipment(ItemStack item, EntityPlayer player, World world) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean b) {
		super.func_77624_a(item, player, list, b);
		// Values 53 to 61 get the extra lore line here; the switch below adds the same line for
		// 63–70 and 79–85, so 62, 71–78 and 86 show only the base tooltip.
		if(item.func_77960_j()>52&&item.func_77960_j()<62){
			list.add(MMM.getTranslateText("ItemCloak.data.lore1"));
		}
		switch(item.func_77960_j()){
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
			list.add(MMM.getTranslateText("ItemCloak.data.lore1"));
			break;

		default:

			break;
		}

	}

	@Override
	public boolean isCapsule(int id) {
		return false;
	}

	@Override
	public ResourceLocation getToolTopResourceLocation(ItemStack item,
			EntityPlayer player) {
		return textures[item.func_77960_j()];
	}

	@Override
	public RenderObject[] getToolTopRenderObject(ItemStack item, EntityPlayer player) {
		// Returns an empty array, so no extra objects are supplied beyond the texture from
		// getToolTopResourceLocation.
		return new RenderObject[]{};
	}

}
