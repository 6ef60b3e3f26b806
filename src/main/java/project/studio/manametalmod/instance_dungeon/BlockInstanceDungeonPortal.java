package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The instance dungeon portal a repaired dungeon door (BlockBreakDungeonDoor) becomes, holding its
 * TileEntityInstanceDungeon. Using it shows, on the client, the portal's screen (GUI_ID): the
 * loading screen GuiInstanceDungeonLoad, then GuiInstanceDungeon.
 */
public class BlockInstanceDungeonPortal extends BlockBase
{
	/** Screen id of the portal (chosen: an id no other opener uses). */
	public static final int GUI_ID = 324;

	public BlockInstanceDungeonPortal()
	{
		super(Material.field_151567_E, false, "InstanceDungeonPortal");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// Opens the screen only on the client and only when the dungeon tile is present. It
		// returns true either way, so the click is always taken.
		if (world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityInstanceDungeon)
			player.openGui(ManaMetalMod.instance, GUI_ID, world, x, y, z);
		return true;
	}
}
