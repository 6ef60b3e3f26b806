package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The golden anvil: the anvil's fashion look, it opens the anvil screen (ContainerAnvilGold). As
 * the anvil, it has three wear states (item damage 0 to 2); the metadata keeps the state above the
 * two bits of the facing (FasgionBlockType.anvil.onBlockPlacedBy).
 */
public class BlockAnvilGold extends BlockAnvil
{
	/** Screen id of the golden anvil (chosen: an id no other opener uses). */
	public static final int GUI_ID = 305;

	public BlockAnvilGold()
	{
		this.func_149663_c("BlockAnvilGold");
		this.func_149658_d(MMM.getTextureName("BlockAnvilGold"));
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		this.func_149672_a(Block.field_149777_j);
		// Hard and blast proof as an anvil (5 and 2000, chosen).
		this.func_149711_c(5.0F);
		this.func_149752_b(2000.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!world.field_72995_K)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}

	/** Turns to the placer, keeping the wear state of the item. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		if (placer instanceof EntityPlayer)
			world.func_72921_c(x, y, z, FasgionBlockType.anvil.onBlockPlacedBy((EntityPlayer) placer, stack.func_77960_j() << 2), 2);
	}

	/** The wear state. */
	@Override
	public int func_149692_a(int meta)
	{
		return meta >> 2;
	}
}
