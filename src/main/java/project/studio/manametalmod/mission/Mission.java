/*
 * Describes a quest: its name, type, requirement, targets, rewards, deadline and UUID. Targets and
 * rewards live in lists that stay null until the first add. Completion checks ask each target
 * against a player, and expiry compares a date with the deadline. MissionSystem stores these
 * objects and removes them by uuid.
 */
package project.studio.manametalmod.mission;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class Mission {
	public String name;
	public MissionType type;
	public MissionNeed requirement = null;
	public List<MissionTarget> targets = null;
	public List<MissionReward> rewards = null;
	public LocalDate deadline = null;
	public boolean needDeadline = false;
	public boolean canGiveup = true;
	/**
	 * MissionSystem.removeMission matches on this field, so it should be set for any mission it
	 * stores.
	 */
	public UUID uuid;
	
	public Mission(String name, MissionType type, UUID uuid) {
		this.name = name;
		this.type = type;
		this.uuid=uuid;
	}

	/**
	 * Returns this so calls can be chained while building a mission.
	 */
	public Mission addTarget(MissionTarget target) {
		if (targets == null) {
			targets = new ArrayList<MissionTarget>();
		}
		targets.add(target);
		return this;
	}

	/**
	 * The argument is converted through MissionReward.analyze before it is stored.
	 */
	public Mission addReward(Object obj) {
		if (rewards == null) {
			rewards = new ArrayList<MissionReward>();
		}
		rewards.add(MissionReward.analyze(obj));
		return this;
	}

	public Mission giveMissionReward(EntityPlayer player) {
		if(rewards != null) {
			
		}
		return this;
	}

	public void onFinish(EntityPlayer player) {

	}

	public void onFail(EntityPlayer player) {

	}

	public void onAccept(EntityPlayer player) {

	}

	public void onReject(EntityPlayer player) {

	}

	public void onExpired(EntityPlayer player) {

	}

	/**
	 * Needs deadline to be set, because LocalDate.isAfter throws on null. On the deadline day
	 * itself this returns false; the day after, it returns true.
	 */
	public boolean isExpired(LocalDate now) {
		return now.isAfter(deadline);
	}

	/** True when every target is completed */
	public boolean isCompleted(EntityPlayer player) {
		// A mission with no targets counts as completed at once.
		if (targets == null)
			return true;
		for (MissionTarget target : targets) {
			// The loop stops at the first target that is not completed.
			if (target.isCompleted(player))
				continue;
			else
				return false;
		}
		return true;
	}

	/**
	 * Writes each field on its own CRLF line to standard output; targets and rewards print through
	 * their JSON toString.
	 */
	public void printMission() {
		System.out.print("\u5699\u8e1d\u856d\u5699\u8913\u540d\u5699\u8e1d\u856d: " + name + "  " + "\r\n");
		System.out.print("\u5699\u8e1d\u856d\u5699\u8e1d\u856d\u5699\u8e1d\u856d\u5699\u8e1d\u856d: " + type + "  " + "\r\n");
		System.out.print("\u5699\u8e1d\u856d\u5699\u8913\u76ee\u6f58\u856d:  \r\n");
		if (targets != null) {
			for (MissionTarget target : targets) {
				System.out.print(" > " + target + "  " + "\r\n");
			}
		}
		System.out.print("\u5699\u8e1d\u856d\u5699\u8913\u6f58\u856d\u5699\u7faf:   \r\n");
		if (rewards != null) {
			for (MissionReward reward : rewards) {
				System.out.print(" > " + reward + "  " + "\r\n");
			}
		}
		System.out.print("\u5699\u8e1d\u856d\u5699\u8e1d\u856d\u5699\u8c4e\u6c42: " + requirement + "  " + "\r\n");
		System.out.print( "\u5699\u8e1d\u856d\u5699\u8913\u6e5b\u856d\u5699\u8e1d\u856d: " + deadline + "  " + "\r\n");
		System.out.print("UUID: " + uuid + "  \r\n");
	}
}
