package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/** The firework launcher: each right-click sends a firework up from the top of the block. */
public class BlockFirework extends BlockBase
{
	/** Burst shapes a firework can have (0 to 4). */
	public static final int SHAPES = 5;

	public BlockFirework()
	{
		super(Material.field_151575_d, "BlockFirework");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// From the centre of the block's top face.
		launch(world, x + 0.5D, y + 1.0D, z + 0.5D);
		// True on both sides so nothing is placed. Launch itself returns early on the client, so
		// only one rocket goes up.
		return true;
	}

	/** Sends up (on the server) a short firework of a random shape and colour from the point. */
	public static void launch(World world, double x, double y, double z)
	{
		// The client sees the rocket through the server's entity.
		if (world.field_72995_K)
			return;
		NBTTagCompound burst = new NBTTagCompound();
		burst.func_74774_a("Type", (byte) world.field_73012_v.nextInt(SHAPES));
		// nextInt excludes its bound, so every 24-bit RGB colour from 0 to 0xFFFFFF can come.
		burst.func_74783_a("Colors", new int[] { world.field_73012_v.nextInt(0x1000000) });
		NBTTagList bursts = new NBTTagList();
		bursts.func_74742_a(burst);
		NBTTagCompound fireworks = new NBTTagCompound();
		// Flight 1 is the shortest climb.
		fireworks.func_74774_a("Flight", (byte) 1);
		fireworks.func_74782_a("Explosions", bursts);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("Fireworks", fireworks);
		ItemStack rocket = new ItemStack(Items.field_151152_bP);
		// The tag nests Fireworks, then Explosions, as the vanilla rocket reads it.
		rocket.func_77982_d(tag);
		world.func_72838_d(new EntityFireworkRocket(world, x, y, z, rocket));
	}
}
