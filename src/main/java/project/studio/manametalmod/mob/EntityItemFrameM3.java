package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The mod's item frame, which takes the place of each vanilla one as it joins the world
 * (EventEnemyFair, when M3Config.ReplaceOldItemFrame). Like EntityPaintingM3 it sends the block
 * it hangs on and its facing to the clients when it appears.
 */
public class EntityItemFrameM3 extends EntityItemFrame implements IEntityAdditionalSpawnData
{
	public EntityItemFrameM3(World world)
	{
		super(world);
	}

	/** Takes over the old frame: its item and the item's turn, the block it hangs on and its facing (through its saved data). */
	public EntityItemFrameM3(World world, EntityItemFrame old)
	{
		super(world);
		NBTTagCompound tag = new NBTTagCompound();
		// The old frame's whole saved data is copied through NBT, so everything the vanilla frame
		// saves carries over.
		old.func_70014_b(tag);
		this.func_70037_a(tag);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Writes block x, y, z, then facing; readSpawnData reads the four ints in this order.
		buffer.writeInt(this.field_146063_b);
		buffer.writeInt(this.field_146064_c);
		buffer.writeInt(this.field_146062_d);
		buffer.writeInt(this.field_82332_a);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.field_146063_b = additionalData.readInt();
		this.field_146064_c = additionalData.readInt();
		this.field_146062_d = additionalData.readInt();
		// The facing goes through the setter, which also places the frame's box for that facing.
		this.func_82328_a(additionalData.readInt());
	}
}
