package project.studio.manametalmod.instance_dungeon;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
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
import project.studio.manametalmod.api.IFriendDefenseEntity;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The feather snake (storm) temple's mobs, types 0 to 5 as RenderDungeonMobFeatherSnakeTemple
 * draws them: 0 the temple guard (biped), 1 the scorpion, 2 the spider, 3 the wolf, 4 the
 * protector (elite, shoots) and 5 the feather snake boss. Like the snake library's mobs they go
 * after players and the entity the players escort (IFriendDefenseEntity, the white snake); when
 * the boss dies those nearby are cleared.
 */
public class MobDungeonMobFeatherSnakeTemple extends BaseDungeonTypeMob implements IRangedAttackMob
{
	/**
	 * The shooter fires every 20 to 60 ticks from up to 15 blocks.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	/**
	 * A melee chase aimed at the escorted IFriendDefenseEntity instead of players.
	 */
	public EntityAIAttackOnCollide snakeAttack = new EntityAIAttackOnCollide(this, IFriendDefenseEntity.class, 1.0D, false);

	public MobDungeonMobFeatherSnakeTemple(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}

	public MobDungeonMobFeatherSnakeTemple(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world, diff, type, mobuuid);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, IFriendDefenseEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		// Players and the escorted entity share priority 2 as targets.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, IFriendDefenseEntity.class, 0, true));
		// The protector shoots, the others fight in melee. Picked from the constructor's type, and
		// again from a saved one.
		if (this.type == 4)
		{
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
		}
		else
		{
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			// Melee mobs also close in on the escorted white snake.
			this.field_70714_bg.func_75776_a(1, this.snakeAttack);
		}
		this.func_70105_a(1.0F, 1.5F);
		this.func_110163_bv();
		this.setAttributes();
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Only a saved protector needs a change, because loading starts from the type-0
		// constructor with the melee tasks.
		if (this.type == 4)
		{
			this.field_70714_bg.func_85156_a(this.swordAttack);
			this.field_70714_bg.func_85156_a(this.snakeAttack);
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
		}
	}

	/**
	 * Numbers chosen between the dungeons next to it by level (MobDunageonPyramid, level 35, and
	 * MobDunageonEarth, level 70; this one is 45): common mobs 5000 HP / 150 attack, the protector
	 * 16000 / 250, the boss 40000 / 400, scaled by the difficulty multipliers.
	 */
	public void setAttributes()
	{
		double hp = 5000D;
		double attack = 150D;
		if (this.type == 4)
		{
			hp = 16000D;
			attack = 250D;
		}
		if (this.type == 5)
		{
			hp = 40000D;
			attack = 400D;
		}
		// The protector and the boss both get the elite flag (type 4 and up).
		this.setStats(hp, attack, this.type >= 4);
	}

	@Override
	public void setTypeSize()
	{
		switch (this.type)
		{
		case 0:
			this.func_70105_a(1.0F, 2.0F);
			break;
		case 4:
			this.func_70105_a(1.1F, 2.0F);
			break;
		case 5:
			this.func_70105_a(2.0F, 3.0F);
			break;
		default:
			this.func_70105_a(1.0F, 1.5F);
			break;
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The boss only: while it sees its target, a spread of wind balls with the common mobs'
		// attack (150; one every 3 counts over counts 300..330, turning 12 degrees each) and every
		// 400 counts two scorpions while fewer than 6 mobs are within 32 blocks.
		EntityLivingBase target = this.func_70638_az();
		// time only counts while the boss sees its target, so losing sight pauses the spread.
		if (this.type == 5 && target != null && this.func_70685_l(target))
		{
			this.time++;
			// From count 300, every third count (300, 303, ... 330): eleven balls turning 132
			// degrees in all, then the count restarts at 0.
			if (this.time >= 300 && this.time % 3 == 0)
			{
				// The boss turns 12 degrees before each ball, so the balls fan out around it.
				this.field_70177_z += 12F;
				this.shootBall(null, 150F);
				if (this.time >= 330)
				{
					this.time = 0;
				}
			}
			// Called on every tick the boss sees its target, after the spread step.
			this.callMinions(1, target);
		}
	}

	@Override
	public BaseDungeonTypeMob newMinion(int type)
	{
		return new MobDungeonMobFeatherSnakeTemple(this.field_70170_p, this.Difficult, type, this.mobuuid);
	}

	@Override
	public void func_70645_a(DamageSource dead)
	{
		super.func_70645_a(dead);
		this.field_70729_aU = true;
		// When the boss dies, the escorted entities nearby (the white snakes) are cleared (each checks there is no other
		// living temple or library boss left).
		if (this.isBoss())
		{
			// Looks 64 blocks around the boss. Only IFriendDefenseEntity entries are cleared;
			// other entities are left alone.
			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++)
			{
				if (list.get(s) instanceof IFriendDefenseEntity)
				{
					((IFriendDefenseEntity) list.get(s)).clear();
				}
			}
		}
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float f)
	{
		// The protector's aimed shot also uses the common mobs' attack (150), not its own 250.
		this.shootBall(target, 150F);
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Wind;
	}

	@Override
	public boolean isBoss()
	{
		return this.type == 5;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.FeatherSnakeTemple;
	}
}
