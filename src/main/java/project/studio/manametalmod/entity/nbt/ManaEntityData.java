package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.battle.DOTDamage;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * What every living entity carries: its level, element, defences, fighting power, the extra attack and
 * treasure drop it was given, its mod potion effects and the damage over time it takes. Effect times are seconds: each second
 * on the server every effect loses one, and one that reaches zero ends.
 */
public class ManaEntityData extends EntityNBTBaseM3
{
	public final List<PotionEffectM3> potions = new ArrayList<PotionEffectM3>();
	private final List<DOTDamage> dots = new ArrayList<DOTDamage>();
	private int LV = 0;
	public float Defense = 0;
	public int PenetrationDefense = 0;
	public int FightingPower = 0;
	public int attack_damage = 0;
	public int drop = 0;
	/** The entity's element; an entity nothing sets one for has Magic. */
	public ManaElements element = ManaElements.Magic;
	/**
	 * Extra reward items a boss carries into its loot when it dies; a boss that fails its fight
	 * empties it (BossAstrid). Saved with the entity.
	 */
	private final List<ItemStack> bossReward = new ArrayList<ItemStack>();

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		// Attached to every living entity, so the cast in getentity always holds.
		return EntityLivingBase.class;
	}

	public EntityLivingBase getentity()
	{
		return (EntityLivingBase) this.entity;
	}

	public int getLV()
	{
		return this.LV;
	}

	public void setLV(int LV)
	{
		this.LV = LV;
	}

	public void setDefense(float defense)
	{
		this.Defense = defense;
	}

	public void setPenetrationDefense(int penetrationDefense)
	{
		this.PenetrationDefense = penetrationDefense;
	}

	public void setElement(ManaElements element)
	{
		this.element = element;
	}

	public void setFightingPower(int fightingPower)
	{
		this.FightingPower = fightingPower;
	}

	/** The boss's reward items (the list itself, to add to or clear). */
	public List<ItemStack> getBossReward()
	{
		return this.bossReward;
	}

	/** Adds the effect; an effect of the same kind already there takes the new time and level. */
	public void addPotion(PotionEffectM3 effect)
	{
		// At most one effect of each kind is kept. A repeat updates the existing object, so the
		// list keeps its order.
		PotionEffectM3 old = this.find(effect.ID);
		if (old == null)
			this.potions.add(effect);
		else
		{
			old.TIME = effect.TIME;
			old.LV = effect.LV;
		}
		// Each change is sent at once so clients show the new effect.
		this.send();
	}

	/** Ends the effect; false when the entity did not have it. */
	public boolean removePotion(PotionM3 ID)
	{
		PotionEffectM3 old = this.find(ID);
		if (old == null)
			return false;
		this.potions.remove(old);
		this.send();
		return true;
	}

	/** Starts a damage over time on the entity; a dead entity or one with no hits to deal takes none. */
	public boolean addDotDamage(DOTDamage dot)
	{
		// Refuses, and returns false, when the entity is dead or the effect has no hits left to
		// deal.
		if (dot.count <= 0 || !this.entity.func_70089_S())
			return false;
		this.dots.add(dot);
		return true;
	}

	private PotionEffectM3 find(PotionM3 ID)
	{
		for (PotionEffectM3 effect : this.potions)
			if (effect.ID == ID)
				return effect;
		return null;
	}

	@Override
	public void Update()
	{
		// Runs only on the server, and once a second: on ticks where the entity's tick count is a
		// multiple of 20.
		if (!this.GetSide().isServer() || this.entity.field_70173_aa % 20 != 0)
			return;
		// Works on a copy so finished effects can be removed while looping. An effect whose hit
		// returns false is finished.
		for (DOTDamage dot : new ArrayList<DOTDamage>(this.dots))
			if (!dot.hit(this.getentity()))
				this.dots.remove(dot);
		// Damage over time ticks even when there are no potion effects; with none there is nothing
		// to count down or send.
		if (this.potions.isEmpty())
			return;
		// An effect with TIME 1 reaches 0 this second and is removed, so a TIME of n lasts n
		// seconds.
		for (PotionEffectM3 effect : new ArrayList<PotionEffectM3>(this.potions))
			if (--effect.TIME <= 0)
				this.potions.remove(effect);
		// While any effect runs, the list is sent every second so clients see the time fall.
		this.send();
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		// Damage over time is not saved, so it does not survive the entity being saved and loaded.
		nbt.func_74768_a("LV", this.LV);
		nbt.func_74776_a("Defense", this.Defense);
		nbt.func_74768_a("PenetrationDefense", this.PenetrationDefense);
		nbt.func_74768_a("FightingPower", this.FightingPower);
		nbt.func_74768_a("attack_damage", this.attack_damage);
		nbt.func_74768_a("drop", this.drop);
		this.element.saveToNBT(nbt);
		NBTTagList list = new NBTTagList();
		for (PotionEffectM3 effect : this.potions)
			list.func_74742_a(effect.SaveToNBT(new NBTTagCompound()));
		nbt.func_74782_a("potions", list);
		NBTTagList rewards = new NBTTagList();
		// Null stacks are left out of the saved list.
		for (ItemStack item : this.bossReward)
			if (item != null)
				rewards.func_74742_a(item.func_77955_b(new NBTTagCompound()));
		nbt.func_74782_a("bossReward", rewards);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		this.LV = nbt.func_74762_e("LV");
		this.Defense = nbt.func_74760_g("Defense");
		this.PenetrationDefense = nbt.func_74762_e("PenetrationDefense");
		this.FightingPower = nbt.func_74762_e("FightingPower");
		this.attack_damage = nbt.func_74762_e("attack_damage");
		this.drop = nbt.func_74762_e("drop");
		this.element = ManaElements.readFromNBT(nbt);
		// Cleared first, so loading replaces the effects instead of adding to them.
		this.potions.clear();
		NBTTagList list = nbt.func_150295_c("potions", 10);
		// Entries PotionEffectM3 cannot read are dropped.
		for (int i = 0; i < list.func_74745_c(); i++)
			if (PotionEffectM3.canReadFromNBT(list.func_150305_b(i)))
				this.potions.add(PotionEffectM3.readFromNBT(list.func_150305_b(i)));
		this.bossReward.clear();
		NBTTagList rewards = nbt.func_150295_c("bossReward", 10);
		for (int i = 0; i < rewards.func_74745_c(); i++)
		{
			// A stack that loads as null is dropped instead of being kept as an empty entry.
			ItemStack item = ItemStack.func_77949_a(rewards.func_150305_b(i));
			if (item != null)
				this.bossReward.add(item);
		}
	}
}
