/*
 * Categories that the potion items return from getType, such as Health or Magic.
 */
package project.studio.manametalmod.produce.brewing;

public enum ManaPotionType {
	Health, Magic, fatigue, food,all
}
