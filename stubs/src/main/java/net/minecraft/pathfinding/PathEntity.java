// Stand-in for Minecraft 1.7.10 (not its code): a path, the points a mob walks through in order.
package net.minecraft.pathfinding;

public class PathEntity
{
	private final double[][] points;
	private int index;

	/** Points as {x, y, z}. */
	public PathEntity(double[]... points)
	{
		this.points = points;
	}

	/** The point walked to now, null when the path is done. */
	public double[] current()
	{
		return this.index < this.points.length ? this.points[this.index] : null;
	}

	public void next()
	{
		this.index++;
	}

	public boolean isFinished()
	{
		return this.index >= this.points.length;
	}
}
