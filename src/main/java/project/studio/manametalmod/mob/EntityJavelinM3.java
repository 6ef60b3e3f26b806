package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * A javelin thrown by a Hunter (ItemToolJavelin.fire): it flies and hurts like an arrow, with the
 * damage the thrower sets (func_70239_b), made from the javelin item and carrying the element of
 * the throw.
 */
public class EntityJavelinM3 extends EntityArrowBase
{
	/** The element of the throw; saved by ordinal. */
	public ManaElements elements = ManaElements.Wind;

	public EntityJavelinM3(World world)
	{
		super(world);
	}

	/** Thrown by the thrower where it looks, at that speed, made from that javelin, of that element. */
	public EntityJavelinM3(World world, EntityLivingBase thrower, float speed, ItemStack javelin, ManaElements elements)
	{
		super(world, thrower, speed, javelin);
		// A null element keeps the default Wind.
		if (elements != null)
			this.elements = elements;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Saved by ordinal, so reordering ManaElements changes the element of javelins already
		// saved.
		nbt.func_74768_a("elements", this.elements.ordinal());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		int id = nbt.func_74762_e("elements");
		// Read only when the key holds an int tag (type 3) and the value is in range; otherwise
		// the default Wind stays.
		if (nbt.func_150297_b("elements", 3) && id >= 0 && id < ManaElements.values().length)
			this.elements = ManaElements.values()[id];
	}
}
