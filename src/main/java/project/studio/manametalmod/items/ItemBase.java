package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A plain item of the mod. The name is its unlocalized name ("item." + name) and its texture
 * ("manametalmod:" + name); it starts in the mod's general tab, callers move it with func_77637_a.
 */
public class ItemBase extends Item
{
	/** Whether the tooltip shows the translated line "item." + name + ".lore". */
	private final boolean lore;

	public ItemBase(String name)
	{
		// No tooltip line by default.
		this(name, false);
	}

	public ItemBase(String name, boolean lore)
	{
		this.func_77655_b(name);
		this.func_111206_d("manametalmod:" + name);
		// The tab is set here first. A caller that calls func_77637_a afterwards replaces it.
		this.func_77637_a(ManaMetalMod.tab_Magic);
		this.lore = lore;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// func_77658_a already holds "item." + name, so the key read is item.<name>.lore.
		if (this.lore)
			list.add(StatCollector.func_74838_a(this.func_77658_a() + ".lore"));
	}
}
