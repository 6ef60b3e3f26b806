package project.studio.manametalmod.produce.brewing;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedInventoryM3;

/**
 * Potion maker (GuiPotionMake), a card game that makes the advanced potions in slots 1-3 secret
 * ones. start ("make") takes one brewing dust from slot 0 and deals the 4x8 grid: 16 pairs of
 * cards, values 1 to CARD_KINDS (0 is a cleared cell). It gives BASE_POINTS picks and BASE_TIME
 * ticks, and each of slots 4-6 gives up one modifier for more: a Point item POINTS_PER_ITEM picks,
 * a Time item TIME_PER_ITEM ticks. Each pick of two cells (pick) uses a pick; two equal cards are
 * cleared and score LV. A cleared grid raises LV (up to MAX_LV) and is dealt again. When the time
 * or the picks run out (finish) each potion in slots 1-3 gets "secret" = the score. The game's
 * state is saved and sent to the screen with the block's data; time and maxTime also go through
 * the container.
 */
public class TileEntityPotionMake extends TileEntitySyncedInventoryM3
{
	/**
	 * The 32 cells make the 4x8 grid, which holds 16 pairs.
	 */
	public static final int CARDS = 32;
	/** Card kinds and levels the screen's sheet has pictures for (6 card rows, 4 level columns). */
	public static final int CARD_KINDS = 6;
	public static final int MAX_LV = 4;
	/** Chosen values: a minute of play and 20 picks, more with each modifier. */
	public static final int BASE_TIME = 1200;
	public static final int TIME_PER_ITEM = 600;
	public static final int BASE_POINTS = 20;
	public static final int POINTS_PER_ITEM = 10;

	/** Ticks left of the game and its length. */
	public int time = 0;
	public int maxTime = 0;
	public boolean isStart = false;
	public int LV = 1;
	public int[] cards = new int[CARDS];
	/** Picks left. */
	public int last_point = 0;
	/** Score of the running game. */
	public int score = 0;

	public TileEntityPotionMake()
	{
		super(7);
	}

	/** Server: starts a game when none runs, slot 0 holds brewing dust and a potion is in place. */
	public void start()
	{
		// Nothing is taken from any slot unless every condition holds.
		if (this.isStart || this.items[0] == null || this.items[0].func_77973_b() != BrewingCore.itemBrewingDust || !hasPotion())
			return;
		this.func_70298_a(0, 1);
		// For example, two Point items give 20 + 20 = 40 picks, and one Time item gives 1200 + 600
		// = 1800 ticks.
		this.last_point = BASE_POINTS;
		this.maxTime = BASE_TIME;
		for (int s = 4; s < 7; s++)
		{
			ItemStack item = this.items[s];
			if (item == null)
				continue;
			if (item.func_77973_b() == BrewingCore.itemBrewingPotion_Point)
				this.last_point += POINTS_PER_ITEM;
			else if (item.func_77973_b() == BrewingCore.itemBrewingPotion_Time)
				this.maxTime += TIME_PER_ITEM;
			this.func_70298_a(s, 1);
		}
		// The time counts down from maxTime, and the screen shows how much of maxTime is left.
		this.time = this.maxTime;
		this.LV = 1;
		this.score = 0;
		this.isStart = true;
		deal();
		MMM.updateTileEntity(this);
	}

	/** Server: the player picked cells a and b of the grid (0 to 31). */
	public void pick(int a, int b)
	{
		// Out-of-range cells and a cell picked twice are ignored and cost no pick.
		if (!this.isStart || a == b || a < 0 || b < 0 || a >= CARDS || b >= CARDS)
			return;
		// A pick is spent whether or not the cards match.
		this.last_point--;
		// Two cleared cells are both 0, and the 0 check keeps them from counting as a pair.
		if (this.cards[a] != 0 && this.cards[a] == this.cards[b])
		{
			this.cards[a] = 0;
			this.cards[b] = 0;
			this.score += this.LV;
			if (isCleared())
			{
				// From the fourth cleared grid on, LV stays at 4.
				this.LV = Math.min(MAX_LV, this.LV + 1);
				deal();
			}
		}
		// The pair found by the last pick is scored before the game ends.
		if (this.last_point <= 0)
			finish();
		// Every pick sends the new grid and counts to the clients.
		MMM.updateTileEntity(this);
	}

	/** Server: counts the game's time down; at 0 the game ends. */
	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K || !this.isStart)
			return;
		// One tick at a time, so the base 1200 ticks last 60 seconds at 20 ticks a second.
		this.time--;
		if (this.time <= 0)
		{
			finish();
			MMM.updateTileEntity(this);
		}
	}

	/** Ends the game: a score above 0 becomes the "secret" of each potion in slots 1-3. */
	private void finish()
	{
		this.isStart = false;
		this.time = 0;
		for (int s = 1; s < 4; s++)
			if (this.score > 0 && isPotion(this.items[s]))
				this.items[s].field_77990_d.func_74775_l("PotionEffects").func_74768_a("secret", this.score);
		// Any earlier "secret" has already been overwritten by now.
		this.score = 0;
	}

	/** Fills the grid with 16 pairs of random cards in random order. */
	private void deal()
	{
		// Cards are written as pairs into neighbouring cells, so every kind appears an even number
		// of times. A kind can fill more than one pair.
		for (int s = 0; s < CARDS; s += 2)
			this.cards[s] = this.cards[s + 1] = this.field_145850_b.field_73012_v.nextInt(CARD_KINDS) + 1;
		for (int s = CARDS - 1; s > 0; s--)
		{
			// other is drawn from 0 to s inclusive (a Fisher-Yates shuffle), so every order of the
			// cells is equally likely.
			int other = this.field_145850_b.field_73012_v.nextInt(s + 1);
			int card = this.cards[s];
			this.cards[s] = this.cards[other];
			this.cards[other] = card;
		}
	}

	private boolean isCleared()
	{
		for (int card : this.cards)
			if (card != 0)
				return false;
		return true;
	}

	private boolean hasPotion()
	{
		for (int s = 1; s < 4; s++)
			if (isPotion(this.items[s]))
				return true;
		return false;
	}

	/** An advanced potion with its effects tag. */
	private static boolean isPotion(ItemStack item)
	{
		return item != null && item.func_77973_b() instanceof ItemAdvancedPotion && item.field_77990_d != null
				&& item.field_77990_d.func_150297_b("PotionEffects", 10);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityPotionMake";
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		this.maxTime = NBTHelp.getIntSafe("maxTime", nbt, 0);
		this.isStart = NBTHelp.getBooleanSafe("isStart", nbt, false);
		// A save without LV loads as level 1, the level a game starts at.
		this.LV = NBTHelp.getIntSafe("LV", nbt, 1);
		this.last_point = NBTHelp.getIntSafe("last_point", nbt, 0);
		this.score = NBTHelp.getIntSafe("score", nbt, 0);
		this.cards = NBTHelp.getIntArraySafe("cards", nbt, new int[CARDS]);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("time", this.time);
		nbt.func_74768_a("maxTime", this.maxTime);
		nbt.func_74757_a("isStart", this.isStart);
		nbt.func_74768_a("LV", this.LV);
		nbt.func_74768_a("last_point", this.last_point);
		nbt.func_74768_a("score", this.score);
		nbt.func_74783_a("cards", this.cards);
	}
}
