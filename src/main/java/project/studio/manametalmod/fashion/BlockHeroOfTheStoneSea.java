package project.studio.manametalmod.fashion;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The stone sea hero's bomb: right-clicked, it goes off. The blast breaks no blocks and spares
 * players; it hurts the other living things near.
 */
public class BlockHeroOfTheStoneSea extends BlockBase
{
	/** Reach of the blast in blocks on every axis (chosen). */
	public static final int BLAST_SIZE = 3;
	/** Damage of the blast (chosen). */
	public static final float BLAST_DAMAGE = 5.0F;

	public BlockHeroOfTheStoneSea()
	{
		// A soft bomb, broken by hand at once (cloth and hardness 0, chosen).
		super(Material.field_151580_n, "BlockHeroOfTheStoneSea");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		this.func_149711_c(0.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The blast happens on the server only, so it happens once.
		if (!world.field_72995_K)
		{
			// The block is removed before the blast, so one bomb cannot go off twice.
			world.func_147468_f(x, y, z);
			// The blast is centred on the block's corner coordinates.
			MMM.fakeExplosion(world, x, y, z, BLAST_SIZE, BLAST_DAMAGE, false);
		}
		return true;
	}
}
