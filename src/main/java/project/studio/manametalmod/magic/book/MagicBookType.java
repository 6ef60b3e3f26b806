/*
 * Magic book tiers, from Base, the default in MagicBookEffect, up to Myth.
 */
package project.studio.manametalmod.magic.book;

public enum MagicBookType {
	Base, Advanced, Expert, Master, Legend, Myth;
}
