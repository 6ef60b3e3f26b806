// Stand-in for FML (not its code): an entity that sends extra data to the client when it appears.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
