package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The careers a player can take. The player's data keeps the career's id (getID), not its
 * ordinal: a new player has id 0, which is Unknown (no career chosen yet).
 * Unknown is the last constant: the soul inherit slots (one per career, values().length - 1 of
 * them, indexed by ordinal) and the dungeon loot weapon roll (values()[nextInt(length - 1)])
 * cover every real career and leave Unknown out. Ordinals are sent by the soul inherit screen,
 * so new careers go before Unknown only together with that screen.
 */
public enum CareerCore
{
	Swordsman(1),// 剑士
	Samurai(2),// 武士
	Curseman(3),// 妖僧
	Hunter(4),// 猎人
	BeastTrainer(5),// 驯兽者
	Priest(6),// 神父
	Assassin(7),// 刺客
	Wizard(8),// 魔法战士
	Summoner(9),// 召唤使
	Knight(10),// 骑士
	BlowingArrows(11),// 吹箭手
	Ranger(12),// 游侠
	/**
	 * Must stay last and keep id 0, the id a new player's data reads as.
	 */
	Unknown(0);

	/** The attribute points a player spends; the ordinal indexes NbtCareer.pointEquipment. */
	public static enum CareerPoint
	{
		Power,
		Agile,
		Intelligence,
		Wis,
		Con;
	}

	private final int ID;

	private CareerCore(int ID)
	{
		this.ID = ID;
	}

	/** The id kept in the player's career data (NbtCareer.setCareerType). */
	public int getID()
	{
		return this.ID;
	}

	/** The career with this id; an id no career has gives Unknown. */
	private static CareerCore getCareerFromID(int ID)
	{
		// Ids are looked up in declared order, so two careers sharing an id would always give the
		// first; keep ids unique.
		for (CareerCore career : values())
		{
			if (career.ID == ID)
				return career;
		}
		return Unknown;
	}

	/** The player's career; Unknown when there is no player data. */
	public static CareerCore getPlayerCarrer(ManaMetalModRoot root)
	{
		if (root == null || root.carrer == null)
			return Unknown;
		return getCareerFromID(root.carrer.getCareerType());
	}

	/**
	 * Changes a player stat by amount with a new modifier under a random UUID, so every call adds
	 * on top of the earlier ones; a negative amount takes that much off again. HP: the max-health
	 * attribute (added to the base); health above the new max is cut down to it.
	 */
	public static void setModPointUseRanUUID(EntityPlayer player, ItemEffect type, float amount)
	{
		// An amount of 0 returns here, so no empty modifier is ever added.
		if (player == null || type == null || amount == 0)
			return;
		switch (type)
		{
			case HP:
				// Each call adds a modifier under a fresh UUID, and none is ever looked up again.
				// So +10 then -10 leaves two modifiers that sum to 0, not none.
				player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111121_a(
						new net.minecraft.entity.ai.attributes.AttributeModifier(java.util.UUID.randomUUID(), "ManaMetalMod.HP", amount, 0));
				// Only lowers health, never raises it: with 30 health and a new max of 20, health
				// becomes 20.
				if (player.func_110143_aJ() > player.func_110138_aP())
					player.func_70606_j(player.func_110138_aP());
				break;
			default:
				break;
		}
	}

	// ---- attribute points ----

	/**
	 * What one attribute point gives (the game's own numbers are not in this tree; these are the
	 * build's): Power 1 physical attack; Agile 1 crit and 1 avoid; Intelligence 1 magic attack;
	 * Wis 10 max mana and 1 mana regained each second; Con 10 max health.
	 */
	public static final int POINT_ATTACK = 1;
	public static final int POINT_CRIT_AVOID = 1;
	public static final int POINT_MANA = 10;
	public static final float POINT_MANA_REPLY = 1.0F;
	public static final int POINT_HP = 10;

	/**
	 * Adds the stats of count points of that kind (a negative count takes them off again; equipment
	 * passes its bonus negated when taken off). It changes only the stats, not the point counts:
	 * the spent points (powerPoint ...) and equipment points (pointEquipment) are kept by the
	 * callers. With send the career and magic parts are sent to the player.
	 */
	public static void poitnBaseEffect(EntityPlayer player, ManaMetalModRoot root, CareerPoint point, int count, boolean send)
	{
		// A count of 0 returns before sending, so nothing is sent either.
		if (root == null || point == null || count == 0 || root.carrer == null)
			return;
		switch (point)
		{
			case Power:
				root.carrer.addphysicalAttack(count * POINT_ATTACK);
				break;
			case Agile:
				root.crit.addCrit(count * POINT_CRIT_AVOID);
				root.avoid.addAvoid(count * POINT_CRIT_AVOID);
				break;
			case Intelligence:
				root.carrer.addmagicAttack(count * POINT_ATTACK);
				break;
			case Wis:
				root.mana.addMagicMax(count * POINT_MANA);
				// Example: 3 Wis points give +30 max mana and +3.0 mana each second.
				root.mana.addRep(count * POINT_MANA_REPLY);
				break;
			case Con:
				// Con changes both the stored extra HP and the live max-health attribute. For
				// example, 2 points add 20 to each.
				root.carrer.addExtraHP(count * POINT_HP);
				// With a null player this call does nothing, and only the stored extra HP changes.
				setModPointUseRanUUID(player, ItemEffect.HP, count * POINT_HP);
				break;
			default:
				break;
		}
		// Only the career and mana parts are sent; the crit and avoid changes from Agile are not
		// sent here.
		if (send)
		{
			root.carrer.send2();
			root.mana.send2();
		}
	}

	/** Gives the stats of count spent points (see poitnBaseEffect). */
	public static void addPoitnBase(EntityPlayer player, ManaMetalModRoot root, CareerPoint point, int count, boolean send)
	{
		poitnBaseEffect(player, root, point, count, send);
	}

	/** Takes the stats of count spent points off again (see poitnBaseEffect). */
	public static void removePoitnBase(EntityPlayer player, ManaMetalModRoot root, CareerPoint point, int count, boolean send)
	{
		poitnBaseEffect(player, root, point, -count, send);
	}

	// ---- level health and the career modifier ----

	/**
	 * Max health the career gains each level above 1 (SoulInheritCore gives getLVUPaddHP() * (LV -
	 * 1) on a career change, NbtCareer.addEXP the same per level-up). 20, the base its comment
	 * names, for every career; no career (Unknown) gains none.
	 */
	public int getLVUPaddHP()
	{
		// The 0 for Unknown makes setPlayerCarrerModifier add no modifier.
		return this == Unknown ? 0 : 20;
	}

	/** Fixed id of the career's own max-health modifier, so a career change can find and take it off. */
	private static final java.util.UUID CAREER_MODIFIER = java.util.UUID.fromString("5c3a1f0e-6d2b-4e8a-9f71-3b0c2d4e5f60");

	/**
	 * The career's own modifier on the player's max health (one level's health, getLVUPaddHP).
	 * remove takes the career modifier off whatever career set it (it has one fixed id); else the
	 * career's modifier is put on in place of any earlier one. Health above the new max is cut down.
	 */
	public static void setPlayerCarrerModifier(EntityPlayer player, CareerCore career, boolean remove)
	{
		if (player == null || career == null)
			return;
		net.minecraft.entity.ai.attributes.IAttributeInstance health = player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a);
		// The modifier is taken off first because adding one whose UUID is already on the
		// attribute throws. The 0 amount here only carries the UUID to remove.
		health.func_111124_b(new net.minecraft.entity.ai.attributes.AttributeModifier(CAREER_MODIFIER, "ManaMetalMod.Career", 0, 0));
		// Unknown, or remove, leaves the player with no career modifier at all.
		if (!remove && career.getLVUPaddHP() > 0)
			health.func_111121_a(new net.minecraft.entity.ai.attributes.AttributeModifier(CAREER_MODIFIER, "ManaMetalMod.Career", career.getLVUPaddHP(), 0));
		// Needed after a removal too, since a smaller max can leave health above it.
		if (player.func_110143_aJ() > player.func_110138_aP())
			player.func_70606_j(player.func_110138_aP());
	}

	// ---- weapons ----

	/** The kind of weapon the career fights with (as WeaponCore.get hands out); Unknown has none. */
	public project.studio.manametalmod.api.WeaponItemType getWeaponItemType()
	{
		switch (this)
		{
			case Assassin:
				return project.studio.manametalmod.api.WeaponItemType.Dagger;
			case BeastTrainer:
				return project.studio.manametalmod.api.WeaponItemType.ShortCane;
			case BlowingArrows:
				return project.studio.manametalmod.api.WeaponItemType.BlowingArrows;
			case Curseman:
				return project.studio.manametalmod.api.WeaponItemType.Fan;
			case Hunter:
				return project.studio.manametalmod.api.WeaponItemType.Javelin;
			case Knight:
				return project.studio.manametalmod.api.WeaponItemType.Hammer;
			case Priest:
				return project.studio.manametalmod.api.WeaponItemType.MagicBook;
			case Ranger:
				return project.studio.manametalmod.api.WeaponItemType.Bow;
			case Samurai:
				return project.studio.manametalmod.api.WeaponItemType.Katana;
			case Summoner:
				return project.studio.manametalmod.api.WeaponItemType.Sickle;
			case Swordsman:
				return project.studio.manametalmod.api.WeaponItemType.Sword;
			case Wizard:
				return project.studio.manametalmod.api.WeaponItemType.Wand;
			default:
				return project.studio.manametalmod.api.WeaponItemType.Unknown;
		}
	}

	/**
	 * true when the player is of that career and holds that career's weapon (an IWeapon of the
	 * career's weapon kind), so the career's weapon skill may fire.
	 */
	public static boolean testPlayerWeapon(net.minecraft.entity.player.EntityPlayerMP player, CareerCore career)
	{
		// Unknown is refused here, or a player without a career holding an IWeapon of kind Unknown
		// would match.
		if (player == null || career == null || career == Unknown || getPlayerCarrer(player) != career)
			return false;
		net.minecraft.item.ItemStack held = player.func_71045_bC();
		// An empty hand or an item that is not an IWeapon never counts as the career's weapon.
		if (held == null || !(held.func_77973_b() instanceof project.studio.manametalmod.api.weapon.IWeapon))
			return false;
		return ((project.studio.manametalmod.api.weapon.IWeapon) held.func_77973_b()).getWeaponItemType(held) == career.getWeaponItemType();
	}

	/**
	 * The speed of the player's ranged weapon attacks: 1 plus the career's attack speed bonus
	 * (attackSpeedMultiplier, 0.2 = 20% faster), never below 0.1; 1 without career data or item.
	 */
	public static float getPlayerAttackRageWeaponSpeed(EntityPlayer player, net.minecraft.item.ItemStack item)
	{
		ManaMetalModRoot root = player == null ? null : MMM.getEntityNBT(player);
		if (root == null || root.carrer == null || item == null)
			return 1.0F;
		// Example: a multiplier of 0.2 gives 1.2; -1.5 would give -0.5, so 0.1 is returned.
		return Math.max(0.1F, 1.0F + root.carrer.attackSpeedMultiplier);
	}

	/** The player's career; Unknown for no player or no player data. */
	public static CareerCore getPlayerCarrer(EntityPlayer player)
	{
		if (player == null)
			return Unknown;
		// A player with no mod data gives a null root, which the other overload turns into
		// Unknown.
		return getPlayerCarrer(MMM.getEntityNBT(player));
	}
}
