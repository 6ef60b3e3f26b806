/*
 * Checks that the mushroom seed will not plant on mycelium until the player has farming
 * experience. The first use on the mycelium leaves air above it. After the experience
 * NbtProduce.needEXP(0) names is added as farming experience, the same use places
 * FarmCore.BlockMushroomCropM3 there.
 */
package project.studio.manametalmod.produce.farming;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtProduce;
import project.studio.manametalmod.produce.Produce;

public class ItemSeedsMushroomTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void theMushroomSeedNeedsItsFarmerLevel() throws Exception
	{
		World world = TestGame.player().field_70170_p;
		state.removeAfter(2000, 101, 0);
		state.setBlock(2000, 100, 0, "minecraft:mycelium");
		TestGame.type("/give Tester manametalmod:BlockMushroomCropM3_seed 2");
		TestGame.type("hold 0");
		TestGame.type("use 2000 100 0");
		// Without the level the use is refused, so the spot above the mycelium is still air.
		assertEquals(Blocks.field_150350_a, world.func_147439_a(2000, 101, 0));
		// Farmer level 1, through the experience farming gives
		MMM.getEntityNBT(TestGame.player()).produce.addEXP(NbtProduce.needEXP(0), Produce.Farmer);
		TestGame.type("use 2000 100 0");
		assertEquals(FarmCore.BlockMushroomCropM3, world.func_147439_a(2000, 101, 0));
	}
}
