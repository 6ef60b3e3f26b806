package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.util.DamageSource;

/** Blades in the floor: like the spikes, with plain (generic) damage. */
public class BlockTrapKnife extends BlockTrapSpiked
{
	public BlockTrapKnife(Material material, String name, float dam)
	{
		super(material, name, dam);
	}

	@Override
	public DamageSource getDamageSource()
	{
		// Generic damage replaces the spikes' own kind. The health share and onHurt work as in
		// BlockTrapSpiked.
		return DamageSource.field_76377_j;
	}
}
