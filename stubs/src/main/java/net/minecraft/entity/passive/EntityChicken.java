// Stand-in for Minecraft 1.7.10 (not its code): the chicken; flaps its wings while it falls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal
{
	/** Wing flap: position and the previous tick's. */
	public float field_70886_e, field_70888_h;
	/** Wing spread: value and the previous tick's. */
	public float field_70883_f, field_70884_g;

	public EntityChicken(World world)
	{
		super(world);
		this.func_70105_a(0.3F, 0.7F);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return new EntityChicken(this.field_70170_p);
	}

	/** Wings spread open while in the air and close on the ground; the flap moves on with the spread. */
	@Override
	public void func_70636_d()
	{
		// Unlike Minecraft, falling is not slowed here and no eggs are laid.
		super.func_70636_d();
		this.field_70888_h = this.field_70886_e;
		this.field_70884_g = this.field_70883_f;
		this.field_70883_f += (this.field_70122_E ? -1.0F : 4.0F) * 0.3F;
		this.field_70883_f = Math.max(0.0F, Math.min(1.0F, this.field_70883_f));
		this.field_70886_e += this.field_70883_f * 2.0F;
	}
}
