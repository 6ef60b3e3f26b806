package project.studio.manametalmod.fashion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The sound sword: a toy sword of the fashion tab that makes its sound on every hit. It is as
 * weak as a wooden sword and never wears. The other toy swords build on it with their own sound.
 */
public class ItemSoundSword extends ItemSword
{
	/** The sound each hit makes. */
	public final String sound;

	public ItemSoundSword()
	{
		// A loud clang (chosen) for the plain sound sword.
		this("ItemSoundSword", "random.anvil_land");
	}

	/**
	 * Subclasses pass their own name, which is also the unlocalized name and the texture name.
	 */
	protected ItemSoundSword(String name, String sound)
	{
		super(Item.ToolMaterial.WOOD);
		this.sound = sound;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
		this.func_77656_e(0);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Only the server plays it, at pitch 0.8 to 1.2 as in ItemSound.
		if (!target.field_70170_p.field_72995_K)
			target.field_70170_p.func_72956_a(target, this.sound, 1.0F, 0.8F + target.field_70170_p.field_73012_v.nextFloat() * 0.4F);
		// super is not called, so the hit does not damage the stack as ItemSword's would.
		return true;
	}
}
