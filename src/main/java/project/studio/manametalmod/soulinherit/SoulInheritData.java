package project.studio.manametalmod.soulinherit;

import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;

/**
 * One career's saved state in a player's soul inherit (SoulInherit.data, one per career): what
 * SoulInherit.save copies from the live career and specialization and SoulInherit.load puts back.
 * A career never played starts as a new player does: level 1, 5 attribute points, 3 spell points
 * and 4 specialization points (see NbtCareer, NbtSpecialization, BlockPointCorrect).
 */
public class SoulInheritData
{
	/** The career this slot belongs to. */
	public CareerCore type = CareerCore.Unknown;
	/** true once the slot holds a real snapshot (SoulInherit.exist). */
	public boolean hasSoulInheritData = false;

	/**
	 * These starting values are what a career that was never played loads as: level 1, 3 spell
	 * points, 5 attribute points and no experience.
	 */
	public long careerEXP = 0;
	public int careerLV = 1;
	public int spellPoint = 3;
	public int careerPoint = 5;
	public int powerPoint = 0;
	public int agilePoint = 0;
	/** The intelligence points (NbtCareer.intelligencePoint). */
	public int wisdomPoint = 0;
	public int conPoint = 0;
	public int wisPoint = 0;
	/**
	 * There are eight slots each. spellLV_1 uses 0 to 5 and spellLV_2 uses 0 to 6 (see
	 * EventSpell).
	 */
	public int[] spellLV_1 = new int[8];
	public int[] spellLV_2 = new int[8];
	public int[] spellKey = new int[8];
	public boolean isTransfer2 = false;

	// specialization
	public boolean[] effect = new boolean[NbtSpecialization.MainSpecialization.values().length];
	/**
	 * A new player starts with 4 specialization points.
	 */
	public int usePoint = 4;
	public int pointNew = 4;
	public int eatBook = 0;
}
