package project.studio.manametalmod.produce.farming;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtProduce;
import project.studio.manametalmod.produce.Produce;

public class ItemSeedsMushroomTest
{
	@Test
	public void theMushroomSeedNeedsItsFarmerLevel() throws Exception
	{
		TestGame.keepingPlayer((player, root) -> {
			World world = player.field_70170_p;
			try
			{
				TestGame.type("/setblock 2000 100 0 minecraft:mycelium");
				TestGame.type("/give Tester manametalmod:BlockMushroomCropM3_seed 2");
				TestGame.type("hold 0");
				TestGame.type("use 2000 100 0");
				assertEquals(Blocks.field_150350_a, world.func_147439_a(2000, 101, 0));
				// Farmer level 1, through the experience farming gives
				root.produce.addEXP(NbtProduce.needEXP(0), Produce.Farmer);
				TestGame.type("use 2000 100 0");
				assertEquals(FarmCore.BlockMushroomCropM3, world.func_147439_a(2000, 101, 0));
			}
			finally
			{
				world.func_147468_f(2000, 101, 0);
				world.func_147468_f(2000, 100, 0);
			}
		});
	}
}
