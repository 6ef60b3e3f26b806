/*
 * Lists what a mission can grant: item stacks, magic effects, money, experience, dragon stones,
 * special coins of one type, and production experience for one Produce. analyze returns a fresh
 * instance with every field at its default.
 */
package project.studio.manametalmod.mission;

import com.google.gson.Gson;

import java.util.List;

import project.studio.manametalmod.core.AbstractItemStack;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.produce.Produce;

public class MissionReward {
	public List<AbstractItemStack> items = null;
	public List<IMagicEffect> effects = null;
	public int money = 0;
	public int exp = 0;
	public int dragonstone = 0;
	/**
	 * Pairs with coinspecial to give an amount of this coin type.
	 */
	public ItemCoinSpecial.CoinTypes cointype = null;
	public int coinspecial = 0;
	/**
	 * Pairs with expproduce to give experience to this production type.
	 */
	public Produce producetype = null;
	public int expproduce = 0;
	
	public static final MissionReward analyze(Object obj) {
		MissionReward reward  = new MissionReward();
		return reward;
	}

	/**
	 * Renders the reward as JSON for Mission.printMission.
	 */
	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

}
