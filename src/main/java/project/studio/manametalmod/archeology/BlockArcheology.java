package project.studio.manametalmod.archeology;

import java.util.ArrayList;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * A dig site. It can't be mined; it is dug by using archaeology tools (IArcheologyTool) on it,
 * one step per tool kind in the order TileEntityArcheology gives. Each right step wears the tool
 * by one use; after the last step the player gets the find and the site is gone.
 */
public class BlockArcheology extends BlockBase implements ITileEntityProvider
{
	public BlockArcheology()
	{
		super(Material.field_151578_c, "BlockArcheology");
		this.func_149647_a(ManaMetalMod.tab_Archeology);
		// Like the dungeon fixtures: only the tools open it, so it can't be mined or blown up.
		this.func_149711_c(-1);
		this.func_149752_b(80000000);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityArcheology();
	}

	/** The find is given by the dig, so breaking the site drops nothing. */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		return new ArrayList<ItemStack>();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Digging happens on the server only; the client just reports the click as handled.
		if (world.field_72995_K)
			return true;
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof TileEntityArcheology))
			return true;
		TileEntityArcheology tile = (TileEntityArcheology) te;
		ItemStack item = player.func_71045_bC();
		IArcheologyType need = tile.getNeedTool();
		// need is null once every step is done; then the click does nothing, with or without a
		// tool.
		if (item == null || !(item.func_77973_b() instanceof IArcheologyTool) || need == null)
		{
			// Without a tool the player is told the tool the next step needs.
			if (need != null)
				MMM.addMessage(player, "BlockArcheology.need", MMM.getTranslateText("IArcheologyType." + need.name()));
			return true;
		}
		IArcheologyTool tool = (IArcheologyTool) item.func_77973_b();
		// A wrong tool kind moves nothing and costs no wear; the player is told the kind needed.
		if (!tile.dig(tool.getType(item)))
		{
			MMM.addMessage(player, "BlockArcheology.need", MMM.getTranslateText("IArcheologyType." + need.name()));
			return true;
		}
		// Wear comes only after a step that worked, so the last use of a tool still digs.
		wearTool(item, tool, player);
		if (tile.isDone())
		{
			ItemStack award = tile.getAward(world.field_73012_v);
			if (award != null)
				MMM.addItemToPlayer(award, player);
			MMM.addMessage(player, "BlockArcheology.find");
			// The site is removed only after the find has been handed out.
			MMM.breakBlock(world, x, y, z, false);
		}
		else
		{
			MMM.addMessage(player, "BlockArcheology.dig", tile.stage, tile.getMaxStage());
		}
		return true;
	}

	/**
	 * Spends one use of the held archaeology tool (NBT "ToolDamage"); the tool breaks when all
	 * its uses are spent. Players in creative mode don't wear their tools.
	 */
	public static void wearTool(ItemStack item, IArcheologyTool tool, EntityPlayer player)
	{
		if (MMM.isPlayerCreativeMode(player))
			return;
		// Example: maxToolUse 50 with 49 spent gives damage 50, which reaches the limit, so the
		// stack is removed instead of saved.
		int damage = tool.getToolDamage(item) + 1;
		if (damage >= tool.maxToolUse(item))
		{
			MMM.removePlayerCurrentItemNoCheck(player);
			return;
		}
		// A new tool may have no NBT yet.
		if (item.func_77978_p() == null)
			item.func_77982_d(new NBTTagCompound());
		item.func_77978_p().func_74768_a("ToolDamage", damage);
	}
}
