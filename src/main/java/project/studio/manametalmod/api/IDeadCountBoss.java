package project.studio.manametalmod.api;

import net.minecraft.entity.Entity;

/** A boss that counts how often it has been "killed" and only really dies after a maximum. */
public interface IDeadCountBoss
{
	/**
	 * Deaths counted so far; the real death comes after getMaxDeadCount of them.
	 */
	public int getDeadCount(Entity entity);

	public void addDeadCount(Entity entity);

	public int getMaxDeadCount(Entity entity);

	/** What happens at each counted death. */
	public void deadEffect(Entity entity);
}
