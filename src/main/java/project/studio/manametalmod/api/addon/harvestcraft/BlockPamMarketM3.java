package project.studio.manametalmod.api.addon.harvestcraft;

import com.pam.harvestcraft.BlockRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * This mod's HarvestCraft market, crafted in place of HarvestCraft's own (HarvestcraftCore
 * removes that recipe): a wooden block that, used, does what HarvestCraft's market does.
 */
public class BlockPamMarketM3 extends BlockBase
{
	public BlockPamMarketM3()
	{
		// Wood material, so it is mined and sounds like other wooden blocks.
		super(Material.field_151575_d, "BlockPamMarketM3");
		// wood-like hardness (chosen)
		this.func_149711_c(2.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Null while HarvestCraft has not registered its market; the block then does nothing and
		// reports the click unhandled.
		return BlockRegistry.pamMarket != null && BlockRegistry.pamMarket.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
	}
}
