/*
 * Holds the entry conditions for a mission: a level, a coin amount and a career. toString renders
 * it as Gson JSON for Mission.printMission.
 */
package project.studio.manametalmod.mission;

import com.google.gson.Gson;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.core.CareerCore;

public class MissionNeed {
	public int requiredLevel;
	public int requiredCoins;
	public CareerCore requiredCareer;

	public MissionNeed(int requiredLevel, int requiredCoins, CareerCore requiredCareer) {
		this.requiredLevel = requiredLevel;
		this.requiredCoins = requiredCoins;
		this.requiredCareer = requiredCareer;
	}

	public boolean isSatisfied(EntityPlayer player) {
		return false;
	}
	
	/**
	 * Gson serializes every field, including requiredCareer.
	 */
	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
