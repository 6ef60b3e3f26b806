package project.studio.manametalmod.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.tileentity.TileEntityMintingMachine;

/**
 * Client to server, from the minting machine screen: x, y, z the machine, action what to do
 * (0: collect the minted coins as money). The player must stand near the machine.
 */
public class MessageMintingMachine extends MessageBlockAction<MessageMintingMachine>
{
	public MessageMintingMachine()
	{
	}

	public MessageMintingMachine(int x, int y, int z, int action)
	{
		super(x, y, z, action);
	}

	@Override
	protected void handle(EntityPlayerMP player, TileEntity tile)
	{
		// Any other block at x, y, z ignores the message.
		if (!(tile instanceof TileEntityMintingMachine))
			return;
		TileEntityMintingMachine machine = (TileEntityMintingMachine) tile;
		// Only action 0 exists; the machine's own check decides whether the player is near enough.
		if (this.action == 0 && machine.isUseableByPlayer(player))
			machine.collect(player);
	}
}
