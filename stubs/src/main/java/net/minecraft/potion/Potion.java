// Stand-in for Minecraft 1.7.10 (not its code): a kind of potion effect, kept in a table by its id.
package net.minecraft.potion;

public class Potion
{
	/** Every potion by id (1 to 23 are the game's own). */
	public static final Potion[] field_76425_a = new Potion[32];

	public static final Potion field_76424_c = make(1, "potion.moveSpeed");
	public static final Potion field_76421_d = make(2, "potion.moveSlowdown");
	public static final Potion field_76422_e = make(3, "potion.digSpeed");
	public static final Potion field_76419_f = make(4, "potion.digSlowDown");

	/**
	 * Ids 5-8, 11 and 21-23 get no named field here; the game's Potion names each.
	 */
	static
	{
		make(5, "potion.damageBoost");
		make(6, "potion.heal");
		make(7, "potion.harm");
		make(8, "potion.jump");
	}

	public static final Potion field_76431_k = make(9, "potion.confusion");
	public static final Potion field_76428_l = make(10, "potion.regeneration");

	static
	{
		make(11, "potion.resistance");
	}

	public static final Potion field_76426_n = make(12, "potion.fireResistance");
	public static final Potion field_76427_o = make(13, "potion.waterBreathing");
	public static final Potion field_76441_p = make(14, "potion.invisibility");
	public static final Potion field_76440_q = make(15, "potion.blindness");
	public static final Potion field_76439_r = make(16, "potion.nightVision");
	public static final Potion field_76438_s = make(17, "potion.hunger");
	public static final Potion field_76437_t = make(18, "potion.weakness");
	public static final Potion field_76436_u = make(19, "potion.poison");
	public static final Potion field_82731_v = make(20, "potion.wither");

	static
	{
		make(21, "potion.healthBoost");
		make(22, "potion.absorption");
		make(23, "potion.saturation");
	}

	/** The potion's id, its place in the table. */
	public final int field_76415_H;
	private String name = "";

	private Potion(int id)
	{
		if (field_76425_a[id] != null)
			throw new IllegalArgumentException("Duplicate potion id " + id);
		this.field_76415_H = id;
		field_76425_a[id] = this;
	}

	private static Potion make(int id, String name)
	{
		Potion potion = new Potion(id);
		potion.name = name;
		return potion;
	}

	public int func_76396_c()
	{
		return this.field_76415_H;
	}

	/** The translation key of its name, such as "potion.moveSlowdown". */
	public String func_76393_a()
	{
		return this.name;
	}
}
