/*
 * Keeps a global list of missions. addMission accepts duplicates, and removeMission drops all
 * entries sharing a UUID.
 */
package project.studio.manametalmod.mission;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MissionSystem {
	public static final List<Mission> missionList = new ArrayList<Mission>();

	public static void addMission(Mission mission) {
		missionList.add(mission);
	}

	/** Removes every mission with the given UUID */
	public static void removeMission(UUID uuid) {
		missionList.removeIf(m->m.uuid.equals(uuid));
	}
}
