/*
 * Snapshots the test player in the constructor, and restore puts that state back; PlayerState
 * calls restore after each test. Item stacks are deep-copied both when kept and when put back, so
 * a test cannot reach the kept stacks and the same snapshot can be restored more than once.
 * Maximum health is put back only by removing modifiers added since the snapshot.
 */
package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The test player's state (the mod's data, inventory and armour, added maximum health, health, experience, held slot, place),
 * kept to be put back after a test; the inventory is emptied and the first slot held for the test.
 */
public final class SavedPlayer
{
	public final EntityPlayerMP player;
	private final NBTTagCompound modData = new NBTTagCompound();
	private final ItemStack[] main, armor;
	private final List<AttributeModifier> healthModifiers;
	private final float health, experience, yaw, pitch;
	private final int level, total, held;
	private final double x, y, z;

	public SavedPlayer() throws Exception
	{
		this.player = TestGame.player();
		// The mod's data is kept through the entity's full save into modData, and restore loads
		// that whole tag back.
		this.player.func_70109_d(this.modData);
		this.main = copy(this.player.field_71071_by.field_70462_a);
		this.armor = copy(this.player.field_71071_by.field_70460_b);
		this.healthModifiers = new ArrayList<AttributeModifier>(this.maxHealth().func_111122_c());
		this.health = this.player.func_110143_aJ();
		this.level = this.player.field_71068_ca;
		this.total = this.player.field_71067_cb;
		this.experience = this.player.field_71106_cc;
		this.held = this.player.field_71071_by.field_70461_c;
		this.x = this.player.field_70165_t;
		this.y = this.player.field_70163_u;
		this.z = this.player.field_70161_v;
		this.yaw = this.player.field_70177_z;
		this.pitch = this.player.field_70125_A;
		// Only the main inventory is emptied; the armour stays on during the test.
		java.util.Arrays.fill(this.player.field_71071_by.field_70462_a, null);
		this.player.field_71071_by.field_70461_c = 0;
	}

	private IAttributeInstance maxHealth()
	{
		return this.player.func_110148_a(SharedMonsterAttributes.field_111267_a);
	}

	private static ItemStack[] copy(ItemStack[] stacks)
	{
		ItemStack[] copy = new ItemStack[stacks.length];
		for (int i = 0; i < stacks.length; i++)
			copy[i] = stacks[i] == null ? null : stacks[i].func_77946_l();
		return copy;
	}

	/** Puts everything back; a dead player is brought back into its world first. */
	public void restore()
	{
		// A player killed in the test is revived and, if it was taken out, added back to its
		// world's entity list, so the calls below act on a live player.
		if (this.player.field_70128_L)
		{
			this.player.field_70128_L = false;
			if (!this.player.field_70170_p.field_72996_f.contains(this.player))
				this.player.field_70170_p.func_72838_d(this.player);
		}
		this.player.func_70095_a(false);
		this.player.func_71053_j();
		this.player.func_71041_bz();
		this.player.field_71071_by.func_70437_b(null);
		this.player.func_70020_e(this.modData);
		System.arraycopy(copy(this.main), 0, this.player.field_71071_by.field_70462_a, 0, this.main.length);
		System.arraycopy(copy(this.armor), 0, this.player.field_71071_by.field_70460_b, 0, this.armor.length);
		// Iterates over a copy because removing a modifier changes the live collection; a modifier
		// is removed only if it is not in the snapshot.
		for (Object modifier : new ArrayList<Object>(this.maxHealth().func_111122_c()))
			if (!this.healthModifiers.contains(modifier))
				this.maxHealth().func_111124_b((AttributeModifier) modifier);
		// Health is set only after the maximum is back, since setting it is capped by the current
		// maximum.
		this.player.func_70606_j(this.health);
		this.player.field_71068_ca = this.level;
		this.player.field_71067_cb = this.total;
		this.player.field_71106_cc = this.experience;
		this.player.field_71071_by.field_70461_c = this.held;
		this.player.func_70012_b(this.x, this.y, this.z, this.yaw, this.pitch);
	}
}
