/*
 * The item form of a BlockWallSub. The wrapped block's metadata picks one of several variants.
 * Names and icons come from the block held inside that BlockWallSub. The creative tab lists
 * metadata 0 up to count minus one. The data flag switches between one shared name and a name for
 * each metadata value.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockWallSub;

/** 子方块的方块支持库 */
public class ItemBlockSubWall extends ItemBlock {
	public int count = 1;
	public String name;
	public BlockWallSub block;
	/**
	 * When true, every metadata shares one display name; when false, each metadata gets its own
	 * key.
	 */
	boolean data;

	public ItemBlockSubWall(Block block) {
		// Defaults to 16 variants with a name for each metadata value.
		this(block, 16, false);
	}

	public ItemBlockSubWall(Block block, Integer count, Boolean booleans) {
		// Unboxes and delegates; a null Integer or Boolean throws NullPointerException here.
		this(block, count.intValue(), booleans.booleanValue());
	}

	public ItemBlockSubWall(Block block, int count, boolean data) {
		super(block);
		this.count = count;
		this.func_77637_a(ManaMetalMod.tab_Block);
		this.field_77787_bX = true;
		// The block must be a BlockWallSub, or this cast throws ClassCastException.
		this.block = (BlockWallSub) block;
		this.data = data;
	}

	@Override
	public String func_77653_i(ItemStack item) {
		if (data) {
			// With data true the name is the inner block's "<name>.name" plus the
			// ItemBlockSubWall.name suffix; with data false and metadata 3 the key becomes
			// "<name>.3.name".
			return MMM.getTranslateText(block.block.func_149739_a() + ".name") + MMM.getTranslateText("ItemBlockSubWall.name");
		} else {
			return MMM.getTranslateText(block.block.func_149739_a() + "." + item.func_77960_j() + ".name") + MMM.getTranslateText("ItemBlockSubWall.name");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		int k = meta;
		// Uses the inner block's side 0 texture for this metadata.
		return this.block.block.func_149691_a(0, k);
	}

	@Override
	public int func_77647_b(int meta) {
		// The item damage becomes the placed block's metadata unchanged.
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is) {
		// Appends the metadata, so metadata 2 gives "<unlocalized>.2".
		return super.func_77658_a() + "." + is.func_77960_j();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item itm, CreativeTabs tab, List lst) {
		for (int i = 0; i < count; i++) {
			lst.add(new ItemStack(itm, 1, i));
		}
	}
}
