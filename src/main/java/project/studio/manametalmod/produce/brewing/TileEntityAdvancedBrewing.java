package project.studio.manametalmod.produce.brewing;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IItemHerbs;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityInventoryM3;
import project.studio.manametalmod.produce.ProduceCore;

/**
 * Advanced brewing stand (ContainerAdvancedBrewing). Slots 0-4 hold herbs, 5-7 one potion bottle
 * each, 8 mana items, 9-26 are storage. Each server tick one mana item from slot 8 is turned into
 * MANA_PER_ITEM mana while it fits under MAX_MANA. Star is 1 while a brew runs (its slots can't be
 * emptied then), time the brew's progress; useMoney is what a brew of the herbs in place costs and
 * canStar 1 when one can start. All five are mirrored to the screen by the container; the
 * container's opening (onOpen) works out useMoney and canStar.
 */
public class TileEntityAdvancedBrewing extends TileEntityInventoryM3
{
	/** Chosen: kept under 32767, as the container sends the values as shorts. */
	public static final int MAX_MANA = 1000;
	/** Chosen values: mana one mana item gives, mana and money a brew takes (money per herb). */
	public static final int MANA_PER_ITEM = 100;
	public static final int BREW_MANA = 100;
	public static final int MONEY_PER_HERB = 10;

	public int mana = 0;
	public int Star = 0;
	public int time = 0;
	public int useMoney = 0;
	public int canStar = 0;

	public TileEntityAdvancedBrewing()
	{
		// 27 slots: 5 herbs, 3 bottles, 1 mana item, and 18 storage.
		super(27);
	}

	/**
	 * When the screen opens: useMoney is MONEY_PER_HERB for each herb in slots 0-4; canStar is 1
	 * when no brew runs and there are a herb, a bottle in slots 5-7 and BREW_MANA mana.
	 */
	public void onOpen()
	{
		int herbs = 0;
		boolean bottle = false;
		for (int s = 0; s < 5; s++)
			if (this.items[s] != null && this.items[s].func_77973_b() instanceof IItemHerbs)
				herbs += this.items[s].field_77994_a;
		for (int s = 5; s < 8; s++)
			if (this.items[s] != null && this.items[s].func_77973_b() == ProduceCore.ManaPotionBottles)
				bottle = true;
		this.useMoney = herbs * MONEY_PER_HERB;
		// useMoney and canStar are not saved. They are worked out only here, when the screen
		// opens.
		this.canStar = this.Star == 0 && herbs > 0 && bottle && this.mana >= BREW_MANA ? 1 : 0;
	}

	/** Server: turns one mana item from slot 8 into mana when it fits. */
	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		// Mana is only added in whole items. At 950 mana, 950 + 100 is over 1000, so the item
		// waits until mana drops.
		if (MMM.getManaItem(this.items[8]) && this.mana + MANA_PER_ITEM <= MAX_MANA)
		{
			// One item per tick at most.
			this.func_70298_a(8, 1);
			this.mana += MANA_PER_ITEM;
			this.func_70296_d();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityAdvancedBrewing";
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.mana = NBTHelp.getIntSafe("mana", nbt, 0);
		// Star and time are saved, so a running brew survives a reload.
		this.Star = NBTHelp.getIntSafe("Star", nbt, 0);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("mana", this.mana);
		nbt.func_74768_a("Star", this.Star);
		nbt.func_74768_a("time", this.time);
	}
}
