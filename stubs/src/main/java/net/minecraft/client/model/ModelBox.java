// Stand-in for Minecraft 1.7.10 (not its code): one box of a model part; keeps its corners and texture offset.
package net.minecraft.client.model;

public class ModelBox
{
	// lower and upper corners (already grown by the inflate amount; x swapped when mirrored)
	public final float posX1, posY1, posZ1;
	public final float posX2, posY2, posZ2;
	public final int textureOffsetX, textureOffsetY;
	public final int sizeX, sizeY, sizeZ;
	public final float inflate;
	public final boolean mirror;

	public ModelBox(ModelRenderer part, int u, int v, float x, float y, float z, int dx, int dy, int dz, float size)
	{
		this.textureOffsetX = u;
		this.textureOffsetY = v;
		this.sizeX = dx;
		this.sizeY = dy;
		this.sizeZ = dz;
		this.inflate = size;
		this.mirror = part != null && part.field_78809_i;
		float x1 = x - size, x2 = x + dx + size;
		if (this.mirror)
		{
			float t = x1;
			x1 = x2;
			x2 = t;
		}
		this.posX1 = x1;
		this.posY1 = y - size;
		this.posZ1 = z - size;
		this.posX2 = x2;
		this.posY2 = y + dy + size;
		this.posZ2 = z + dz + size;
	}
}
