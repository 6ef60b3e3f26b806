/*
 * A grass-dungeon mob whose look, stats and attacks are chosen by an integer type (0 to 5) and
 * scaled by a dungeon difficulty. The constructor adds the wander, look and target AI tasks. It
 * then adds either a melee or a ranged attack task for the type and sets the attributes. Reading
 * from NBT makes the attack choice again, because the type can change after construction. Each
 * tick sets the size once, then runs the per-type behaviour: a wing animation for type 3, timed
 * magic balls for type 4 and a multi-phase boss cycle for type 5. Spawn data and NBT carry the
 * type and the difficulty ordinal, so the client and saved copies behave the same.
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

public class MobDunageonGrass extends BaseDungeonMob
implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData, IDungeonBoss {
	
	/**
	 * Its HP and attack multipliers scale the attributes set in setAttributes and the damage of
	 * every magic ball this mob fires.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public int type = 0;
	
	/**
	 * Both attack tasks exist on every instance, but only one is added to the task list. Keeping
	 * them as fields lets the NBT read remove and re-add these exact objects.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	
	public MobDunageonGrass(World world)
	{
		// Starts as type 0 with mobuuid -1; a later NBT or spawn-data read replaces the type and
		// difficulty.
		this(world,IDungeonDifficult.EASY,0,-1);
	}
	
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		this.Difficult = diff;
	}
	
	@Override
	public int getType() {
		return type;
	}
	
	@Override
	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Stays -1 when no id is given. Summoned minions copy the boss's value, and it is saved to
	 * NBT.
	 */
	public long mobuuid = -1;
	
	public MobDunageonGrass(World world,IDungeonDifficult diff,int type,long mobuuid) {
		super(world);
		this.field_70178_ae = true;
		this.Difficult = diff;
		this.type = type;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		
		this.mobuuid = mobuuid;
		// Types 0, 1, 2 and 4 fight in melee, while 3 and 5 shoot. Any other type gets no attack
		// task, though its targeting tasks still run.
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 4:
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			break;
		case 3:
		case 5:
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
			break;
		}
		
		// This is only the starting size; the first tick replaces it with the size for the type.
		func_70105_a(1.5F, 2.0F);
		func_110163_bv();
		this.setAttributes();
	}
	
	/**
	 * Moves the box's maximum corner so that it is x wide on both horizontal axes and y tall,
	 * measured from the minimum corner, which stays where it is.
	 */
	public void setBox(float x,float y)
	{
		field_70121_D.field_72336_d = field_70121_D.field_72340_a+x;
		field_70121_D.field_72334_f = field_70121_D.field_72339_c+x;
		field_70121_D.field_72337_e = field_70121_D.field_72338_b+y;
	}
	
	public void setAttributes() {
		
		// Types 0 to 3 get the same stats: 300 HP, speed 0.25 and 50 attack, each times the
		// multiplier. Type 4 gets 1500 HP and 80 attack, and type 5 gets 3500 HP and 100 attack;
		// both also set field_111266_c to 1.0. With an HP multiplier of 2, type 5 has 7000 HP. Any
		// other type keeps the inherited values.
		switch (this.type) {
		case 0:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300d*(Difficult.getDiffcultHPmultiplier()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
			.func_111128_a(50d*(Difficult.getDiffcultAttackmultiplier()));
			break;
		case 1:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300d*(Difficult.getDiffcultHPmultiplier()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
			.func_111128_a(50d*(Difficult.getDiffcultAttackmultiplier()));
			break;
		case 2:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300d*(Difficult.getDiffcultHPmultiplier()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
			.func_111128_a(50d*(Difficult.getDiffcultAttackmultiplier()));
			break;
		case 3:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300d*(Difficult.getDiffcultHPmultiplier()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
			.func_111128_a(50d*(Difficult.getDiffcultAttackmultiplier()));
			break;
			
		case 4:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0d);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(1500d * (Difficult.getDiffcultHPmultiplier()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(80d * (Difficult.getDiffcultAttackmultiplier()));
			break;
		case 5:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0d);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(3500d * (Difficult.getDiffcultHPmultiplier()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(100d * (Difficult.getDiffcultAttackmultiplier()));
			break;
		}
		// Fills health to the new maximum; without this the mob would keep whatever health it had
		// before the attributes changed.
		this.func_70606_j(this.func_110138_aP());
	}
	
	public String func_70005_c_()
	{
		// The translation key ends in the type, so type 5 looks up "MobDunageonGrass.5".
		return MMM.getTranslateText("MobDunageonGrass."+this.type);
	}
	
	protected boolean func_70650_aV()
	{
		return true;
	}
	
	protected void func_70623_bb()
	{
	}
	
	protected boolean func_70692_ba()
	{
		return false;
	}
	
	/**
	 * Wing pose values that the type-3 branch of the tick swings back and forth.
	 */
	public boolean isUP = false;
	public float xwing = -0.8651597f;
	public float zwing = -2.2310543f;
	/**
	 * The type-4 and type-5 counters only advance on ticks when the target is visible, and they
	 * keep their values while the target is lost.
	 */
	int time = 0;
	int timespawn = 0;
	int timepower = 0;
	int hptime = 0;
	int attacktime = 0;
	/**
	 * Makes the size switch run on the first tick rather than in the constructor, so it uses the
	 * type after any spawn-data or NBT read.
	 */
	boolean update = false;
    
	public void func_70636_d()
	{
		if(!update)
		{
			update = true;
			switch (this.type) {
			case 0:
			case 1:
			case 2:
				func_70105_a(1.0F, 1.5F);
				break;
			case 3:
				func_70105_a(1.0F, 2.5F);
				break;
			case 4:
				func_70105_a(1.0F, 2.6F);
				break;
			case 5:
				func_70105_a(2.1F, 4.5F);
				break;
			}
		}
		
		// xwing moves 0.1 per tick between about -0.865 and 0, and zwing moves the other way. Each
		// end snaps both values to fixed poses, so each half-swing takes 9 ticks.
		if(type==3)
		{
			if(isUP)
			{
				xwing += 0.1f;
				zwing -= 0.1f;
				if(xwing >= 0f)
				{
					isUP = false;
					xwing = 0f;
					zwing = -3.1415927f;
				}
			}else
			{
				xwing -= 0.1f;
				zwing += 0.1f;
				if(xwing <= -0.8651597f)
				{
					isUP = true;
					xwing = -0.8651597f;
					zwing = -2.321986f;
				}
			}
		}
		if (type==4)
		{
			// When the target has been visible for 50 counted ticks, the mob fires one targeted
			// mode-0 ball worth 50 times the attack multiplier. The sound plays on both sides, but
			// the ball is spawned only on the server.
			if(this.func_70638_az() != null && this.func_70685_l(this.func_70638_az()))
			{
				time++;
				if(time >= 50)
				{
					time = 0;
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 50*Difficult.getDiffcultAttackmultiplier(),ManaElements.Grass, 0, this.func_70638_az());
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Grass), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
			        if (!field_70170_p.field_72995_K) field_70170_p.func_72838_d(ball);
				}
			}
		}
		if (type==5)
		{
			if(this.func_70638_az() != null && this.func_70685_l(this.func_70638_az()))
			{
				timespawn++;time++;timepower++;
				hptime++;
				attacktime++;
				
				// Every 20 counted ticks the boss scans a range of 70. If it finds at least one
				// EntityBlossCrystal it heals 100, once however many crystals there are.
				if(time%20 == 0)//检查祭坛
				{
					List<Entity> list = MMM.findEntity(this, 70);
					if (!list.isEmpty())
					{
						for(int s=0;s<list.size();s++)
						{
							if(list.get(s) instanceof EntityBlossCrystal)
							{
								this.func_70691_i(100);
								break;
							}
						}
					}
				}
				// Spin phase: from 621 to 901 the boss turns 3 degrees per tick and fires an
				// untargeted mode-2 ball on every third tick. At 901 the counter drops to -200, so
				// the next spin comes 820 counted ticks later. The return skips the crystal,
				// attack and summon steps and the superclass update, but their counters still
				// rise, so they can fire on the first tick after a spin.
				if(timepower > 620)//魂源魂抗
				{
					if(timepower > 900)timepower=-200;
					field_70177_z+=3f;
					if(time%3 == 0)
					{
						EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 50*Difficult.getDiffcultAttackmultiplier(), ManaElements.Grass, 2, null);
						ball.field_70163_u -= 0.5d;
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Grass), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				        if (!field_70170_p.field_72995_K) field_70170_p.func_72838_d(ball);
					}
					return;
				}
				// Every 425 counted ticks a crystal appears 0.5 above the boss, and the scan above
				// then heals from it.
				if(hptime>=425)//回血金刚
				{
					hptime = 0;
					EntityBlossCrystal crystal = new EntityBlossCrystal(field_70170_p);
					crystal.func_70012_b(field_70165_t, field_70163_u + 0.5d, field_70161_v, 0, 0);
					if (!field_70170_p.field_72995_K) field_70170_p.func_72838_d(crystal);
				}
				// Fires at time 250, 260, 270 and 280, resetting at 280, which gives four targeted
				// balls per 280-tick cycle. After a spin, time can be past 280; the first multiple
				// of 10 then fires once and resets.
				if(time>=250 && time%10 == 0)//普攻
				{
					if(time>=280)time=0;
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 50*Difficult.getDiffcultAttackmultiplier(),ManaElements.Grass, 0, this.func_70638_az());
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Grass), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
			        if (!field_70170_p.field_72995_K) field_70170_p.func_72838_d(ball);
				}
				
				// Every 400 counted ticks, if fewer than 6 mobs are within 32, two type-0 minions
				// appear on the boss. They share its difficulty and mobuuid and are aimed at its
				// target.
				if(timespawn >= 400)//招仆
				{
					timespawn = 0;
					List<EntityLivingBase> list = MMM.findMobs(this, 32D);
					if(list.size() < 6)
					{
						for(int s1=0;s1<2;s1++)
						{
							MobDunageonGrass wolf = new MobDunageonGrass(field_70170_p, this.Difficult, 0, mobuuid);
							wolf.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0f, 0f);
							wolf.func_70624_b(func_70638_az());
							field_70170_p.func_72838_d(wolf);
						}
					}
				}
			}
		}
	    super.func_70636_d();
	}
	
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Refuses any damage whose source entity is a MobDunageonGrass, including this mob itself,
		// so the boss and its minions cannot hurt each other.
		if(source.func_76346_g()!=null)
		if(source.func_76346_g() instanceof MobDunageonGrass)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}
	
	protected void func_110147_ax()
	{
		super.func_110147_ax();
	}

	protected Item func_146068_u()
	{
		return super.func_146068_u();
	}
	
	protected String func_70639_aQ()
	{
		// Type 0 uses the spider sound, 1 the scorpion and 3 the snake; the other types use the
		// inherited sound.
		switch(type)
		{
		case 0:
			return "mob.spider.say";
		case 1:
			return MMM.getMODID()+":scorpion";
		case 3:
			return MMM.getMODID()+":snake";
		default:
			return super.func_70639_aQ();
		}
	}

	protected String func_70621_aR()
	{
		switch(type)
		{
		case 0:
			return "mob.spider.say";
		case 1:
			return MMM.getMODID()+":scorpion";
		case 3:
			return MMM.getMODID()+":snake";
		default:
			return super.func_70621_aR();
		}
	}
	
	/**
	 * Types 0 and 1 share the spider death sound.
	 */
	protected String func_70673_aS()
	{
		switch(type)
		{
		case 0:
		case 1:
			return "mob.spider.death";
		case 3:
			return MMM.getMODID()+":snake";
		default:
			return super.func_70673_aS();
		}
	}
	
	/**
	 * Empty, so no default loot drops; trophies come only through drop.
	 */
	protected void func_70628_a(boolean flag, int i)
	{
	}

	/**
	 * Picks trophy metadata id or id+1 with equal chance.
	 */
	public void drop(int id) {

		if (this.field_70170_p.field_73012_v.nextInt(2) == 0) {
			func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		} else {
			func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1.0F);
		}
	}
	
	@Override
	public int getLV() {
		return 15;
	}

	@Override
	public float getDefense() {
		return 0;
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
	public void func_82196_d(EntityLivingBase target, float dif) {
		// Called by bowAttack for types 3 and 5. It fires one ball at the target with damage from
		// the difficulty only, and dif is not used.
		EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 50*Difficult.getDiffcultAttackmultiplier(), ManaElements.Grass, 0, target);
		field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Grass), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!field_70170_p.field_72995_K)field_70170_p.func_72838_d(ball);
		
	}

	/**
	 * The write order, type then difficulty ordinal, must match readSpawnData; mobuuid is not
	 * sent.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(type);
		buffer.writeInt(Difficult.ordinal());
	}
	
	@Override
	public void readSpawnData(ByteBuf additionalData) {
		this.type = additionalData.readInt();
		// The ordinal indexes values(), so a value out of range throws
		// ArrayIndexOutOfBoundsException.
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Grass;
	}
	
	public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("type", this.type);
        nbt.func_74768_a("Difficult", Difficult.ordinal());
        nbt.func_74772_a("mobuuid", mobuuid);
    }

    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // Missing keys give type 0, the first difficulty and mobuuid -1.
        this.type = NBTHelp.getIntSafe("type", nbt, 0);
        this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
		// The constructor already added the type-0 melee task. Both tasks are removed before the
		// right one is added, otherwise a loaded type-3 mob would keep melee as well as shooting.
		this.field_70714_bg.func_85156_a(this.swordAttack);
		this.field_70714_bg.func_85156_a(this.bowAttack);
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 4:
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			break;
		case 3:
		case 5:
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
			break;
		}
    }

	@Override
	public int getPenetrationDefense() {
		// Scales the difficulty value by 1.2 and truncates it, so 10 gives 12 and 7 gives 8.
		return (int)(this.Difficult.getDiffcultPenetrationDefense()*1.2D);
	}

	@Override
	public boolean isBoss() {
		// Only type 5 counts as a boss.
		return type == 5;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return this.Difficult;
	}

	@Override
	public long getMobUUID() {
		return this.mobuuid;
	}

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}
	
	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.GrassDungeon;
	}

}
