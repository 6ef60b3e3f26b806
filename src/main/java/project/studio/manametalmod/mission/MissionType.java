/*
 * Lists the categories a mission can belong to.
 */
package project.studio.manametalmod.mission;

public enum MissionType {
    MAIN,
    SIDE,
    BRANCH,
    EXTRA,
    SPECIAL
}
