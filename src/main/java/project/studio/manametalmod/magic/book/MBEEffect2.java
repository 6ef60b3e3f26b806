/*
 * Earth spell-book effect that gives the caster, and every player within 8, the mod's Resistance2
 * potion at level 2. The duration starts at 120 and grows with the item's extra effect.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MBEEffect2 extends MagicBookEffect
{
	public MBEEffect2()
	{
		super(ManaElements.Earthm, 1000, 100);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		// For example, an extra effect of 0.5 gives 120 + 60 = 180; an extra effect of 0 leaves
		// the base 120.
		int time = 120 + (int) (120F * getExtraEffect(item));
		PotionEffectM3.addPotion(player, PotionM3.potionResistance2, time, 2);
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase entity = list.get(s);
			// The player check limits the buff to players, and the caster may be in the list as
			// well, in which case the same potion is applied twice.
			if (entity instanceof EntityPlayer)
			{
				PotionEffectM3.addPotion(entity, PotionM3.potionResistance2, time, 2);
			}
		}
	}
}
