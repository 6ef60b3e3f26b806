/*
 * Cosmetic item for block-break particle effects whose func_77960_j value selects a variant, with
 * TypeCount reporting the length of data. Every variant draws the same icon, while texture and
 * unlocalized names append the value, so value 1 gives ItemBreakParticle1 and
 * item.ItemBreakParticle_1.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Particle;

public class ItemBreakParticle extends ItemFashionBase {

	/**
	 * Its length, 2 here, is what TypeCount returns, so adding an entry adds a variant.
	 */
	public static final Particle[] data = { Particle.cherry_leaves,
		Particle.cherry_leaves_big };

	public ItemBreakParticle() {
		super("ItemBreakParticle");
		// Sized to one because func_77617_a returns icons[0] for every value and func_94581_a
		// fills only that slot.
		icons = new IIcon[1];
	}

	@Override
	public int TypeCount() {
		return data.length;
	}

	@Override
	public FashionType getType() {
		return FashionType.BreakParticle;
	}

	@Override
	public String getTexture(ItemStack item) {
		return "ItemBreakParticle" + item.func_77960_j();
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
	public IIcon func_77617_a(int meta) {
		return this.icons[0];
	}

	public int func_77647_b(int meta) {
		return meta;
	}

	public String func_77667_c(ItemStack is) {
		return "item.ItemBreakParticle_" + is.func_77960_j();
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.icons[0] = reg.func_94245_a("manametalmod:ItemBreakParticle");
	}
}
