/*
 * A fish-box block that keeps its contents when broken. Breaking it writes every non-empty slot of
 * its TileEntityFishbox into a "fishs" list on a dropped item, and placing that item writes the
 * list back into the new tile. The normal drops are suppressed, so this item is the only thing the
 * box leaves behind. Right-clicking opens the mod's GUI 212 on the server. The block renders as a
 * smaller, non-opaque shape with separate bottom, top and side textures.
 */
package project.studio.manametalmod.produce.fishing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class BlockTileEntityFishBox extends BlockContainer {
	private IIcon[] blockTextures;

	public BlockTileEntityFishBox() {
		super(Material.field_151593_r);
		this.func_149663_c("BlockTileEntityFishBox");
		this.func_149647_a(ManaMetalMod.tab_Fishery);

		this.func_149711_c(1.0f);
		this.func_149752_b(1.0f);
		this.func_149715_a(0.0F);
		this.func_149672_a(field_149766_f);
		this.func_149658_d(MMM.getMODID() + ":BlockTileEntityFishBox");
		// Shrinks the box to 0.1–0.9 across and 0.7 high. The state-based bounds method below
		// resets the same bounds.
		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.7F, 0.9F);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.7F, 0.9F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityFishbox();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149745_a(Random rand) {
		// Zero drops here and the empty getDrops list keep a second, empty box from dropping next
		// to the one the break handler spawns.
		return 0;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 0;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// Three icons: index 0 for the bottom, 1 for the top, 2 for every side face. The icon
		// lookup below relies on this order.
		this.blockTextures = new IIcon[3];
		for (int i = 0; i < this.blockTextures.length; ++i) {
			this.blockTextures[i] = iconRegister.func_94245_a("manametalmod:" + "BlockTileEntityFishBox" + "_" + i);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random) {

	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		if (side == 0)
			return this.blockTextures[0];// 地板
		else if (side == 1)
			return this.blockTextures[1];// 天花板
		else
			return this.blockTextures[2];
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {

		// This must run before the parent call, which removes the tile entity and its contents.
		if (world.func_147438_o(x, y, z) != null && world.func_147438_o(x, y, z) instanceof TileEntityFishbox) {

			TileEntityFishbox tile = (TileEntityFishbox) world.func_147438_o(x, y, z);
			if (tile != null) {
				NBTTagList nbttaglist = new NBTTagList();
				// Empty slots are skipped, so the list holds only filled stacks, in slot order,
				// without their slot numbers.
				for (int s = 0; s < tile.func_70302_i_(); ++s) {
					if (tile.func_70301_a(s) != null) {
						NBTTagCompound tag = new NBTTagCompound();
						tile.func_70301_a(s).func_77955_b(tag);
						nbttaglist.func_74742_a(tag);
					}
				}

				// The box item carries damage value 1 and the saved list under the "fishs" key.
				ItemStack item = new ItemStack(this, 1, 1);
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74782_a("fishs", nbttaglist);
				item.func_77982_d(nbt);

				MMM.spawnItemInWorld(world, item, x, y, z);
			}

		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack item) {
		// Tag type 9 is a list and 10 is a compound. An item without the key places an empty box.
		if (item.func_77942_o() && item.func_77978_p().func_150297_b("fishs", 9)) {
			NBTTagList nbttaglist = item.func_77978_p().func_150295_c("fishs", 10);
			TileEntityFishbox tile = (TileEntityFishbox) world.func_147438_o(x, y, z);
			// Stacks are written back by list position. A box that had items in slots 0 and 2
			// comes back with them in slots 0 and 1.
			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
				tile.func_70299_a(i, ItemStack.func_77949_a(nbttagcompound1));

			}
		}
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> item = new ArrayList<ItemStack>();
		return item;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returning true on both sides marks the click as handled, even though only the server
		// opens GUI 212.
		if (!world.field_72995_K)
			player.openGui(ManaMetalMod.instance, 212, world, x, y, z);
		return true;
	}
}
