/*
 * A seed item that plants its crop block on top of a supporting block, allowed only when the
 * player's Farmer level reaches the seed's LV. canSeed decides what counts as support, and the
 * mushroom crop block uses it too to check the block beneath it.
 */
package project.studio.manametalmod.produce.farming;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.cuisine.CuisineCore;

public class ItemSeedsMushroom extends ItemSeedsSpecial implements IPlantable
{
	public Block crop;
	public ItemSeedsMushroom(int LV,String Name,Block crop) {
		super(LV,Name,crop,PlantType.Mushroom,CropDifficult.Base);
		this.func_77637_a(ManaMetalMod.tab_Agriculture);
        this.func_111206_d("manametalmod:" + Name + "_seed");
		this.func_77655_b(Name + "_seed");
		this.crop=crop;
	}
	@Override
	public boolean func_77648_a(final ItemStack item,EntityPlayer player, final World world, final int x, final int y, final int z, final int side, final float fx, final float fy, final float fz) {
		final ManaMetalModRoot root=MMM.getEntityNBT(player);
		// A player without mod data, or below the required level, cannot plant, and no message is
		// shown.
		if(root!=null){
			if(root.produce.getLV(Produce.Farmer)>=LV){
				return this.plantIt(item, player, world, x, y, z, side, fx, fy, fz);
			}
			return false;
		}
		return false;
	}
	public static final boolean canSeed(final World world, final int x, final int y, final int z) {
		// Support is any block that reports itself as wood at that spot, or one of four listed
		// blocks, three of which are the wine cellar blocks.
		return world.func_147439_a(x, y, z).isWood(world, x, y, z)
				|| world.func_147439_a(x, y, z)==Blocks.field_150391_bh
				|| world.func_147439_a(x, y, z)==CuisineCore.BlockWineCellars
				|| world.func_147439_a(x, y, z)==CuisineCore.BlockWineCellarCores
				|| world.func_147439_a(x, y, z)==CuisineCore.BlockGlassWineCellars;
	}
	public boolean plantIt(final ItemStack seed, final EntityPlayer player, final World world, final int x, final int y, final int z, final int side, final float dx, final float dy, final float dz) {
		// Planting needs the top face, permission to edit both the clicked block and the one
		// above, a supporting clicked block and air above; the crop goes in with default metadata
		// and one seed is used.
		if (side != 1) {
			return false;
		}if (player.func_82247_a(x, y, z, side, seed) && player.func_82247_a(x, y + 1, z, side, seed)) {
			if (ItemSeedsMushroom.canSeed(world, x, y, z) && world.func_147437_c(x, y + 1, z)) {
				world.func_147449_b( x, y + 1, z, this.crop);
				seed.field_77994_a--;
				return true;
			}
			return false;
		}
		return false;
	}
	@Override
	public EnumPlantType getPlantType(IBlockAccess world,int x, int y,int z) {
		return EnumPlantType.Crop;
	}
	@Override
	public Block getPlant(IBlockAccess world,int x, int y, int z) {
		return crop;
	}
	@Override
	public int getPlantMetadata(IBlockAccess world, int x, int y, int z) {
		return world.func_72805_g(x, y, z);
	}
}
