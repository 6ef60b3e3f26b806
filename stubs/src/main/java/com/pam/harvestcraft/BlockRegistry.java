// Stand-in for the HarvestCraft mod's API (not its code): the mod's blocks. HarvestCraft is not loaded here, so every field stays null.
package com.pam.harvestcraft;

import net.minecraft.block.Block;

public class BlockRegistry
{
	public static Block pamMarket;
	public static Block pamSink;
	public static Block pamcandleDeco1;
	public static Block pamcandleDeco2;
	public static Block pamcandleDeco3;
	public static Block pamcandleDeco4;
	public static Block pamcandleDeco5;
	public static Block pamcandleDeco6;
	public static Block pamcandleDeco7;
	public static Block pamcandleDeco8;
	public static Block pamcandleDeco9;
	public static Block pamcandleDeco10;
	public static Block pamcandleDeco11;
	public static Block pamcandleDeco12;
	public static Block pamcandleDeco13;
	public static Block pamcandleDeco14;
	public static Block pamcandleDeco15;
	public static Block pamcandleDeco16;
}
