package project.studio.manametalmod.produce.casting;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The casting anvil (tiers 1 to 7, the tile's type 0): a hot cast fresh from the casting table
 * (stage id 0) is hammered here with the casting hammer until it is forged (stage id 1), ready
 * for the welding bench. anvilUse is the forging progress one strike gives, so higher tiers
 * forge faster.
 */
public class BlockCastingAnvil extends BlockCastingBase
{
	public BlockCastingAnvil(int type, boolean opaque, Material material, Block.SoundType sound, int anvilUse, int power, int metal)
	{
		super("BlockCastingAnvil" + metal, type, opaque, material, sound, anvilUse, power, metal);
	}

	/** The casting hammer strikes the workpiece; other items go in as on any station. */
	@Override
	protected boolean useHeldItem(TileEntityCastingOther tile, EntityPlayer player, ItemStack held)
	{
		// Anything other than the hammer is handled as on any station.
		if (held.func_77973_b() != CastingCore.ItemCastingHamm)
			return super.useHeldItem(tile, player, held);
		this.strike(tile, player, held);
		// The hammer itself never goes into the anvil.
		return true;
	}

	/**
	 * One strike: only a hot cast (temperature above 0) at stage 0 is worked. It adds anvilUse to
	 * the cast's "forge" count and wears the hammer by one; once the count reaches the cast's
	 * "use" (400 for a new cast) the cast moves to stage 1 and the count starts over.
	 */
	public void strike(TileEntityCastingOther tile, EntityPlayer player, ItemStack hammer)
	{
		ItemStack cast = tile.items[0];
		// A strike that does nothing still returns true from useHeldItem, so the hammer stays in
		// hand and is not worn.
		if (cast == null || !cast.func_77942_o())
			return;
		NBTTagCompound tag = cast.func_77978_p();
		if (tag.func_74762_e("temperature") <= 0 || tag.func_74762_e("id") != 0)
			return;
		// Chosen: each strike adds the anvil's anvilUse; a cast without "use" needs 400.
		int need = tag.func_150297_b("use", 3) ? tag.func_74762_e("use") : 400;
		// At least 1 per strike. For example, an anvilUse of 20 against a need of 400 takes 20
		// strikes.
		int forge = tag.func_74762_e("forge") + Math.max(1, tile.anvilUse);
		if (forge >= need)
		{
			// Progress past the need is dropped; the count starts at 0 for the next stage.
			forge = 0;
			tag.func_74768_a("id", 1);
		}
		tag.func_74768_a("forge", forge);
		// A hammer that breaks here ends at stack size 0, and func_149727_a then clears the hand.
		hammer.func_77972_a(1, player);
	}
}
