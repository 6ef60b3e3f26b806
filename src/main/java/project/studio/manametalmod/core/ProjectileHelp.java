/*
 * Static helpers build a projectile entity, aim it from a shooter at a target, and add it to the
 * world; the shooter is a living entity, or a TileEntity in one overload. doBallAttackV3 aims at
 * the point returned by predictInterceptPoint and falls back to the target's current point when
 * that returns null. doBallAttackV2 aims straight at the target. doBallAttackGravity,
 * doBallAttack, doBallAttackGun and the spear and arrow methods lead the target by its
 * field_70159_w and field_70179_y, and the spear and arrow methods also lift and speed up shots
 * with distance. Except in V3 and V2, spawning happens only when field_72995_K is false, but the
 * sounds in doBallAttackGravity, doBallAttack and doBallAttackTrack play outside that check.
 */
package project.studio.manametalmod.core;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.mob.EntityBullet;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntitySpear;

public class ProjectileHelp {

	/** 向目标发射魔法球，基于目标当前速度去计算命中时目标的预测位置。 */
	public static void doBallAttackV3(World worldObj, EntityLivingBase sourceEntity, EntityLivingBase targetEntity,
			float velocity, ManaElements elements, int balltype, int damageVal, float size, int id) {
		// 1. 计算发射起点（炮口位置）和目标当前位置
		Vec3 shooterPos = Vec3.func_72443_a(
			sourceEntity.field_70165_t,
			sourceEntity.field_70163_u + sourceEntity.func_70047_e(), // 炮口位置
			sourceEntity.field_70161_v
		);
	
		// targetPos is the target's point raised by half its field_70131_O, and it is also the aim
		// point when no intercept is found.
		Vec3 targetPos = Vec3.func_72443_a(
			targetEntity.field_70165_t,
			targetEntity.field_70163_u + targetEntity.field_70131_O / 2, // 目标中心
			targetEntity.field_70161_v
		);
	
		// 2. 计算目标速度向量
		Vec3 targetMotion = Vec3.func_72443_a(
			targetEntity.field_70159_w,
			targetEntity.field_70181_x,
			targetEntity.field_70179_y
		);
	
		// 3. 计算拦截点
		Vec3 intercept = predictInterceptPoint(
			shooterPos,  // 炮口位置（非玩家位置）
			targetPos,    // 目标实时位置
			targetMotion, // 目标速度向量
			velocity       // 弹速
		);
	
		// 4. 处理无法拦截的情况
		Vec3 actualTarget = (intercept != null) ? intercept : targetPos;
	
		// 5. 计算发射方向
		double dx = actualTarget.field_72450_a - shooterPos.field_72450_a;
		double dy = actualTarget.field_72448_b - shooterPos.field_72448_b;
		double dz = actualTarget.field_72449_c - shooterPos.field_72449_c;
	
		// 6. 标准化方向向量（保持速度为velocity）
		double distance = Math.sqrt(dx*dx + dy*dy + dz*dz);
		// Dividing by distance makes a unit direction, so the launch speed is exactly velocity:
		// from (0,0,0) toward (3,0,4) the distance is 5, and velocity 1 gives motion (0.6, 0,
		// 0.8).
		double vx = (dx/distance) * velocity;
		double vy = (dy/distance) * velocity;
		double vz = (dz/distance) * velocity;
	
		// 7. 创建抛射物（确保发射起点正确）
		EntityMagicBallNew projectile = new EntityMagicBallNew(
			sourceEntity.field_70170_p,
			sourceEntity,
			damageVal,
			elements,
			balltype,
			null
		);
		// The ball is placed at shooterPos before its motion is written, so it starts from the
		// same point the direction was measured from; the motion fields are set directly rather
		// than through func_70186_c.
		projectile.func_70107_b(shooterPos.field_72450_a, shooterPos.field_72448_b, shooterPos.field_72449_c);
		projectile.field_70159_w = vx;
		projectile.field_70181_x = vy;
		projectile.field_70179_y = vz;
		projectile.needFixedVector = false;
	
		// 8. 添加到世界（注意不要立即移动实体）
		worldObj.func_72838_d(projectile);
	}
	
	/** 预测目标可能位置 */
	public static Vec3 predictInterceptPoint(
		Vec3 shooterPos,  // 发射位置
		Vec3 targetPos,    // 目标当前位置
		Vec3 targetMotion, // 目标速度向量
		double projectileSpeed // 弹速
	) {
		// With D as toTarget, V as targetMotion and s as projectileSpeed, squaring |D + V·t| = s·t
		// gives (V·V − s²)t² + 2(D·V)t + D·D = 0; the coefficients below come from func_72430_b
		// dot products.
		Vec3 toTarget = shooterPos.func_72444_a(targetPos); // 从发射点到目标的向量
	
		// 解二次方程：|P - S + V*t| = s*t
		double a = targetMotion.func_72430_b(targetMotion) - projectileSpeed * projectileSpeed;
		double b = 2 * toTarget.func_72430_b(targetMotion);
		double c = toTarget.func_72430_b(toTarget);
	
		// When the target is slower than the shot, a is negative and c is not, so the discriminant
		// cannot be negative and the two roots never share a sign; null here arises only when a is
		// zero or positive.
		double discriminant = b*b - 4*a*c;
		if(discriminant < 0) return null; // 无解
	
		double sqrtDisc = Math.sqrt(discriminant);
		// Example: a stationary target 10 away with speed 2 gives a = −4, b = 0, c = 100 and a
		// discriminant of 1600, so t1 = 5 and t2 = −5; the smaller root is negative, the larger is
		// taken, and the result is the target point itself.
		double t1 = (-b - sqrtDisc) / (2 * a);
		double t2 = (-b + sqrtDisc) / (2 * a);
	
		// 取最小正时间
		double t = Math.min(t1,t2);
		if(t < 0) t = Math.max(t1, t2); // 如果较小值为负，尝试较大值
		if(t < 0) return null; // 无有效解
	
		// 计算拦截点
		return targetPos.func_72441_c(
			targetMotion.field_72450_a * t,
			targetMotion.field_72448_b * t,
			targetMotion.field_72449_c * t
		);
	}

	/** 向目标发射魔法球 */
	public static void doBallAttackV2(World worldObj, EntityLivingBase sourceEntity, EntityLivingBase targetEntity, float velocity, ManaElements elements, int balltype, int damageVal, float size, int id, boolean hitentity) {

		// Size, texture id and needFixedVector are applied before aiming; hitentity is passed
		// straight through to needFixedVector, whereas V3 always sets it false.
		EntityMagicBallNew projectile = new EntityMagicBallNew(sourceEntity.field_70170_p, sourceEntity, damageVal, elements, balltype, null);
		projectile.setSize(size);
		projectile.setSpaceTextureID(id);
		projectile.needFixedVector = hitentity;

		double startX = sourceEntity.field_70165_t;
		double startY = sourceEntity.field_70163_u + (double) sourceEntity.func_70047_e();
		double startZ = sourceEntity.field_70161_v;

		// The aim point is the target raised by half field_70131_O, with no lead from the target's
		// motion.
		double targetX = targetEntity.field_70165_t;
		double targetY = targetEntity.field_70163_u + (double) (targetEntity.field_70131_O / 2.0F);
		double targetZ = targetEntity.field_70161_v;

		double dx = targetX - startX;
		double dy = targetY - startY;
		double dz = targetZ - startZ;
		Math.sqrt(dx * dx + dy * dy + dz * dz);

		// The raw, un-normalised difference is handed to func_70186_c together with the caller's
		// velocity and 1.0F.
		projectile.func_70186_c(dx, dy, dz, velocity, 1.0F);
		worldObj.func_72838_d(projectile);
	}

	/** send gravity affect Attack to target. 发射重力受影响的魔法攻击 */
	public static final void doBallAttackGravity(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, float damageVal, int type, float size) {
		EntityMagicBallGravity entityball = new EntityMagicBallGravity(sourceEntity.field_70170_p, sourceEntity, damageVal, type, size);
		double dx;
		double dy;
		double dz;
		if (!sourceEntity.field_70170_p.field_72995_K) {
			// Subtracting −20.0F adds 20 to field_70125_A before aiming.
			entityball.field_70125_A -= -20.0F;
			// Horizontally the shot leads by one step of the target's field_70159_w and
			// field_70179_y: a target at x 10 moving 0.2, with the shooter at x 0, gives dx 10.2.
			// Vertically it aims 0.5 below the target's field_70163_u, and the speed is fixed at
			// 0.75F.
			dx = targetEntity.field_70165_t + targetEntity.field_70159_w - sourceEntity.field_70165_t;
			dy = targetEntity.field_70163_u - 0.5 - sourceEntity.field_70163_u;
			dz = targetEntity.field_70161_v + targetEntity.field_70179_y - sourceEntity.field_70161_v;
			MathHelper.func_76133_a(dx * dx + dz * dz);
			entityball.func_70186_c(dx, dy, dz, 0.75F, 1.0F);
			sourceEntity.field_70170_p.func_72838_d(entityball);
		}
		// This plays on both sides and always uses the Dark element's sound. Pitch is 1 plus 0.2
		// times the difference of two nextFloat values, so it lies strictly between 0.8 and 1.2.
		sourceEntity.field_70170_p.func_72956_a(sourceEntity, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (sourceEntity.field_70170_p.field_73012_v.nextFloat() - sourceEntity.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	}

	/** send Attack to target. 发射普通攻击 */
	public static final void doBallAttack(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, int damageVal, ManaElements elements, int balltype) {
		EntityMagicBallNew entityball = new EntityMagicBallNew(sourceEntity.field_70170_p, sourceEntity, damageVal, elements, balltype, null);
		double dx;
		double dy;
		double dz;
		if (!sourceEntity.field_70170_p.field_72995_K) {
			entityball.field_70125_A -= -20.0F;
			dx = (double) targetEntity.field_70165_t + targetEntity.field_70159_w - sourceEntity.field_70165_t;
			// The vertical aim is the target's field_70163_u plus func_70047_e(), less the float
			// 1.1F widened to double, measured from the shooter's field_70163_u.
			dy = (double) (targetEntity.field_70163_u + (double) targetEntity.func_70047_e()) - 1.100000023841858D - sourceEntity.field_70163_u;
			dz = (double) targetEntity.field_70161_v + targetEntity.field_70179_y - sourceEntity.field_70161_v;
			MathHelper.func_76133_a(dx * dx + dz * dz);
			entityball.func_70186_c(dx, dy, dz, 0.75F, 1.0F);
			sourceEntity.field_70170_p.func_72838_d(entityball);
		}
		// Same pitch spread as doBallAttackGravity, but with the sound of the given elements.
		sourceEntity.field_70170_p.func_72956_a(sourceEntity, ManaElements.getElementsSounds(elements), 1.0F, (sourceEntity.field_70170_p.field_73012_v.nextFloat() - sourceEntity.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	}

	/** 追踪目标的魔法球。 BallAttackTrack */
	public static final void doBallAttackTrack(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, int damageVal, ManaElements elements, int balltype) {
		// Only this helper passes targetEntity to the EntityMagicBallNew constructor; no direction
		// is computed here, so the ball keeps whatever motion the constructor gives it.
		EntityMagicBallNew entityball = new EntityMagicBallNew(sourceEntity.field_70170_p, sourceEntity, damageVal, elements, balltype, targetEntity);
		if (!sourceEntity.field_70170_p.field_72995_K) sourceEntity.field_70170_p.func_72838_d(entityball);
		sourceEntity.field_70170_p.func_72956_a(sourceEntity, ManaElements.getElementsSounds(elements), 1.0F, (sourceEntity.field_70170_p.field_73012_v.nextFloat() - sourceEntity.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	}

	/** 枪 Gun Attack */
	public static final void doBallAttackGun(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, int arrowDamage, ManaElements elements, float speed, float size) {

		EntityBullet entityball = new EntityBullet(sourceEntity.field_70170_p, sourceEntity, arrowDamage, 200, 0, 0, size);
		double dx;
		double dy;
		double dz;
		if (!sourceEntity.field_70170_p.field_72995_K) {
			entityball.field_70125_A -= -20.0F;
			dx = targetEntity.field_70165_t + targetEntity.field_70159_w - sourceEntity.field_70165_t;
			// The vertical aim sits half of field_70131_O below the target's field_70163_u; no
			// sound is played for this shot.
			dy = targetEntity.field_70163_u - targetEntity.field_70131_O * 0.5F - sourceEntity.field_70163_u;
			dz = targetEntity.field_70161_v + targetEntity.field_70179_y - sourceEntity.field_70161_v;
			MathHelper.func_76133_a(dx * dx + dz * dz);

			// Aiming at 1.0F and then multiplying every component by speed scales the whole launch
			// vector, so a speed of 2 doubles what func_70186_c produced.
			entityball.func_70186_c(dx, dy, dz, 1.0F, 1.0F);
			entityball.field_70159_w *= speed;
			entityball.field_70181_x *= speed;
			entityball.field_70179_y *= speed;
			sourceEntity.field_70170_p.func_72838_d(entityball);
		}
	}

	/** mob 或玩家 发射矛 */
	public static final void doSpearAttack(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, float arrowDamage, boolean hitPlayer) {

		// targetdist is measured to the bottom of the target's bounding box, field_72338_b; dist
		// below is its func_76129_c, and all later scaling is keyed off dist.
		double targetdist = sourceEntity.func_70092_e(targetEntity.field_70165_t, targetEntity.field_70121_D.field_72338_b, targetEntity.field_70161_v);
		EntitySpear arrow = new EntitySpear(sourceEntity.field_70170_p, sourceEntity, 0f);
		arrow.canHitPlayer = hitPlayer;
		// The spear is positioned before the side check because arrowMotionY reads
		// arrow.field_70163_u.
		arrow.func_70107_b(sourceEntity.field_70165_t, sourceEntity.field_70163_u + sourceEntity.func_70047_e(), sourceEntity.field_70161_v);
		if (!sourceEntity.field_70170_p.field_72995_K) {

			float accuracy = 1.0F;// 命中率
			arrow.func_70243_d(true);// 暴击
			float dist = MathHelper.func_76129_c((float) targetdist);
			// distFactor is (field_70159_w² + field_70179_y²) × 100 × dist. Each horizontal aim
			// adds the target's motion times distFactor: motion 0.1 on x only at dist 10 gives
			// 0.01 × 100 × 10 = 10, so the aim moves 1 block ahead.
			double distFactor = targetEntity.field_70159_w * targetEntity.field_70159_w + targetEntity.field_70179_y * targetEntity.field_70179_y;
			distFactor *= 100;
			distFactor *= dist;
			double arrowMotionX = targetEntity.field_70165_t - sourceEntity.field_70165_t + targetEntity.field_70159_w * distFactor;
			double arrowMotionZ = targetEntity.field_70161_v - sourceEntity.field_70161_v + targetEntity.field_70179_y * distFactor;
			// The base lift is 0.2 × dist, and the branch below adds 0.11 × dist beyond 50 or 0.07
			// × dist beyond 25: at dist 30 the lift is 6 + 2.1 = 8.1 on top of the height
			// difference.
			double arrowMotionY = targetEntity.field_70163_u + targetEntity.func_70047_e() - arrow.field_70163_u + dist * 0.2D;

			// hFact is 1 up to dist 14 and 1 + 0.025 × dist beyond that, so 1.5 at dist 20 and 2.0
			// at dist 40. It multiplies the motion after func_70186_c, so far shots fly faster as
			// well as higher.
			float hFact = 1.0F;
			if (dist > 14) hFact = 1 + dist * 0.025f;
			if (dist > 50) arrowMotionY += dist * 0.11f;
			else if (dist > 25) arrowMotionY += dist * 0.07f;

			arrow.func_70186_c(arrowMotionX, arrowMotionY, arrowMotionZ, 1.0F, accuracy);// accuracy 越小越准 1.0是基础
			arrow.func_70239_b(arrowDamage);
			arrow.field_70159_w *= Math.max(1, hFact);
			arrow.field_70179_y *= Math.max(1, hFact);
			arrow.field_70181_x *= Math.max(1, hFact);

			sourceEntity.field_70170_p.func_72838_d(arrow);

			// Pitch is 1 divided by (0.8 plus 0.4 × nextFloat), so it falls between about 0.83 and
			// 1.25.
			sourceEntity.field_70170_p.func_72956_a(sourceEntity, "random.bow", 1.0F, 1.0F / (sourceEntity.func_70681_au().nextFloat() * 0.4F + 0.8F));
		}

	}

	/**
	 * Same distance, lead, arc and hFact scaling as doSpearAttack, but fires an EntityArrowBase
	 * built with an ItemStack of Items.field_151032_g, the caller's offset and arrow_hit_type.
	 */
	public static final void doArrowAttack(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, float arrowDamage, boolean hitPlayer,boolean canpick,int arrow_hit_type,int offset) {
		double targetdist = sourceEntity.func_70092_e(targetEntity.field_70165_t, targetEntity.field_70121_D.field_72338_b, targetEntity.field_70161_v);
		EntityArrowBase arrow = new EntityArrowBase(sourceEntity.field_70170_p, sourceEntity, 0f, new ItemStack(Items.field_151032_g),offset);
		arrow.arrow_hit_type=arrow_hit_type;
		arrow.func_70107_b(sourceEntity.field_70165_t, sourceEntity.field_70163_u + sourceEntity.func_70047_e(), sourceEntity.field_70161_v);
		arrow.canHitPlayer = hitPlayer;
		if (!sourceEntity.field_70170_p.field_72995_K) {

			float accuracy = 1.0F;// 命中率
			arrow.func_70243_d(true);// 暴击
			float dist = MathHelper.func_76129_c((float) targetdist);
			double distFactor = targetEntity.field_70159_w * targetEntity.field_70159_w + targetEntity.field_70179_y * targetEntity.field_70179_y;
			distFactor *= 100;
			distFactor *= dist;
			double arrowMotionX = targetEntity.field_70165_t - sourceEntity.field_70165_t + targetEntity.field_70159_w * distFactor;
			double arrowMotionZ = targetEntity.field_70161_v - sourceEntity.field_70161_v + targetEntity.field_70179_y * distFactor;
			double arrowMotionY = targetEntity.field_70163_u + targetEntity.func_70047_e() - arrow.field_70163_u + dist * 0.2D;

			float hFact = 1.0F;
			if (dist > 14) hFact = 1 + dist * 0.025f;
			if (dist > 50) arrowMotionY += dist * 0.11f;
			else if (dist > 25) arrowMotionY += dist * 0.07f;

			arrow.func_70186_c(arrowMotionX, arrowMotionY, arrowMotionZ, 1.0F, accuracy);// accuracy 越小越准 1.0是基础
			arrow.func_70239_b(arrowDamage);
			arrow.field_70159_w *= Math.max(1, hFact);
			arrow.field_70179_y *= Math.max(1, hFact);
			arrow.field_70181_x *= Math.max(1, hFact);
			// When canpick is false, field_70251_a becomes 2; otherwise it keeps whatever
			// EntityArrowBase's constructor set.
			if(!canpick){
			   arrow.field_70251_a=2;	
			}

			sourceEntity.field_70170_p.func_72838_d(arrow);
			sourceEntity.field_70170_p.func_72956_a(sourceEntity, "random.bow", 1.0F, 1.0F / (sourceEntity.func_70681_au().nextFloat() * 0.4F + 0.8F));
		}

	}

	/** 方块实体 发射箭 */
	public static final void doArrowAttack(TileEntity sourceEntity, EntityLivingBase targetEntity, float arrowDamage) {

		// The tile's block coordinates plus (0.5, 1.5, 0.5) are both the arrow's start and the
		// field_70163_u that the vertical aim subtracts.
		double targetdist = sourceEntity.func_145835_a(targetEntity.field_70165_t, targetEntity.field_70121_D.field_72338_b, targetEntity.field_70161_v);
		EntityArrow arrow = new EntityArrow(sourceEntity.func_145831_w(), sourceEntity.field_145851_c + 0.5D, sourceEntity.field_145848_d + 1.5D, sourceEntity.field_145849_e + 0.5D);
		arrow.func_70107_b(sourceEntity.field_145851_c + 0.5D, sourceEntity.field_145848_d + 1.5D, sourceEntity.field_145849_e + 0.5D);
		if (!sourceEntity.func_145831_w().field_72995_K) {
			float accuracy = 1.0F;// 命中率
			arrow.func_70243_d(true);// 暴击
			float dist = MathHelper.func_76129_c((float) targetdist);
			double distFactor = targetEntity.field_70159_w * targetEntity.field_70159_w + targetEntity.field_70179_y * targetEntity.field_70179_y;
			distFactor *= 100;
			distFactor *= dist;
			double arrowMotionX = targetEntity.field_70165_t - sourceEntity.field_145851_c + targetEntity.field_70159_w * distFactor;
			double arrowMotionZ = targetEntity.field_70161_v - sourceEntity.field_145849_e + targetEntity.field_70179_y * distFactor;
			double arrowMotionY = targetEntity.field_70163_u + targetEntity.func_70047_e() - arrow.field_70163_u + dist * 0.2D;

			float hFact = 1.0F;
			if (dist > 14) hFact = 1 + dist * 0.025f;
			if (dist > 50) arrowMotionY += dist * 0.11f;
			else if (dist > 25) arrowMotionY += dist * 0.07f;

			arrow.func_70186_c(arrowMotionX, arrowMotionY, arrowMotionZ, 1.0F, accuracy);// accuracy 越小越准 1.0是基础
			arrow.func_70239_b(arrowDamage);
			arrow.field_70159_w *= Math.max(1, hFact);
			arrow.field_70179_y *= Math.max(1, hFact);
			arrow.field_70181_x *= Math.max(1, hFact);

			// Unlike the entity overloads, no sound is played after spawning and no player-hit
			// flag is set.
			sourceEntity.func_145831_w().func_72838_d(arrow);

		}
	}

}
