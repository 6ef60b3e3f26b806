// Stand-in for Forge (not its code): data a mod attaches to an entity, saved and loaded with it.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface IExtendedEntityProperties
{
	void saveNBTData(NBTTagCompound compound);

	void loadNBTData(NBTTagCompound compound);

	void init(Entity entity, World world);
}
