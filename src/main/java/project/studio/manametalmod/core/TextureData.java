/*
 * Plain holder of six public ints, each set from the constructor's matching argument.
 */
package project.studio.manametalmod.core;

public class TextureData
{
	public int X, Y, U, V, W, H;

	public TextureData(int X, int Y, int U, int V, int W, int H)
	{
		this.X = X;
		this.Y = Y;
		this.U = U;
		this.V = V;
		this.W = W;
		this.H = H;
	}
}
