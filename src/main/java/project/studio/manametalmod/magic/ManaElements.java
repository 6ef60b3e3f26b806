package project.studio.manametalmod.magic;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.NBTHelp;

/**
 * The magic elements. The ordinal is what goes into NBT, spawn data, FX packets and item damage
 * values (the pet dragon's special model textures and the soul remember colours are indexed by
 * it), so new elements go at the end and the order must not change.
 */
public enum ManaElements
{
	/**
	 * Saved data holds the ordinal, so reordering the constants changes the element of every saved
	 * value.
	 */
	Dark(0x5B2C83),
	Earthm(0x8B5A2B),
	Fire(0xDB2000),
	Ice(0xBAF3FF),
	Light(0xFFF2A8),
	Magic(0xC05CFF),
	Thunder(0xFFE033),
	Water(0x43A4EF),
	Wind(0xA8F0C8),
	Grass(0x00B509);

	/** NBT key of saveToNBT / readFromNBT. */
	private static final String NBT_KEY = "ManaElements";

	private final int color;
	private final DamageSource damageSource;

	private ManaElements(int color)
	{
		this.color = color;
		// One source per element, built once; its damage type is the name plus "Damage", e.g.
		// FireDamage.
		this.damageSource = new DamageSource(this.name() + "Damage");
	}

	/** The element's colour as 0xRRGGBB. */
	public int getColor()
	{
		return this.color;
	}

	/** Sound name of the element's spells, e.g. manametalmod:magic.fire for Fire. */
	public static String getElementsSounds(ManaElements element)
	{
		// Earthm gives manametalmod:magic.earthm.
		return "manametalmod:magic." + element.name().toLowerCase();
	}

	/** Plays the element's sound at the entity. */
	public void playerSoundAtEntity(Entity entity)
	{
		entity.func_85030_a(getElementsSounds(this), 1.0F, 1.0F);
	}

	/** A damage source without an attacker, one per element. */
	public static DamageSource getDamageSource(ManaElements element)
	{
		return element.damageSource;
	}

	/** The id sent over the network; getElementsFromID turns it back. */
	public static int getElementsID(ManaElements element)
	{
		return element.ordinal();
	}

	/** The element with this id (ordinal); an unknown id gives Magic. */
	public static ManaElements getElementsFromID(int id)
	{
		ManaElements[] all = values();
		// An id out of range gives Magic instead of throwing.
		return id >= 0 && id < all.length ? all[id] : Magic;
	}

	/** Stores the element's id under its own key. */
	public void saveToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a(NBT_KEY, this.ordinal());
	}

	/** Reads what saveToNBT wrote; a missing or unknown id gives Magic. */
	public static ManaElements readFromNBT(NBTTagCompound nbt)
	{
		// A missing key falls back to Magic's ordinal.
		return getElementsFromID(NBTHelp.getIntSafe(NBT_KEY, nbt, Magic.ordinal()));
	}
}
