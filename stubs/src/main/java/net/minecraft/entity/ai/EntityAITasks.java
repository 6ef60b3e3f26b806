// Stand-in for Minecraft 1.7.10 (not its code): a mob's AI tasks by priority (lower number first), run each tick.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
	private static class Entry
	{
		final int priority;
		final EntityAIBase task;
		boolean running;

		Entry(int priority, EntityAIBase task)
		{
			this.priority = priority;
			this.task = task;
		}
	}

	private final List<Entry> entries = new ArrayList<Entry>();

	/** Adds a task; kept in priority order (same priority: order added). */
	public void func_75776_a(int priority, EntityAIBase task)
	{
		int i = 0;
		while (i < this.entries.size() && this.entries.get(i).priority <= priority)
			i++;
		this.entries.add(i, new Entry(priority, task));
	}

	/** Removes the task (stopping it first if it runs). */
	public void func_85156_a(EntityAIBase task)
	{
		for (int i = this.entries.size() - 1; i >= 0; i--)
		{
			Entry e = this.entries.get(i);
			if (e.task == task)
			{
				if (e.running)
					e.task.resetTask();
				this.entries.remove(i);
			}
		}
	}

	/** One tick: stops tasks that end or are pushed out by a higher priority, starts those that can start, updates the running ones. */
	public void onUpdateTasks()
	{
		List<Entry> snapshot = new ArrayList<Entry>(this.entries);
		for (Entry e : snapshot)
		{
			if (e.running)
			{
				if (!e.task.continueExecuting() || !this.canRun(e))
				{
					e.running = false;
					e.task.resetTask();
				}
			}
			else if (this.canRun(e) && e.task.shouldExecute())
			{
				this.stopLowerConflicts(e);
				e.running = true;
				e.task.startExecuting();
			}
		}
		for (Entry e : snapshot)
			if (e.running && this.entries.contains(e))
				e.task.updateTask();
	}

	/** A task can run unless a running task of higher (or the same) priority shares bits with it. */
	private boolean canRun(Entry e)
	{
		for (Entry other : this.entries)
		{
			if (other == e || !other.running || other.priority > e.priority)
				continue;
			if ((other.task.getMutexBits() & e.task.getMutexBits()) != 0)
				return false;
		}
		return true;
	}

	private void stopLowerConflicts(Entry e)
	{
		for (Entry other : this.entries)
		{
			// Minecraft refuses to start a task that conflicts with a running lower-priority one
			// that cannot be interrupted; here both run.
			if (other != e && other.running && other.priority > e.priority && (other.task.getMutexBits() & e.task.getMutexBits()) != 0 && other.task.isInterruptible())
			{
				other.running = false;
				other.task.resetTask();
			}
		}
	}
}
