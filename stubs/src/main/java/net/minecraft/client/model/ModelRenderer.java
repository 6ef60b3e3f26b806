// Stand-in for Minecraft 1.7.10 (not its code): one model part: boxes, children, pivot, angles and texture mapping; drawing does nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	// rotation point (pivot) x, y, z
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	// rotation angles about x, y, z in radians
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	// extra offsets x, y, z
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	// mirror the texture of boxes added from now on
	public boolean field_78809_i;
	// showModel: false skips this part and its children
	public boolean field_78806_j = true;
	// isHidden: true skips this part and its children
	public boolean field_78807_k;
	// the boxes of this part
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	// child parts, drawn relative to this one
	public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();

	public final String boxName;
	public final ModelBase baseModel;
	public float textureWidth;
	public float textureHeight;
	public int textureOffsetX;
	public int textureOffsetY;

	public ModelRenderer(ModelBase model, String name)
	{
		this.baseModel = model;
		this.boxName = name;
		// Unlike Minecraft, the part is not added to the model's box list, and a null model gives
		// 64 by 32 instead of failing.
		this.textureWidth = model != null ? model.field_78090_t : 64.0F;
		this.textureHeight = model != null ? model.field_78089_u : 32.0F;
	}

	public ModelRenderer(ModelBase model)
	{
		this(model, (String) null);
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
		this.func_78784_a(u, v);
	}

	/** Sets the texture offset used by boxes added afterwards. */
	public ModelRenderer func_78784_a(int u, int v)
	{
		this.textureOffsetX = u;
		this.textureOffsetY = v;
		return this;
	}

	/** Adds a box with corner (x,y,z) and size dx*dy*dz at the current texture offset. */
	public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz)
	{
		return this.func_78790_a(x, y, z, dx, dy, dz, 0.0F);
	}

	/** Same, with the box grown by `inflate` on every side. */
	public ModelRenderer func_78790_a(float x, float y, float z, int dx, int dy, int dz, float inflate)
	{
		this.field_78804_l.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, dx, dy, dz, inflate));
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		this.textureWidth = width;
		this.textureHeight = height;
		return this;
	}

	public void func_78792_a(ModelRenderer child)
	{
		this.field_78805_m.add(child);
	}

	/** Render: nothing is drawn; visible parts pass the call on to their children. */
	public void func_78785_a(float scale)
	{
		if (this.field_78807_k || !this.field_78806_j)
			return;
		for (ModelRenderer child : this.field_78805_m)
			child.func_78785_a(scale);
	}
}
