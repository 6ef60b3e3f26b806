/*
 * Sends the player to dimension -1 through the server's own dimension transfer with a vanilla
 * Teleporter. It then checks the provider type, bedrock at y 0 and 127, a sampled BiomeHellBase
 * column with its monster spawn list, and the level and element the mod gives a summoned fire
 * wolf. The finally block removes the wolf, brings the player back to the overworld if needed and
 * resets the position, so this happens whichever assertion fails.
 */
package project.studio.manametalmod.world.nether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.hell.MobDemonLow;
import project.studio.manametalmod.mob.hell.MobFireWolf;
import project.studio.manametalmod.mob.hell.MobPiglin;
import project.studio.manametalmod.world.biome.hell.BiomeHellBase;

public class WorldNetherM3Test
{
	/**
	 * Dimension -1 (reached as the game's nether portal would take the player: the stand-in has none) is the mod's: its
	 * cavern between bedrock, the mod's biomes with their monsters, and a monster there gets the nether's level and fire.
	 */
	@Test
	public void theNetherIsTheModsWithItsBiomesAndMonsters() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		WorldServer overworld = (WorldServer) player.field_70170_p;
		EntityLivingBase wolf = null;
		try
		{
			// Set before the transfer; the look check below expects x to still read 1200.50 in the
			// nether.
			player.func_70012_b(1200.5D, 64.0D, 0.5D, 0.0F, 0.0F);
			player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, -1, new Teleporter(player.field_71133_b.func_71218_a(-1)));
			assertTrue(TestGame.type("look").startsWith("Dimension -1 at 1200.50"));
			World nether = player.field_70170_p;
			assertTrue(nether.field_73011_w instanceof WorldNetherM3);
			assertEquals(Blocks.field_150357_h, nether.func_147439_a(1200, 0, 0));
			assertEquals(Blocks.field_150357_h, nether.func_147439_a(1200, 127, 0));

			// a column of one of the mod's biomes that shows the biome's own top block
			BiomeHellBase biome = null;
			// Samples every fourth x from 1100 to 1300 on z 0. It stops at the first column whose
			// biome is a BiomeHellBase and whose blocks at y 1 to 126 include that biome's
			// field_76752_A.
			for (int x = 1100; x <= 1300 && biome == null; x += 4)
				if (nether.func_72807_a(x, 0) instanceof BiomeHellBase)
					for (int y = 1; y < 127 && biome == null; y++)
						if (nether.func_147439_a(x, y, 0) == ((BiomeHellBase) nether.func_72807_a(x, 0)).field_76752_A)
							biome = (BiomeHellBase) nether.func_72807_a(x, 0);
			assertNotNull(biome);
			List<Class> monsters = new ArrayList<Class>();
			for (Object entry : biome.func_76747_a(EnumCreatureType.monster))
				monsters.add(((BiomeGenBase.SpawnListEntry) entry).field_76300_b);
			assertTrue(monsters.containsAll(Arrays.asList(MobDemonLow.class, MobFireWolf.class, MobPiglin.class)));

			TestGame.type("/summon manametalmod.MobFireWolf 1200 66 0");
			// Matches by registered entity name; with several matches the last one is kept, and
			// with none wolf stays null, so the finally block has nothing to remove.
			for (Object o : nether.field_72996_f)
				if ("manametalmod.MobFireWolf".equals(EntityList.func_75621_b((net.minecraft.entity.Entity) o)))
					wolf = (EntityLivingBase) o;
			assertTrue(MMM.getEntityNBT(wolf).ManaEntityData.getLV() >= 10);
			assertEquals(ManaElements.Fire, MMM.getEntityNBT(wolf).ManaEntityData.element);
		}
		finally
		{
			if (wolf != null)
				wolf.func_70106_y();
			if (player.field_70170_p != overworld)
				player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, 0, new Teleporter(overworld));
			player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		}
	}
}
