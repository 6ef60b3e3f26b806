package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

/**
 * The wolf palace's mobs, types 0 to 6: 0 to 3 the palace wolves (type 1 and the wolf shaman 4
 * shoot), 5 the white wolf king (summoned with the white wolf tail or the palace's offerings) and 6
 * the gray wolf king (summoned with the gray wolf tail). Types 5 and 6 are the bosses.
 */
public class MobDunageonWolf extends BaseDungeonMob implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData, IDungeonBoss
{
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public int type = 0;
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	/** -1 when no id is given or saved. */
	public long mobuuid = -1L;

	public MobDunageonWolf(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDunageonWolf(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world);
		this.field_70178_ae = true;
		this.Difficult = diff;
		this.type = type;
		this.mobuuid = mobuuid;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		// Types 1 and 4 shoot, the others fight in melee. Picked once, from the constructor's type.
		switch (this.type)
		{
		case 1:
		case 4:
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
			break;
		default:
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			break;
		}
		this.func_70105_a(1.0F, 2.0F);
		this.func_110163_bv();
		this.setAttributes();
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

	/**
	 * Numbers chosen from the dungeons of its level (80; MobDunageonEarth at 70 and
	 * MobDunageonFeatherSnakeLibrary at 85): common wolves 12000 HP / 1500 attack, the shaman
	 * 40000 / 2000, the two wolf kings 300000 / 4800, all scaled by the difficulty multipliers.
	 */
	public void setAttributes()
	{
		double hp;
		double attack;
		switch (this.type)
		{
		case 4:
			hp = 40000D;
			attack = 2000D;
			break;
		case 5:
		case 6:
			hp = 300000D;
			attack = 4800D;
			break;
		default:
			hp = 12000D;
			attack = 1500D;
			break;
		}
		if (this.type >= 4)
		{
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		}
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(hp * this.Difficult.getDiffcultHPmultiplier());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack * this.Difficult.getDiffcultAttackmultiplier());
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	public String func_70005_c_()
	{
		return MMM.getTranslateText("MobDunageonWolf." + this.type);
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

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	int time = 0;
	int timespawn = 0;
	boolean update = false;

	/** Shoots a homing wind ball at the target, with the common wolves' attack (1500). */
	private void shoot(EntityLivingBase target)
	{
		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 1500 * this.Difficult.getDiffcultAttackmultiplier(), ManaElements.Wind, 0, target);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Wind), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72838_d(ball);
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The per-type size is set on the first tick, after NBT or spawn data gave the real type.
		if (!this.update)
		{
			this.update = true;
			switch (this.type)
			{
			case 4:
				this.func_70105_a(1.0F, 2.0F);
				break;
			case 5:
			case 6:
				this.func_70105_a(2.0F, 2.5F);
				break;
			default:
				this.func_70105_a(1.0F, 1.2F);
				break;
			}
		}
		EntityLivingBase target = this.func_70638_az();
		if (target == null || !this.func_70685_l(target))
		{
			return;
		}
		// The shaman throws a homing wind ball every 60 ticks it sees its target.
		if (this.type == 4)
		{
			this.time++;
			if (this.time >= 60)
			{
				this.time = 0;
				this.shoot(target);
			}
		}
		// A wolf king: five homing balls at counts 250..290 of its 290 cycle, and every 400 counts
		// two type-0 minions while fewer than 6 mobs are within 32 blocks.
		if (this.isBoss())
		{
			this.time++;
			this.timespawn++;
			if (this.time >= 250 && this.time % 10 == 0)
			{
				if (this.time >= 290)
				{
					this.time = 0;
				}
				this.shoot(target);
			}
			if (this.timespawn >= 400)
			{
				this.timespawn = 0;
				List<EntityLivingBase> list = MMM.findMobs(this, 32D);
				if (list.size() < 6)
				{
					for (int s = 0; s < 2; s++)
					{
						MobDunageonWolf mob = new MobDunageonWolf(this.field_70170_p, this.Difficult, 0, this.mobuuid);
						mob.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
						mob.func_70624_b(target);
						if (!this.field_70170_p.field_72995_K)
						{
							this.field_70170_p.func_72838_d(mob);
						}
					}
				}
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// The palace wolves never hurt each other.
		if (source.func_76346_g() instanceof MobDunageonWolf)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/** No drops of its own; the dungeon's chests give the loot. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	/** Wind, chosen (the callers give no element). */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Wind;
	}

	@Override
	public float getDefense()
	{
		return 0F;
	}

	@Override
	public int getLV()
	{
		return InstanceDungeonType.WolfPalace.getNeedLV(null);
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
		return (int) (2D * this.Difficult.getDiffcultPenetrationDefense());
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float f)
	{
		this.shoot(target);
	}

	/** Same order as readSpawnData: type, then the difficulty ordinal. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.type);
		buffer.writeInt(this.Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		this.type = data.readInt();
		this.Difficult = IDungeonDifficult.values()[data.readInt()];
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
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
	}

	@Override
	public boolean isBoss()
	{
		return this.type == 5 || this.type == 6;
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
		return InstanceDungeonType.WolfPalace;
	}
}
