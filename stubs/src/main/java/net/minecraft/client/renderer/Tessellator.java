// Stand-in for Minecraft 1.7.10 (not its code): collects vertices between a start and draw call; nothing reaches the screen.
package net.minecraft.client.renderer;

public class Tessellator
{
	// the shared instance
	public static final Tessellator field_78398_a = new Tessellator();

	private boolean drawing;
	private int drawMode;
	private int vertexCount;
	private double u, v;
	private int brightness;
	private int color = -1;
	private boolean colorDisabled;
	private float normalX, normalY, normalZ;

	/** Starts collecting quads (mode 7). */
	public void func_78382_b()
	{
		this.func_78371_b(7);
	}

	/** Starts collecting vertices for the given OpenGL mode; a start while collecting is an error. */
	public void func_78371_b(int mode)
	{
		if (this.drawing)
			throw new IllegalStateException("Already tesselating!");
		this.drawing = true;
		this.drawMode = mode;
		this.vertexCount = 0;
		this.colorDisabled = false;
	}

	/** Ends the batch; returns how many vertices it had. Drawing without a start is an error. */
	public int func_78381_a()
	{
		if (!this.drawing)
			throw new IllegalStateException("Not tesselating!");
		this.drawing = false;
		int count = this.vertexCount;
		this.vertexCount = 0;
		// The vertex count; Minecraft returns the batch's data size in bytes instead.
		return count;
	}

	/** Adds a vertex with texture coordinates. */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		this.u = u;
		this.v = v;
		this.func_78377_a(x, y, z);
	}

	/** Adds a vertex with the current texture coordinates, colour, brightness and normal. */
	public void func_78377_a(double x, double y, double z)
	{
		++this.vertexCount;
	}

	/** Light level used for the following vertices. */
	public void func_78380_c(int brightness)
	{
		this.brightness = brightness;
	}

	/** Colour for the following vertices, each part 0..255. */
	public void func_78370_a(int r, int g, int b, int a)
	{
		if (this.colorDisabled)
			return;
		this.color = (clamp(a) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
	}

	/** Colour for the following vertices, each part 0..1. */
	public void func_78369_a(float r, float g, float b, float a)
	{
		this.func_78370_a((int) (r * 255.0F), (int) (g * 255.0F), (int) (b * 255.0F), (int) (a * 255.0F));
	}

	/** Colour changes are ignored until the next start. */
	public void func_78383_c()
	{
		this.colorDisabled = true;
	}

	public void func_78375_b(float x, float y, float z)
	{
		this.normalX = x;
		this.normalY = y;
		this.normalZ = z;
	}

	private static int clamp(int c)
	{
		return c < 0 ? 0 : c > 255 ? 255 : c;
	}
}
