// Stand-in for Minecraft 1.7.10 (not its code): one AI task of a mob; its task list starts, runs and stops it.
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
	/** Tasks whose bits overlap do not run together (1 moving, 2 looking, 4 swimming/jumping). */
	private int mutexBits;

	/** Whether the task should start now. */
	public abstract boolean shouldExecute();

	/** Whether a running task goes on; by default while it still should start. */
	public boolean continueExecuting()
	{
		return this.shouldExecute();
	}

	/** Whether a task with a higher priority may stop this one. */
	public boolean isInterruptible()
	{
		return true;
	}

	public void startExecuting()
	{
	}

	public void resetTask()
	{
	}

	public void updateTask()
	{
	}

	public void setMutexBits(int bits)
	{
		this.mutexBits = bits;
	}

	public int getMutexBits()
	{
		return this.mutexBits;
	}
}
