package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;

/**
 * A homing magic ball shot by a block (a defensive tower's tile entity) at a target. It starts at
 * the block's corner (the tower moves it to above the block's centre) and flies like any magic
 * ball of that type (type 2 pierces). Having no caster, it hurts monsters and, only when the
 * tower is set to (attackPlayer), players.
 */
public class EntityMagicBallTrackTileEntity extends EntityMagicBallNew
{
	/** True when the ball may hurt players. */
	public boolean attackPlayer = false;

	public EntityMagicBallTrackTileEntity(World world)
	{
		super(world);
	}

	public EntityMagicBallTrackTileEntity(World world, TileEntity tile, float attack, ManaElements elements, EntityLivingBase target, boolean attackPlayer, int type)
	{
		// The ball spawns at the block's integer coordinates, which is the block's corner; the
		// tower moves it afterwards.
		super(world, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, attack, elements, type, target);
		this.attackPlayer = attackPlayer;
	}

	/** Monsters, and players when attackPlayer is set. */
	@Override
	public boolean canHit(Entity entity)
	{
		// Non-living entities and dead ones are never hit, whatever the flags say.
		if (!(entity instanceof EntityLivingBase) || entity.field_70128_L)
			return false;
		// Players are tested before IMob, so a player is judged by attackPlayer alone.
		if (entity instanceof EntityPlayer)
			return this.attackPlayer;
		return entity instanceof IMob;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Saved so that a reloaded ball keeps its rule. The world-only constructor leaves the flag
		// false.
		nbt.func_74757_a("attackPlayer", this.attackPlayer);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A missing key reads as false, so an old save spares players.
		this.attackPlayer = nbt.func_74767_n("attackPlayer");
	}
}
