package project.studio.manametalmod.event;

import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/**
 * Dynamic lighting (M3Config.DynamicLighting): a player who holds or wears a block that gives
 * light lights the spot at his eyes as that block would. The spot lit the tick before is worked
 * out again first, so the light follows the player and goes out when the source is put away.
 */
public class EventLightSoure
{
	/** The key under which the player's entity data keeps the spot he lit (x, y, z). */
	private static final String LIT_POS = "LightSourcePos";

	public static void tickPlayer(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		World world = player.field_70170_p;
		NBTTagCompound data = player.getEntityData();
		// Tag type 11 is the int array, so a key of another type is left alone and never read as a
		// spot.
		if (data.func_150297_b(LIT_POS, 11))
		{
			int[] pos = data.func_74759_k(LIT_POS);
			// The old spot is lit again from its real sources before anything else, so the
			// player's light there goes out even when he no longer holds a light.
			world.func_147463_c(EnumSkyBlock.Block, pos[0], pos[1], pos[2]);
			data.func_82580_o(LIT_POS);
		}
		int light = getLight(player.func_71045_bC());
		// The brightest of the held item and the four armour pieces wins.
		for (ItemStack armor : player.field_71071_by.field_70460_b)
			light = Math.max(light, getLight(armor));
		int x = MathHelper.func_76128_c(player.field_70165_t);
		// The eye height is added, so the light sits at the head and not at the feet.
		int y = MathHelper.func_76128_c(player.field_70163_u + player.func_70047_e());
		int z = MathHelper.func_76128_c(player.field_70161_v);
		// The light only ever raises a spot. A spot already brighter is left alone and nothing is
		// saved, so nothing is relit next tick.
		if (light > world.func_72972_b(EnumSkyBlock.Block, x, y, z))
		{
			world.func_72915_b(EnumSkyBlock.Block, x, y, z, light);
			data.func_74783_a(LIT_POS, new int[] { x, y, z });
		}
	}

	/** The light of the block the item places; 0 for no item or an item that is no light block. */
	private static int getLight(ItemStack item)
	{
		return item == null ? 0 : Block.func_149634_a(item.func_77973_b()).func_149750_m();
	}
}
