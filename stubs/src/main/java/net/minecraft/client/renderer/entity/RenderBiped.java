// Stand-in for Minecraft 1.7.10 (not its code): renderer for two-legged mobs with a biped main model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public abstract class RenderBiped extends RenderLiving
{
	// the biped model given to the constructor
	protected ModelBiped field_77071_a;

	public RenderBiped(ModelBiped model, float shadowSize)
	{
		super(model, shadowSize);
		this.field_77071_a = model;
	}
}
