package project.studio.manametalmod.core;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.items.ItemBase;

/**
 * One ore and the item it gives. A metal ore has an ingot ("ingot" + name, smelted from the ore)
 * and gem == null; a gem ore has a gem ("gem" + name, dropped by mining the ore) and ingot ==
 * null. The ore block is "ore" + name. Made in preInit, then register() adds them to the game.
 */
public class Ores
{
	/**
	 * The name is joined to "ore", "ingot" and "gem" to make the registry and ore dictionary
	 * names, so renaming an ore renames all of them.
	 */
	public final String name;
	public final boolean isGem;
	/** The ore block, placed by world generation. */
	public final Block ore;
	public final Item ingot;
	public final Item gem;

	/** The ore is mined with a pickaxe of at least harvestLevel and has the given hardness. */
	public Ores(String name, boolean isGem, int harvestLevel, float hardness)
	{
		this.name = name;
		this.isGem = isGem;
		if (isGem)
		{
			// Only the gem goes into the gem tab. The ingot gets no tab here.
			this.gem = new ItemBase("gem" + name).func_77637_a(ManaMetalMod.tab_Gem);
			this.ingot = null;
		}
		else
		{
			this.ingot = new ItemBase("ingot" + name);
			this.gem = null;
		}
		this.ore = new BlockBase(Material.field_151576_e, "ore" + name, harvestLevel, hardness)
		{
			// This runs when the ore is mined, so it reads isGem and gem, which were set above,
			// through Ores.this.
			@Override
			public Item func_149650_a(int meta, Random rand, int fortune)
			{
				// A gem ore drops its gem, a metal ore drops itself.
				return Ores.this.isGem ? Ores.this.gem : super.func_149650_a(meta, rand, fortune);
			}
		};
	}

	/** The ingot of a metal ore or the gem of a gem ore. */
	public Item getItem()
	{
		return this.isGem ? this.gem : this.ingot;
	}

	/**
	 * Registers the ore block and its item under their names; metal ores smelt into the ingot. The
	 * ore is named "ore" + name in the ore dictionary and generates in the overworld: a gem ore
	 * from the gem list, a metal ore from the main list.
	 */
	public Ores register()
	{
		// The block is registered before addSmelting below, because new ItemStack(this.ore) looks
		// up the block's item, which registering creates.
		GameRegistry.registerBlock(this.ore, "ore" + this.name);
		OreDictionary.registerOre("ore" + this.name, this.ore);
		(this.isGem ? ManaMetalAPI.orelist_overworld_gem : ManaMetalAPI.orelist_overworld_main).add(this.ore);
		if (this.isGem)
			GameRegistry.registerItem(this.gem, "gem" + this.name);
		else
		{
			GameRegistry.registerItem(this.ingot, "ingot" + this.name);
			GameRegistry.addSmelting(new ItemStack(this.ore), new ItemStack(this.ingot), 1.0F);
		}
		// Returns this so an ore can be made and registered in one expression.
		return this;
	}
}
