package project.studio.manametalmod.core;

/**
 * A plain 3D vector (x, y, z), as FloatingPos gives out and adds.
 */
public class Vector3D
{
	public double x;
	public double y;
	public double z;

	/**
	 * It has no methods; callers change the fields directly.
	 */
	public Vector3D(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
