package project.studio.manametalmod.mob;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.book.MagicSpell;

/**
 * A rune circle that casts a spell (MagicSpell) on the place it lies, for as long as it lasts: its
 * size is the drawn radius and the reach of the spell, power the strength of each hit. The caster
 * (who the hits count for) is not saved: a reloaded rune casts as nobody's.
 */
public class EntityRuneSpell extends EntityBlossRune
{
	/**
	 * Also the fallback when the constructor is given a null spell.
	 */
	public MagicSpell spell = MagicSpell.ManaAreaBoss;
	/** Who cast it; null after loading. */
	public EntityLivingBase caster = null;
	/** Strength of each hit of the spell. */
	public float power = 0.0F;

	public EntityRuneSpell(World world)
	{
		super(world);
	}

	public EntityRuneSpell(World world, ManaElements element, int time, EntityLivingBase caster, MagicSpell spell, float size, float power)
	{
		super(world, time, element, size);
		this.caster = caster;
		this.spell = spell == null ? MagicSpell.ManaAreaBoss : spell;
		this.power = power;
		// Only a non-player caster marks the rune as a mob's; with a null caster it is not.
		this.isMob = caster != null && !(caster instanceof net.minecraft.entity.player.EntityPlayer);
	}

	@Override
	public void func_70071_h_()
	{
		// The spell acts before the rune's own update, on the server only and not once the rune is
		// dead.
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
		{
			this.spell.update(this);
		}
		super.func_70071_h_();
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		int id = nbt.func_74762_e("spell");
		// An out-of-range id is clamped to the first or last spell instead of throwing. A missing
		// key reads as 0.
		this.spell = MagicSpell.values()[Math.max(0, Math.min(MagicSpell.values().length - 1, id))];
		this.power = nbt.func_74760_g("power");
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Saved by ordinal, so reordering MagicSpell changes what saved runes cast.
		nbt.func_74768_a("spell", this.spell.ordinal());
		nbt.func_74776_a("power", this.power);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: the parent's data first, then the spell id.
		super.writeSpawnData(buffer);
		// After the rune's own data: the spell.
		buffer.writeInt(this.spell.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		// Clamped the same way as on load.
		int id = additionalData.readInt();
		this.spell = MagicSpell.values()[Math.max(0, Math.min(MagicSpell.values().length - 1, id))];
	}
}
