/*
 * A stone, non-opaque block that carries a TileEntitySoulInheritPower and opens the soul inherit
 * power screen. On a client-side right-click it refuses with a chat message unless its tile entity
 * reports a finished multiblock and at least one unit of soul energy, and otherwise opens GUI 282
 * at its position. The static need list and canCraft let screens test whether the player holds the
 * crafting ingredients.
 */
package project.studio.manametalmod.soulinherit;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

public class BlockTileEntitySoulInheritPower  extends BlockContainer{
	public BlockTileEntitySoulInheritPower() {
		super(Material.field_151576_e);
		this.func_149672_a(BlockTileEntitySoulInheritPower.field_149769_e);
		this.func_149663_c("BlockTileEntitySoulInheritPower");
		this.setHarvestLevel("pickaxe", 0);
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		this.func_149658_d(MMM.getMODID()+":BlockTileEntitySoulInheritPower");
	}
	
	/**
	 * Ingredients that canCraft tests for: two StrengthenStone, two DarkMatter and one
	 * ManaCrystal.
	 */
	public static final ItemStack[] need=new ItemStack[]{new ItemStack(ItemCraft10.StrengthenStone,2),new ItemStack(ManaMetalMod.DarkMatter,2),
		new ItemStack(ManaMetalMod.ManaCrystal)};
	public static boolean canCraft(EntityPlayer player)
	{
		return BlockTileEntitySoulInheritPower.hasItems(need, player);
	}
	/**
	 * Returns false at the first stack that fails MMM.hasItemStackNoNBT for the player; an empty
	 * array yields true.
	 */
	public static boolean hasItems(ItemStack[] item, EntityPlayer player)
	{
		for(int s=0;s<item.length;s++)
		if(!MMM.hasItemStackNoNBT(item[s], player))
		{
			return false;
		}
		return true;
	}
	public int func_149645_b()
	{
		return -1;
	}
	public boolean func_149662_c() {
		return false;
	}
	public boolean func_149686_d() {
		return false;
	}

	public TileEntity func_149915_a(World world,int meta)
	{
		return new TileEntitySoulInheritPower();
	}
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int i, float f, float f1, float f2) {
		TileEntitySoulInheritPower te=(TileEntitySoulInheritPower)world.func_147438_o(x, y, z);
		// The checks run only on the client side; on the server the method falls through to true,
		// so the click is consumed on both sides.
		if (world.field_72995_K) {
			if(!te.isMultipleBlock()){
				MMM.addMessage(player, "MMM.info.isMultipleBlock");
				return true;
			}
			if(te.getSoulEnergy().getEnergy()<1){
				MMM.addMessage(player, "MMM.info.noSoulEnergy");
				return true;
			}
			player.openGui(ManaMetalMod.instance, 282, world, x, y, z);
		}
		return true;
	}
}
