/*
 * Implements a sand-dungeon mob whose behaviour is chosen by an integer type from 0 to 5, set at
 * construction. Types 0–3 fight in melee, types 4 and 5 attack at range, and type 5 is reported as
 * the boss. The constructor installs the AI tasks and then calls setAttributes, which scales
 * health and attack by the difficulty's multipliers. The update method sizes the bounding box
 * once, then for types 4 and 5 runs tick counters that fire earth magic balls, heal near crystals,
 * spawn crystals and summon type 0 minions. Type and difficulty reach clients through spawn data,
 * and type, difficulty and mobuuid are kept in NBT.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossCrystal;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class MobDunageonSand extends BaseDungeonMob
		implements
		IEntityData,
		IRangedAttackMob,
		IEntityAdditionalSpawnData,
		IDungeonBoss
{
	/**
	 * Scales health, attack and penetration, and is stored by ordinal in both spawn data and NBT,
	 * so reordering the enum constants changes what saved mobs load as.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public int type = 0;
	/**
	 * Held as a field rather than created inline so that NBT loading can remove it and register it
	 * again for ranged types.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	/**
	 * Stays -1 when no id is given, and summoned minions copy it from the mob that spawns them.
	 */
	public long mobuuid = -1;

	public MobDunageonSand(World world)
	{
		// Builds an easy type 0 mob with no id; readSpawnData or NBT loading later overwrites the
		// type and difficulty.
		this(world, IDungeonDifficult.EASY, 0, -1);
	}

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult = diff;
	}

	@Override
	public int getType()
	{
		return this.type;
	}

	@Override
	public void setType(int type)
	{
		this.type = type;
	}

	@Override
	protected String func_70639_aQ()
	{
		// Types 2, 3 and 5 fall through to the base class sounds, and type 4 uses spider sounds.
		switch (this.type)
		{
		case 0:
		case 1:
			return "mob.zombie.say";
		case 4:
			return "mob.spider.say";
		default:
			return super.func_70639_aQ();
		}
	}

	@Override
	protected String func_70621_aR()
	{
		switch (this.type)
		{
		case 0:
		case 1:
			return "mob.zombie.hurt";
		case 4:
			return "mob.spider.say";
		default:
			return super.func_70621_aR();
		}
	}

	@Override
	protected String func_70673_aS()
	{
		switch (this.type)
		{
		case 0:
		case 1:
			return "mob.zombie.death";
		case 4:
			return "mob.spider.death";
		default:
			return super.func_70673_aS();
		}
	}

	public MobDunageonSand(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world);
		this.field_70178_ae = true;// 免疫火焰
		this.Difficult = diff;
		this.type = type;

		func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.mobuuid = mobuuid;

		// Puts either the melee or the ranged task at priority 1; a type outside 0–5 gets neither
		// task.
		switch (this.type)
		{
		case 0:
		case 1:
		case 2:
		case 3:
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			break;
		case 4:
		case 5:
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
			break;
		}

		func_70105_a(1.5F, 2F);
		func_110163_bv();
		// Must run after type and Difficult are assigned, because setAttributes reads both.
		setAttributes();
	}

	/**
	 * Resizes the box from its minimum corner, so setBox(2F, 3.5F) makes it 2 wide on x and z and
	 * 3.5 tall, whatever its size was before.
	 */
	public void setBox(float x, float y)
	{
		this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + x;
		this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + x;
		this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + y;

	}

	public void setAttributes()
	{
		// Types 0–3 share the same values. For example, type 5 with an HP multiplier of 2 gets
		// 7000 × 2 = 14000 max health, and its attack is 160 times the attack multiplier.
		switch (this.type)
		{
		case 0:
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500D * this.Difficult.getDiffcultHPmultiplier());
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(70D * this.Difficult.getDiffcultAttackmultiplier());

			break;
		case 1:
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500D * this.Difficult.getDiffcultHPmultiplier());
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(70D * this.Difficult.getDiffcultAttackmultiplier());

			break;
		case 2:
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500D * this.Difficult.getDiffcultHPmultiplier());
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(70D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 3:
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500D * this.Difficult.getDiffcultHPmultiplier());
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(70D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 4:
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5000D * this.Difficult.getDiffcultHPmultiplier());
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(110D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		case 5:
			// Only type 5 sets knockback resistance, and it sets it to the full value of 1.
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(7000D * this.Difficult.getDiffcultHPmultiplier());
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(160D * this.Difficult.getDiffcultAttackmultiplier());
			break;
		}
		// Heals to the new maximum so the mob does not start at the health it had before the
		// attribute change.
		func_70606_j(func_110138_aP());
	}

	@Override
	public String func_70005_c_()
	{
		// The translation key takes the type as a suffix, for example "MobDunageonSand.5".
		return MMM.getTranslateText("MobDunageonSand." + this.type);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_70623_bb()
	{
	}

	/**
	 * The mob never despawns on its own, and the despawn hook above is left empty.
	 */
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	public boolean isUP = false;
	public float xwing = -0.8651597F;
	public float zwing = -2.2310543F;
	/**
	 * Tick counters used only by types 4 and 5. The counter time is shared: the type 4 firing rate
	 * and several type 5 checks all read it.
	 */
	int time = 0, timespawn = 0, timepower = 0, hptime = 0, attacktime = 0, railtime = 0;
	/**
	 * Makes the per-type box apply once, on the first update, against the box at the mob's placed
	 * position rather than at construction.
	 */
	boolean update = false;

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		if (!this.update)
		{
			this.update = true;
			switch (this.type)
			{
			case 0:
			case 1:
				setBox(1.5F, 2F);
				break;
			case 2:
			case 3:
				setBox(1.5F, 3F);
				break;
			case 4:
				setBox(2F, 1.0F);
				break;
			case 5:
				setBox(2F, 3.5F);
				break;
			}

		}

		// While a target is in sight, a type 4 mob fires a homing ball (mode 0) after every 50
		// ticks of sight, dealing 75 × the attack multiplier. The sound plays on both sides, but
		// the ball is only added on the server.
		if (this.type == 4)
		{
			if (func_70638_az() != null)
			{
				if (func_70685_l(func_70638_az()))
				{
					this.time++;
					if (this.time >= 50)
					{
						this.time = 0;
						EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 75 * this.Difficult.getDiffcultAttackmultiplier(), ManaElements.Earthm, 0, func_70638_az());
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						if (!this.field_70170_p.field_72995_K)
							this.field_70170_p.func_72838_d(ball);
					}
				}
			}
		}

		// The type 5 counters advance only while a target exists and is visible, so every phase
		// pauses while the boss has no line of sight.
		if (this.type == 5)
		{
			if (func_70638_az() != null)
			{
				if (func_70685_l(func_70638_az()))
				{
					this.timespawn++;
					this.time++;
					this.timepower++;
					this.hptime++;
					this.attacktime++;
					this.railtime++;

					// Every 20 ticks the boss heals 150 if at least one crystal lies within 70
					// blocks. Because of the break, it heals once no matter how many crystals
					// there are.
					if (this.time % 20 == 0)
					{
						List<Entity> list = MMM.findEntity(this, 70);
						if (!list.isEmpty())
						{
							for (int s = 0; s < list.size(); s++)
							{
								if (list.get(s) instanceof EntityBlossCrystal)
								{
									func_70691_i(150F);
									break;
								}
							}
						}

					}

					// Spin phase: from timepower 621 to 901 the boss turns its yaw by 3 degrees
					// each tick and fires a mode 2 ball every third tick. It then returns early,
					// so no other attack runs during the spin. The reset to -200 puts the next
					// spin about 820 ticks later.
					if (this.timepower > 620)
					{
						if (this.timepower > 900)
						{
							this.timepower = -200;
						}
						this.field_70177_z += 3F;

						if (this.time % 3 == 0)
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 75 * this.Difficult.getDiffcultAttackmultiplier(),
									ManaElements.Earthm, 2, null);
							ball.field_70163_u -= 0.5D;
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()
									- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
							if (!this.field_70170_p.field_72995_K)
								this.field_70170_p.func_72838_d(ball);
						}
						return;
					}

					// Fires one mode 8 ball each time attacktime passes 322, which is every 323
					// ticks of sight.
					if (this.attacktime > 322)
					{
						this.attacktime = 0;
						EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 75 * this.Difficult.getDiffcultAttackmultiplier(), ManaElements.Earthm,
								8, null);
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						if (!this.field_70170_p.field_72995_K)
							this.field_70170_p.func_72838_d(ball);
					}

					// Rain phase: from railtime 712 until the reset at 889, every tenth value of
					// time drops a mode 1 ball 6 blocks up. nextInt(6) gives 0–5, so the ball is
					// offset 5 to 10 blocks on both x and z.
					if (this.railtime > 711)
					{
						if (this.time % 10 == 0)
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,
									75 * this.Difficult.getDiffcultAttackmultiplier(), ManaElements.Earthm, 1, null);
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm), 1.0F,
									(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
							ball.func_70107_b(this.field_70165_t + 5D + this.field_70170_p.field_73012_v.nextInt(6), this.field_70163_u + 6D,
									this.field_70161_v + 5D + this.field_70170_p.field_73012_v.nextInt(6));
							if (!this.field_70170_p.field_72995_K)
								this.field_70170_p.func_72838_d(ball);
						}
						if (this.railtime > 888)
						{
							this.railtime = 0;
						}
					}

					// 恢复时间
					if (this.hptime >= 425)
					{
						// Every 425 ticks a crystal is placed half a block above the boss's feet,
						// where it feeds the heal check above while it lasts.
						this.hptime = 0;
						EntityBlossCrystal crystal = new EntityBlossCrystal(this.field_70170_p);
						crystal.func_70012_b(field_70165_t, field_70163_u + 0.5D, field_70161_v, 0.0F, 0.0F);
						if (!this.field_70170_p.field_72995_K)
							this.field_70170_p.func_72838_d(crystal);
					}
					// 追踪魔球发射时间
					if (this.time >= 250)
					{
						// Homing volley: with time at 250, 260, 270 and 280 this fires four mode 0
						// balls at the target. At 280 the counter resets before the fourth shot,
						// which also restarts the 20-tick heal rhythm and the spin's
						// every-third-tick rhythm.
						if (this.time % 10 == 0)
						{

							if (time >= 280)
							{
								this.time = 0;
							}

							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 75 * this.Difficult.getDiffcultAttackmultiplier(), ManaElements.Earthm,
									0, func_70638_az());
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
							if (!this.field_70170_p.field_72995_K)
								this.field_70170_p.func_72838_d(ball);
						}
					}
					// 召唤随从时间
					if (this.timespawn >= 400)
					{
						// Every 400 ticks, if fewer than 6 mobs are within 32 blocks, the boss
						// summons 2 type 0 minions with its difficulty and id and points them at
						// its current target.
						this.timespawn = 0;
						List<EntityLivingBase> list = MMM.findMobs(this, 32D);
						if (list.size() < 6)
							for (int s = 0; s < 2; s++)
							{
								MobDunageonSand wolf = new MobDunageonSand(this.field_70170_p, this.Difficult, 0, this.mobuuid);
								wolf.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
								wolf.func_70624_b(this.func_70638_az());
								this.field_70170_p.func_72838_d(wolf);
							}
					}
				}
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Any damage whose source entity is a MobDunageonSand is refused, so the boss, its minions
		// and their balls cannot hurt one another.
		if (source.func_76346_g() != null)
		{
			if (source.func_76346_g() instanceof MobDunageonSand)
				return false;
		}

		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D); // 最大视线范围
	}

	@Override
	protected Item func_146068_u()
	{
		return super.func_146068_u();
	}

	/**
	 * Left empty, so this hook drops nothing when the mob dies.
	 */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/**
	 * With even odds, drops trophy metadata id or id + 1.
	 */
	public void drop(int id)
	{

		if (this.field_70170_p.field_73012_v.nextInt(2) == 0)
			func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		else
			func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1.0F);

	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Earthm;
	}

	@Override
	public float getDefense()
	{
		return 0F;
	}

	@Override
	public int getLV()
	{
		return InstanceDungeonType.SandDungeon.getNeedLV(null);
	}

	@Override
	public float getExtraAttack()
	{
		return 0;
	}

	@Override
	public int getFightPower()
	{
		return 0;
	}

	@Override
	public int getPenetrationDefense()
	{
		// The (int) cast truncates: a multiplier of 1.7 gives 3.4 and so 3.
		return (int) (2D * this.Difficult.getDiffcultPenetrationDefense());
	}

	/**
	 * Called by the ranged task that types 4 and 5 install, this fires one homing ball at the
	 * given target, ignoring the distance factor.
	 */
	@Override
	public void func_82196_d(EntityLivingBase entitylivingbase, float f)
	{
		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 75 * this.Difficult.getDiffcultAttackmultiplier(), ManaElements.Earthm,
				0, entitylivingbase);
		field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72838_d(ball);
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The write order must match readSpawnData: type first, then the difficulty ordinal.
		buffer.writeInt(this.type);
		buffer.writeInt(this.Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.type = additionalData.readInt();
		// An ordinal outside the enum's range makes values()[...] throw
		// ArrayIndexOutOfBoundsException.
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		// The constructor ran with type 0 and so registered the melee task. For ranged types, both
		// tasks are removed before bowAttack is added again, which avoids a duplicate entry.
		if (this.type == 4 || this.type == 5)
		{
			this.field_70714_bg.func_85156_a(this.swordAttack);
			this.field_70714_bg.func_85156_a(this.bowAttack);
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
		}
		// A missing key reads as 0, which is the first enum constant.
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
	}

	@Override
	public boolean isBoss()
	{
		// Only type 5 counts as the boss.
		return this.type == 5;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult()
	{
		return this.Difficult;
	}

	@Override
	public long getMobUUID()
	{
		return this.mobuuid;
	}

	@Override
	public EntityLivingBase getEntity()
	{
		return this;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.SandDungeon;
	}

}
