// Stand-in for Minecraft 1.7.10 (not its code): a player: a living entity with a profile and an inventory.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	private final GameProfile profile;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** What the player may do (creative mode, flying). */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.profile = profile;
		this.field_70129_M = 1.62F;
	}

	@Override
	protected void func_70088_a()
	{
	}

	public GameProfile func_146103_bH()
	{
		return this.profile;
	}

	@Override
	public String func_70005_c_()
	{
		return this.profile.getName();
	}

	/** Forge: the name shown for the player. */
	public String getDisplayName()
	{
		return this.func_70005_c_();
	}

	@Override
	public World func_130014_f_()
	{
		return this.field_70170_p;
	}
}
