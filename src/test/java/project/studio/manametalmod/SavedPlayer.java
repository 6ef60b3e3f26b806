package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The test player's state (mod data, inventory, health, experience, place), kept to be put back after a test; the inventory is emptied for the test. */
public final class SavedPlayer
{
	public final EntityPlayerMP player;
	private final NBTTagCompound modData = new NBTTagCompound();
	private final ItemStack[] main, armor;
	private final List<AttributeModifier> healthModifiers;
	private final float health;
	private final int level, total, held;
	private final double x, y, z;

	public SavedPlayer() throws Exception
	{
		this.player = TestGame.player();
		MMM.getEntityNBT(this.player).saveNBTData(this.modData);
		this.main = this.player.field_71071_by.field_70462_a.clone();
		this.armor = this.player.field_71071_by.field_70460_b.clone();
		this.healthModifiers = new ArrayList<AttributeModifier>(this.maxHealth().func_111122_c());
		this.health = this.player.func_110143_aJ();
		this.level = this.player.field_71068_ca;
		this.total = this.player.field_71067_cb;
		this.held = this.player.field_71071_by.field_70461_c;
		this.x = this.player.field_70165_t;
		this.y = this.player.field_70163_u;
		this.z = this.player.field_70161_v;
		java.util.Arrays.fill(this.player.field_71071_by.field_70462_a, null);
	}

	private IAttributeInstance maxHealth()
	{
		return this.player.func_110148_a(SharedMonsterAttributes.field_111267_a);
	}

	/** How many entities of the kind are within the distance of the player; they are taken away. */
	public int takeAway(Class<?> kind, double distance)
	{
		int count = 0;
		for (Object o : this.player.field_70170_p.field_72996_f)
			if (kind.isInstance(o) && ((net.minecraft.entity.Entity) o).func_70068_e(this.player) < distance * distance)
			{
				count++;
				((net.minecraft.entity.Entity) o).func_70106_y();
			}
		return count;
	}

	/** Puts everything back; a dead player is brought back into its world first. */
	public void restore()
	{
		if (this.player.field_70128_L)
		{
			this.player.field_70128_L = false;
			if (!this.player.field_70170_p.field_72996_f.contains(this.player))
				this.player.field_70170_p.func_72838_d(this.player);
		}
		if (this.player.func_70093_af())
			this.player.func_70095_a(false);
		this.player.func_71053_j();
		this.player.func_71041_bz();
		MMM.getEntityNBT(this.player).loadNBTData(this.modData);
		System.arraycopy(this.main, 0, this.player.field_71071_by.field_70462_a, 0, this.main.length);
		System.arraycopy(this.armor, 0, this.player.field_71071_by.field_70460_b, 0, this.armor.length);
		for (Object modifier : new ArrayList<Object>(this.maxHealth().func_111122_c()))
			if (!this.healthModifiers.contains(modifier))
				this.maxHealth().func_111124_b((AttributeModifier) modifier);
		this.player.func_70606_j(this.health);
		this.player.field_71068_ca = this.level;
		this.player.field_71067_cb = this.total;
		this.player.field_71106_cc = 0;
		this.player.field_71071_by.field_70461_c = this.held;
		this.player.func_70634_a(this.x, this.y, this.z);
	}
}
