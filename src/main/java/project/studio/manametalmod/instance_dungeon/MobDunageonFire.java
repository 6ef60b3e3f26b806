/*
 * Defines a fire-dungeon mob whose size, stats, attack style and special moves all depend on an
 * integer type (0 to 5) and a dungeon difficulty. The constructor registers wandering, watching
 * and targeting tasks, then adds a melee or ranged attack task by type and sets difficulty-scaled
 * attributes through setAttributes. Each living update resizes the hitbox once, and types 4 and 5
 * also run tick counters that fire fireballs and summon wolves while the target is visible. Type
 * and difficulty travel to clients as spawn data, and they are saved to NBT with mobuuid; loading
 * swaps the attack task to match the stored type.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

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
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class MobDunageonFire extends BaseDungeonMob implements IEntityData, IRangedAttackMob
		,IEntityAdditionalSpawnData,IDungeonBoss {

	/**
	 * Scales health, melee damage, fireball damage and penetration; it must be set before
	 * setAttributes runs for the scaling to apply.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	
	/**
	 * Selects the variant: 0, 2 and 4 fight in melee, 1, 3 and 5 shoot, 4 and 5 have timed
	 * specials, and only 5 counts as a boss.
	 */
	public int type = 0;

	/**
	 * Ranged task at speed 1.0, firing every 20 to 60 ticks within 15 blocks; it is kept as a
	 * field so loading NBT can remove and re-add it.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);

	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1D, false);

	public  void setIDungeonDifficult(IDungeonDifficult diff) {
		this.Difficult = diff;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public MobDunageonFire(World world) {
		// Defaults to EASY, type 0 and mobuuid -1, the same values used when NBT keys are missing.
		this(world,IDungeonDifficult.EASY,0,-1L);
	}

	public MobDunageonFire(World world,IDungeonDifficult Difficult, int type,long mobuuid) {
		super(world);
		// Marks the mob immune to fire.
		this.field_70178_ae =true;
		this.Difficult = Difficult;
		this.type = type;

		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2,  new EntityAIWander(this, 1D));
		this.field_70714_bg.func_75776_a(3,  new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3,  new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2,
				  new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		
		this.func_70105_a(1F, 2F);
		this.mobuuid = mobuuid;

		// The attack task is picked here from the type passed in, and again when NBT is read. Types 0, 2 and 4 fight in
		// melee; 1, 3 and 5 shoot.
		switch (this.type) {
		case 0:
		case 2:
		case 4:
			this.field_70714_bg.func_75776_a(1, swordAttack);
			break;
		case 1:
		case 3:
			this.field_70714_bg.func_75776_a(1, bowAttack);
			break;
		case 5:
		    this.field_70714_bg.func_75776_a(1, bowAttack);
			break;
		default:
			break;
		}
		// Makes the mob persistent, which works with canDespawn returning false to keep it in the
		// dungeon.
		this.func_110163_bv();
		// Runs last so the difficulty and type assigned above are what scale the stats.
		this.setAttributes();
	}


	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Sets follow range to 32 blocks for every type; the other attributes depend on type and
		// are set later in setAttributes.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	public void setAttributes() {
		switch (this.type) {
		case 0:
			// Types 0 to 3 share 100 base health and 30 base damage; with a health multiplier of
			// 2, max health becomes 200.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D * Difficult.getDiffcultAttackmultiplier());

			break;
		case 1:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D * Difficult.getDiffcultAttackmultiplier());

			break;
		case 2:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D * Difficult.getDiffcultAttackmultiplier());

			break;
		case 3:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D * Difficult.getDiffcultAttackmultiplier());

			break;
			
		case 4:
			// Full knockback resistance is given only to types 4 and 5.
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35.0D * Difficult.getDiffcultAttackmultiplier());
			break;
		case 5:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			// The boss has 1200 base health and 50 base damage, so an attack multiplier of 2 gives
			// 100 melee damage.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1200.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50.0D * Difficult.getDiffcultAttackmultiplier());
			break;
		default:
			break;
		}

		/**
		 * 初始化满血
		 */
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	public String func_70005_c_() {

		// The display name is a translation key built from the type, such as MobDunageonFire.5.
		return MMM.getTranslateText("MobDunageonFire." + this.type);
	}

	protected boolean func_70650_aV() {
		return true;
	}

	protected void func_70623_bb() {
	}

	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * time paces fireballs for types 4 and 5, and timespawn paces wolf summons for type 5; neither
	 * is saved to NBT, so both restart at zero after loading.
	 */
	int time = 0;
	int timespawn = 0;
	boolean update = false;

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// The hitbox is resized once on the first update, so the size follows the type even when
		// the type was set after construction by spawn data or NBT.
		if (!update) {
			update = true;
			switch (this.type) {
			case 0:
			case 1:
			case 2:
			case 3:
				this.func_70105_a(1.0F, 1.5F);
				break;
			case 4:
				this.func_70105_a(1.0F, 2.6F);

				break;
			case 5:
				this.func_70105_a(2F, 3.5F);
				break;
			default:
				break;
			}
		}
		// Counters advance only while a target exists and is in line of sight, so breaking sight
		// pauses the cycle without resetting it.
		if (type == 4 && this.func_70638_az() != null&&this.func_70685_l(this.func_70638_az())) {
			time++;
			// Type 4 throws one fireball for every 40 ticks of sight, which is about two seconds.
			if (time >= 40) {

				time = 0;
				EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 30 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Fire, 0,this.func_70638_az());
				this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(ball);
				}
			}
		}
		
		if (type == 5 && this.func_70638_az() != null&&this.func_70685_l(this.func_70638_az())) {
			timespawn++;
			time++;
		   // Type 5 throws a ball at time 200, 210, 220, 230 and 240, and time resets to 0 at 240,
		   // so five balls come in each 240-tick cycle.
		   if(time>=200&&time%10==0)
		   {
		    if(time>=240)
			time = 0;


			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 30 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Fire, 0,this.func_70638_az());
			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
            // Gives the ball an upward speed of 1 so the volley arcs up before it travels.
            ball.field_70181_x=1;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(ball);
			}

		   }
			// Every 300 visible ticks, three low fire wolves spawn at the mob's position and are
			// aimed at its current target.
			if (timespawn>=300) {
				timespawn=0;
				for (int s=0;s<3;s++) {
					MobFireWolfLow wolf = new MobFireWolfLow(this.field_70170_p);
					wolf.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
					wolf.func_70624_b(this.func_70638_az());
					this.field_70170_p.func_72838_d(wolf);
					
				}
			}

		}
	}

	public boolean func_70097_a(DamageSource DamageSource, float i) {
		// Damage whose source entity is another of these mobs or a summoned wolf is ignored, so
		// allies in the fight cannot hurt each other.
		if (DamageSource.func_76346_g() != null && DamageSource.func_76346_g() instanceof MobDunageonFire) {
			return false;
		}
		if (DamageSource.func_76346_g() != null && DamageSource.func_76346_g() instanceof MobFireWolfLow) {
			return false;
		}

		return super.func_70097_a(DamageSource, i);
	}

	public boolean func_70652_k(Entity entity) {
		if (super.func_70652_k(entity)) {
			// A melee hit that lands also sets the target on fire for 5 seconds.
			entity.func_70015_d(5);
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected Item func_146068_u() {
		return super.func_146068_u();
	}

	/**
	 * Left empty, so no loot comes from the normal drop path; drop is the separate way to give a
	 * trophy.
	 */
	protected void func_70628_a(boolean kill, int lucky) {
	}

	/**
	 * Drops one trophy with metadata id or id + 1, each with a 1 in 2 chance.
	 */
	public void drop(int id) {
		if (this.field_70170_p.field_73012_v.nextInt(2) == 0) {
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1F);
		} else {
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1F);
		}
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Fire;
	}

	@Override
	public float getDefense() {
		return 0;
	}

	@Override
	public int getLV() {
		return 5;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public int getFightPower() {
		return 0;
	}

	@Override
	public int getPenetrationDefense() {
		// Integer division halves the difficulty value, so 7 gives 3.
		return Difficult.getDiffcultPenetrationDefense()/2;
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float dif) {
		// Used by the ranged task for types 1, 3 and 5; the ball's damage is 30 times the attack
		// multiplier whatever the type's base damage.
		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 30 * Difficult.getDiffcultAttackmultiplier(), ManaElements.Fire, 0,target);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(ball);
		}

	}


	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// readSpawnData must read the same two ints in the same order: type first, then the
		// difficulty ordinal.
		buffer.writeInt(type);
		buffer.writeInt(Difficult.ordinal());
		
	}


	@Override
	public void readSpawnData(ByteBuf additionalData) {
		this.type = additionalData.readInt();
		// Sets only the fields; the client's attack tasks and attributes are not recomputed here.
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}


	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("Difficult",  Difficult.ordinal());
		nbt.func_74772_a("mobuuid",  mobuuid);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		// Both attack tasks are removed first, so the sword task that the world constructor added
		// for type 0 is not left beside the one picked for the loaded type.
		this.field_70714_bg.func_85156_a(swordAttack);
		this.field_70714_bg.func_85156_a(bowAttack);
		if (this.type == 0 || this.type == 2 || this.type == 4) {
			this.field_70714_bg.func_75776_a(1, swordAttack);
		} else if (this.type == 1 || this.type == 3 || this.type == 5) {
			this.field_70714_bg.func_75776_a(1, bowAttack);
		}
		// A missing key reads as 0, which picks the first declared difficulty constant.
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		mobuuid= NBTHelp.getLongSafe("mobuuid", nbt, -1L);
	}


	@Override
	public boolean isBoss() {
		// Only type 5 reports itself as the dungeon boss.
		return this.type==5;
	}


	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return Difficult;
	}
	
	/**
	 * Stays -1 unless a value is passed to the constructor or read from NBT.
	 */
	public long mobuuid=-1L;

	@Override
	public long getMobUUID() {
		return mobuuid;
	}


	@Override
	public EntityLivingBase getEntity() {
		return this;
	}


	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.FireDungeon;
	}

}
