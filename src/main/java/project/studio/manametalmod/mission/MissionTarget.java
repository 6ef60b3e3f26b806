/*
 * Describes one mission goal: a target type and an amount. The optional float amount, requirement
 * text, item and block fields are set directly after construction. toString renders it as JSON for
 * printing.
 */
package project.studio.manametalmod.mission;

import com.google.gson.Gson;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.core.AbstractItemStack;

public class MissionTarget {
	public MissionTargetType targetType;
	/**
	 * The constructor sets this; the float field holds a fractional amount instead.
	 */
	public int targetAmount = 0;

	public float targetAmountFloat = 0F;

	public String targetRequirement = null;

	public AbstractItemStack targetItem = null;

	public Block targetBlock = null;

	public MissionTarget(MissionTargetType targetType, int targetAmount) {
		this.targetType = targetType;
		this.targetAmount = targetAmount;
	}

	public boolean isCompleted(EntityPlayer player) {
		return false;
	}

	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
