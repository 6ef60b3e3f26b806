package project.studio.manametalmod.dungeon;

import net.minecraft.block.material.Material;

/**
 * The dungeon's iron railing: a pane like the leaf and web panels (same constructor shape), with
 * a shared "Dungeonrailing_top" edge texture.
 */
public class BlockDungeonRailing extends BlockPaneWeb
{
	public BlockDungeonRailing(String name, String topTexture, Material material, boolean canDrop)
	{
		// All behaviour, drops included, comes from BlockPaneWeb.
		super(name, topTexture, material, canDrop);
	}
}
