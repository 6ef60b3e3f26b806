package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Floor spikes: a half-high block that living things walk into (no collision box) and that hurts
 * them on every contact. The trap values DungeonCore gives the spike traps are small (0.1, 0.15)
 * beside the fire trap's 1.5 damage, so for these traps DAMAGE is a share of the victim's maximum
 * health. Subclasses add effects in onHurt.
 */
public class BlockTrapSpiked extends BlockTrapContactBase
{
	/** Share of the victim's maximum health taken per contact. */
	public float DAMAGE;

	public BlockTrapSpiked(Material material, String name, float dam)
	{
		super(material, name);
		this.func_149672_a(field_149777_j);
		DAMAGE = dam;
		// The spikes are half a block high.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// Resets the half-high bounds whenever the game asks for them, because one block object
		// serves every placed spike.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	/** Nothing stops an entity walking into the spikes. */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if (!world.field_72995_K && entity instanceof EntityLivingBase)
		{
			EntityLivingBase living = (EntityLivingBase) entity;
			// The damage is a share of maximum health: 20 max health with DAMAGE 0.1 takes 2.
			// onHurt runs only when the hit counted.
			if (living.func_70097_a(this.getDamageSource(), living.func_110138_aP() * DAMAGE))
				this.onHurt(world, living);
		}
	}

	/** The kind of damage the trap deals. */
	public DamageSource getDamageSource()
	{
		return DamageSource.field_76367_g;
	}

	/** Called after the trap hurt a living thing; plain spikes add nothing. */
	public void onHurt(World world, EntityLivingBase entity)
	{
	}

	@Override
	public int func_149645_b()
	{
		// Drawn as crossed pictures, like plants.
		return 1;
	}
}
