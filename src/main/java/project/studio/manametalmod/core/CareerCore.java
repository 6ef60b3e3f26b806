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
		if (player == null || type == null || amount == 0)
			return;
		switch (type)
		{
			case HP:
				player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111121_a(
						new net.minecraft.entity.ai.attributes.AttributeModifier(java.util.UUID.randomUUID(), "ManaMetalMod.HP", amount, 0));
				if (player.func_110143_aJ() > player.func_110138_aP())
					player.func_70606_j(player.func_110138_aP());
				break;
			default:
				break;
		}
	}

	/** The player's career; Unknown for no player or no player data. */
	public static CareerCore getPlayerCarrer(EntityPlayer player)
	{
		if (player == null)
			return Unknown;
		return getPlayerCarrer(MMM.getEntityNBT(player));
	}
}
