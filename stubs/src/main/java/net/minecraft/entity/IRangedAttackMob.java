// Stand-in for Minecraft 1.7.10 (not its code): a mob that attacks from range (shoots at a target with a strength factor).
package net.minecraft.entity;

public interface IRangedAttackMob
{
	void func_82196_d(EntityLivingBase target, float strength);
}
