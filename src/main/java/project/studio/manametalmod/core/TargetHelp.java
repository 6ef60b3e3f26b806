/*
 * Finds what a living entity is looking at, by block ray traces and by entity searches. The block
 * helpers rebuild an eye position and a unit look vector from the entity's rotation angles, scale
 * it by a reach, and pass that segment to a World ray trace; the struck block and its metadata are
 * then wrapped in BlockPos or BlockDataPos. The entity finders instead list entities in a box
 * around the caster and keep the nearest one whose box contains a sample point on the look line,
 * or whose grown box the look segment crosses. No state is kept, so the static methods can be
 * called in any order.
 */
package project.studio.manametalmod.core;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class TargetHelp
{

	/**
	 * Traces up to distance blocks from a point a fixed 1.62 above the entity's position, less its
	 * field_70129_M, and returns the struck block with its metadata and position; a missed trace
	 * gives null.
	 */
	public static BlockPos getBlockAimingAt(EntityLivingBase player, World world, double distance)
	{

		// The trace only runs when field_72995_K is false; otherwise null comes back without
		// tracing.
		if (!world.field_72995_K)
		{
			// prev + (cur - prev) collapses to the current value, so there is no blending: prev 10
			// and cur 30 give 10 + 20 = 30.
			float rotPitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C);
			float rotYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B);
			double baseX = player.field_70169_q + (player.field_70165_t - player.field_70169_q);
			double baseY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) + 1.62 - (double) player.field_70129_M;
			double baseZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s);
			Vec3 fromVec = Vec3.func_72443_a(baseX, baseY, baseZ);
			// Angles are in degrees and 0.017453292 converts them to radians. Yaw 0 and pitch 0
			// give sin(-π)=0, cos(-π)=-1 and cosPitch=-1, so the vector is (0, 0, 1); pitch 90
			// gives sinPitch=-1 and cosPitch=0, which points straight down as (0, -1, 0).
			float cosYaw = MathHelper.func_76134_b(-rotYaw * 0.017453292F - (float) Math.PI);
			float sinYaw = MathHelper.func_76126_a(-rotYaw * 0.017453292F - (float) Math.PI);
			float cosPitch = -MathHelper.func_76134_b(-rotPitch * 0.017453292F);
			float sinPitch = MathHelper.func_76126_a(-rotPitch * 0.017453292F);
			float angleX = sinYaw * cosPitch;
			float angleZ = cosYaw * cosPitch;
			// The direction has unit length, so scaling it by distance puts the end point exactly
			// distance blocks away.
			Vec3 toVec = fromVec.func_72441_c(angleX * distance, sinPitch * distance, angleZ * distance);
			// true is passed as the stopOnLiquid flag, the same slot
			// getBlockMovingObjectPositionFromPlayer fills.
			MovingObjectPosition ray = world.func_72901_a(fromVec, toVec, true);
			if (ray == null)
			{
				return null;
			}
			int x = ray.field_72311_b;
			int y = ray.field_72312_c;
			int z = ray.field_72309_d;
			Block block = world.func_147439_a(x, y, z);

			return new BlockPos(block, new Pos(ray), world.func_72805_g(x, y, z));
		}
		return null;
	}

	/**
	 * Uses the entity search with no box growth; a null hit gives null, and otherwise the result
	 * is the entity recorded on that hit.
	 */
	public static Entity getTargetEntity(EntityLivingBase ep, World world, double dist)
	{
		MovingObjectPosition mop = getMovingObjectPositionFromPlayer(ep, world, dist);
		if (mop != null)
			return mop.field_72308_g;
		else
			return null;
	}

	/**
	 * Reach here is fixed at 1.5 blocks from the eye, and only a BLOCK hit on a non-null block
	 * becomes a BlockPos.
	 */
	public static BlockPos getTargetBlockEntity(EntityLivingBase player, World world)
	{
		MovingObjectPosition mop = getMovingObjectPositionFromEntity(world, player, true);
		if (mop == null)
		{
			return null;
		}
		else
		{
			int x = mop.field_72311_b;
			int y = mop.field_72312_c;
			int z = mop.field_72309_d;

			Block block = world.func_147439_a(x, y, z);
			if (block != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			{
				return new BlockPos(block, new Pos(mop), world.func_72805_g(x, y, z));
			}
		}
		return null;
	}

	/**
	 * data is passed as the first flag and its negation as the second, so the two flags can't be
	 * set independently; the last flag is always false.
	 */
	protected static MovingObjectPosition getMovingObjectPositionFromEntity(World world, EntityLivingBase player, boolean data)
	{
		// A partialTicks of 1 makes each interpolation below yield the current rotation and
		// position.
		float partialTicks = 1.0F;
		float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
		float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
		double x = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
		// Unlike getBlockAimingAt, the height added comes from func_70047_e rather than a fixed
		// 1.62.
		double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + player.func_70047_e();
		double z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
		Vec3 startVec = Vec3.func_72443_a(x, y, z);
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float lookX = sinYaw * cosPitch;
		float lookZ = cosYaw * cosPitch;
		double reach = 1.5;

		Vec3 endVec = startVec.func_72441_c(lookX * reach, sinPitch * reach, lookZ * reach);
		return world.func_147447_a(startVec, endVec, data, !data, false);
	}

	/**
	 * Filters blocks the same way as getTargetBlockEntity but uses the player reach from
	 * getMovingObjectPositionFromPlayer, and returns plain coordinates in a BlockDataPos.
	 */
	public static BlockDataPos getTargetBlock(EntityPlayer player, World world)
	{
		MovingObjectPosition mop = getMovingObjectPositionFromPlayer(world, player, true);
		if (mop == null)
		{
			return null;
		}
		else
		{
			int x = mop.field_72311_b;
			int y = mop.field_72312_c;
			int z = mop.field_72309_d;

			Block block = world.func_147439_a(x, y, z);
			if (block != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			{
				return new BlockDataPos(block, world.func_72805_g(x, y, z), x, y, z);
			}
		}
		return null;
	}

	public static Entity getTargetEntityV2(World worldObj, EntityPlayer player, int scanRadius)
	{
		Entity targetentity = null;
		// The limit starts at scanRadius squared (radius 10 gives 100) and is compared with plain
		// distances. It then shrinks to each accepted distance, so the nearest match wins.
		double targetDistance = Math.pow(scanRadius, 2.00f);
		Entity tempentity = null;
		List list = null;
		float distance = 0.0f;
		float angle = 0.0f;
		float pitch = 0.0f;
		Vec3 vec = null;
		Vec3 look = null;
		// Candidates are all other entities in a cube reaching scanRadius along every axis from
		// the player's position; the player itself is excluded.
		list = worldObj.func_72839_b(player, AxisAlignedBB.func_72330_a(player.field_70165_t - scanRadius, player.field_70163_u - scanRadius, player.field_70161_v - scanRadius, player.field_70165_t + scanRadius, player.field_70163_u + scanRadius, player.field_70161_v + scanRadius));

		for (int s = 0; s < list.size(); ++s)
		{
			tempentity = (Entity) list.get(s);

			if (tempentity == null || tempentity.field_70121_D == null)
			{
				continue;
			}

			// The sample point sits 0.1 past the measured distance. An entity 4 blocks away is
			// tested at the point 4.1 blocks along the look vector from the eye, and it is chosen
			// only if that point lies inside its bounding box.
			distance = (player.func_70032_d(tempentity)) + 0.1f;
			angle = player.field_70759_as;
			pitch = player.field_70125_A;
			look = player.func_70040_Z();
			// point along the look direction at the entity's distance
			vec = Vec3.func_72443_a(player.field_70165_t + look.field_72450_a * distance, (player.func_70047_e() + player.field_70163_u) + look.field_72448_b * distance, player.field_70161_v + look.field_72449_c * distance);

			if (tempentity.field_70121_D.func_72318_a(vec))
			{
				if (distance < targetDistance && distance > 0.0f)
				{
					targetDistance = distance;
					targetentity = tempentity;

				}
			}

		}

		return targetentity;
	}

	/**
	 * 获取生命实体
	 * @param worldObj
	 * @param player
	 * @param scanRadius
	 * @return
	 */
	public static EntityLivingBase getTargetEntityLife(World worldObj, EntityPlayer player, int scanRadius)
	{
		// Uses the same point-in-box test as getTargetEntityV2, but non-living entities are
		// skipped up front, so the result is the nearest living match or null.
		Entity targetentity = null;
		EntityLivingBase playerHealth = null;
		double targetDistance = Math.pow(scanRadius, 2.00f);
		Entity tempentity = null;
		List list = null;
		float distance = 0.0f;
		float angle = 0.0f;
		float pitch = 0.0f;
		Vec3 vec = null;
		Vec3 look = null;
		list = worldObj.func_72839_b(player, AxisAlignedBB.func_72330_a(player.field_70165_t - scanRadius, player.field_70163_u - scanRadius, player.field_70161_v - scanRadius, player.field_70165_t + scanRadius, player.field_70163_u + scanRadius, player.field_70161_v + scanRadius));

		for (int s = 0; s < list.size(); ++s)
		{
			tempentity = (Entity) list.get(s);

			if (tempentity == null || tempentity.field_70121_D == null || !(tempentity instanceof EntityLivingBase))
			{
				continue;
			}

			distance = (player.func_70032_d(tempentity)) + 0.1f;
			angle = player.field_70759_as;
			pitch = player.field_70125_A;
			look = player.func_70040_Z();
			vec = Vec3.func_72443_a(player.field_70165_t + look.field_72450_a * distance, (player.func_70047_e() + player.field_70163_u) + look.field_72448_b * distance, player.field_70161_v + look.field_72449_c * distance);

			if (tempentity.field_70121_D.func_72318_a(vec))
			{
				if (distance < targetDistance && distance > 0.0f)
				{
					targetDistance = distance;
					targetentity = tempentity;
					playerHealth = targetentity instanceof EntityLivingBase ? (EntityLivingBase) targetentity : null;
				}
			}

		}

		return playerHealth;
	}

	public static EntityLivingBase getTargetMob(World worldObj, EntityPlayer player, int scanRadius)
	{
		Entity targetentity = null;
		EntityLivingBase playerHealth = null;
		double targetDistance = Math.pow(scanRadius, 2.00f);
		Entity tempentity = null;
		List list = null;
		float distance = 0.0f;
		float angle = 0.0f;
		float pitch = 0.0f;
		Vec3 vec = null;
		Vec3 look = null;
		list = worldObj.func_72839_b(player, AxisAlignedBB.func_72330_a(player.field_70165_t - scanRadius, player.field_70163_u - scanRadius, player.field_70161_v - scanRadius, player.field_70165_t + scanRadius, player.field_70163_u + scanRadius, player.field_70161_v + scanRadius));

		for (int s = 0; s < list.size(); ++s)
		{
			tempentity = (Entity) list.get(s);

			// && binds tighter than ||, so an entity is skipped when it is null, has no box, isn't
			// living, or is neither an EntityMob nor an IMob.
			if (tempentity == null || tempentity.field_70121_D == null || !(tempentity instanceof EntityLivingBase) || !(tempentity instanceof EntityMob) && !(tempentity instanceof IMob))
			{
				continue;
			}

			distance = (player.func_70032_d(tempentity)) + 0.1f;
			angle = player.field_70759_as;
			pitch = player.field_70125_A;
			look = player.func_70040_Z();
			vec = Vec3.func_72443_a(player.field_70165_t + look.field_72450_a * distance, (player.func_70047_e() + player.field_70163_u) + look.field_72448_b * distance, player.field_70161_v + look.field_72449_c * distance);

			if (tempentity.field_70121_D.func_72318_a(vec))
			{
				if (distance < targetDistance && distance > 0.0f)
				{
					targetDistance = distance;
					targetentity = tempentity;
					playerHealth = targetentity instanceof EntityLivingBase ? (EntityLivingBase) targetentity : null;
				}
			}

		}

		return playerHealth;
	}

	/**
	 * Starts at the current eye position and traces 5 blocks, or the player's own block reach when
	 * the player is an EntityPlayerMP.
	 */
	protected static MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player, boolean data)
	{
		float partialTicks = 1.0F;
		float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
		float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
		double x = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
		// When field_72995_K is true, the height added is func_70047_e minus getDefaultEyeHeight
		// instead of the full func_70047_e.
		double y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + (world.field_72995_K ? player.func_70047_e() - player.getDefaultEyeHeight() : player.func_70047_e());
		double z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
		Vec3 startVec = Vec3.func_72443_a(x, y, z);
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float lookX = sinYaw * cosPitch;
		float lookZ = cosYaw * cosPitch;
		double reach = 5.0;
		if (player instanceof EntityPlayerMP)
			reach = ((EntityPlayerMP) player).field_71134_c.getBlockReachDistance();
		Vec3 endVec = startVec.func_72441_c(lookX * reach, sinPitch * reach, lookZ * reach);
		return world.func_147447_a(startVec, endVec, data, !data, false);
	}

	protected static MovingObjectPosition getMovingObjectPositionFromPlayer(EntityLivingBase ep, World world, double dist)
	{
		return getMovingObjectPositionFromPlayer(ep, world, dist, 0);
	}

	protected static MovingObjectPosition getMovingObjectPositionFromPlayer(EntityLivingBase ep, World world, double dist, double bbExpand)
	{
		MovingObjectPosition mop = null;
		float yOffset = ep.func_70047_e();
		Vec3 playerPos = Vec3.func_72443_a(ep.field_70165_t, ep.field_70163_u + yOffset, ep.field_70161_v);
		Vec3 look = ep.func_70040_Z();

		// Players get a block trace first. If it hits, dist shrinks to the distance from the
		// player's position to the hit block's integer corner, so entities behind that block
		// aren't searched: a player at (0.5, 64, 0.5) hitting block (3, 64, 0) gives (-2.5, 0,
		// 0.5), about 2.55 long.
		if (ep instanceof EntityPlayer)
		{
			mop = getBlockMovingObjectPositionFromPlayer(world, ep, dist, true);
			if (mop != null)
			{
				Vec3 v = Vec3.func_72443_a(ep.field_70165_t - mop.field_72311_b, ep.field_70163_u - mop.field_72312_c, ep.field_70161_v - mop.field_72309_d);
				dist = v.func_72433_c();
			}
		}
		else
		{
			mop = world.func_72901_a(playerPos, look, true);
		}

		Vec3 playerView = playerPos.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);
		// The search box is the entity's own box stretched along the look vector by dist, then
		// grown by 1 on every side.
		List list = world.func_72839_b(ep, ep.field_70121_D.func_72321_a(ep.func_70040_Z().field_72450_a * dist, ep.func_70040_Z().field_72448_b * dist, ep.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
		MovingObjectPosition tempMop = null;
		// Kept squared because candidates are compared by squared distance: dist 5 gives 25, so an
		// entity 3 blocks away (9) is accepted.
		double prevDist = dist * dist;

		for (int j = 0; j < list.size(); ++j)
		{
			Entity entity = (Entity) list.get(j);

			if (entity.func_70067_L() && entity != ep.field_70154_o && ep != ep.field_70154_o && entity instanceof EntityLivingBase)
			{
				float borderSize = 0.4F;
				// bbExpand grows each candidate's box before the look segment is intersected with
				// it; the shorter overload passes 0.
				AxisAlignedBB expandedBox = entity.field_70121_D.func_72314_b(bbExpand, bbExpand, bbExpand);
				MovingObjectPosition hitResult = expandedBox.func_72327_a(playerPos, playerView);

				if (hitResult != null)
				{
					// Tags the intercept with the entity so that callers such as getTargetEntity
					// can read it back from the hit.
					hitResult.field_72308_g = entity;
					double entityDist = entity.func_70068_e(ep);
					if (entityDist < prevDist)
					{
						tempMop = hitResult;
						prevDist = entityDist;
					}
				}
			}
		}

		// Any entity hit takes precedence over the block hit found earlier.
		if (tempMop != null)
		{
			return tempMop;
		}

		return mop;
	}

	/**
	 * Uses the same eye and direction maths as getBlockAimingAt, with lower-precision constants,
	 * but it has no side check and returns the raw trace result.
	 */
	protected static MovingObjectPosition getBlockMovingObjectPositionFromPlayer(World world, EntityLivingBase entity, double reachDistance, boolean stopOnLiquid)
	{
		float partialTicks = 1.0F;
		float rotPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		float rotYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		double posX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks;
		double posY = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62 - (double) entity.field_70129_M;
		double posZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks;
		Vec3 entityPos = Vec3.func_72443_a(posX, posY, posZ);
		float zDesp = MathHelper.func_76134_b(-rotYaw * 0.01745329F - 3.141593F);
		float xDesp = MathHelper.func_76126_a(-rotYaw * 0.01745329F - 3.141593F);
		float yScale = -MathHelper.func_76134_b(-rotPitch * 0.01745329F);
		float lookY = MathHelper.func_76126_a(-rotPitch * 0.01745329F);
		float lookX = xDesp * yScale;
		float lookZ = zDesp * yScale;
		Vec3 look = entityPos.func_72441_c(lookX * reachDistance, lookY * reachDistance, lookZ * reachDistance);
		return world.func_72901_a(entityPos, look, stopOnLiquid);

	}
}
