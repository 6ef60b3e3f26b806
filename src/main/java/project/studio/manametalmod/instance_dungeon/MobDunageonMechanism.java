/*
 * Defines a dungeon mob whose numeric type picks its attribute set, display name and size, and
 * whose IDungeonDifficult scales those attributes. The constructor stores the difficulty and type
 * before setAttributes reads them. writeSpawnData and readSpawnData carry the same two values to
 * the client, and the NBT methods also keep mobuuid. Damage from another MobDunageonMechanism is
 * refused, and type 5 alone reports itself as a boss.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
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

public class MobDunageonMechanism extends BaseDungeonMob
		implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData, IDungeonBoss {
	/**
	 * Read by setAttributes for its multipliers and stored by ordinal in spawn data and NBT, so
	 * the enum's declaration order fixes what each stored number means.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;

	/**
	 * Selects the attribute set (0 to 5), the translation key suffix and, when 5, boss status; any
	 * other value leaves the attributes unchanged in setAttributes.
	 */
	public int type = 0;
	/**
	 * Stays -1L unless a caller passes one; saved under "mobuuid" and returned by getMobUUID.
	 */
	public long mobuuid = -1L;

	/**
	 * Uses EASY difficulty, type 0 and mobuuid -1L; a later setType or setIDungeonDifficult does
	 * not rerun setAttributes.
	 */
	public MobDunageonMechanism(World world) {
		this(world, IDungeonDifficult.EASY, 0, -1L);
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
	 * Assigns Difficult and type before setAttributes at the end, because that method reads both;
	 * calling it earlier would apply the field defaults EASY and 0.
	 */
	public MobDunageonMechanism(World world, IDungeonDifficult diff, int type, long mobuuid) {
		super(world);
		super.field_70178_ae = true;
		this.Difficult = diff;
		this.type = type;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2,
				new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.func_70105_a(1F, 2F);
		this.mobuuid = mobuuid;
		this.func_110163_bv();
		this.setAttributes();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Raises field_111265_b to a base of 32 after the parent has set up its attributes.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D);

	}

	/**
	 * Types 0 to 3 share one set with field_111267_a at 1 times the HP multiplier. Types 4 and 5
	 * use 100 times it, so a multiplier of 2 gives them 200. Type 4 also gets field_111264_e at 25
	 * times the attack multiplier, while type 5 gets 0. After the switch, the value of
	 * func_110138_aP is passed to func_70606_j.
	 */
	public void setAttributes() {
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(1.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			break;
		case 4:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(100.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(25.0D * Difficult.getDiffcultAttackmultiplier());
			break;
		case 5:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(100.0D * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(0.0D * Difficult.getDiffcultAttackmultiplier());
			break;
		}
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	public String func_70005_c_() {
		// Builds the key from the type, so type 3 looks up "MobDunageonMechanism.3".
		return MMM.getTranslateText("MobDunageonMechanism." + this.type);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	protected void func_70623_bb() {
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	int time = 0;
	int timespawn = 0;
	boolean update = false;

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Runs once per instance, and because update is not saved it runs again after a reload.
		// Types 0 to 5 change from the constructor's 1 by 2 size to 1 by 1.5, and other types keep
		// 1 by 2.
		if (!update) {
			update = true;
			switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				this.func_70105_a(1F, 1.5F);
				break;
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Refuses damage whose source entity is another MobDunageonMechanism, or a living entity
		// for which func_70685_l(this) is false; sources with no entity go straight to the parent.
		if (source.func_76346_g() != null) {
			if (source.func_76346_g() instanceof MobDunageonMechanism) {
				return false;
			}
			if (source.func_76346_g() instanceof EntityLivingBase) {
				EntityLivingBase soureentity = (EntityLivingBase) source.func_76346_g();
				if(!soureentity.func_70685_l(this)) {
					return false;
				}
			}
		}
		return super.func_70097_a(source, damage);
	}

	public boolean func_70652_k(Entity entity) {
		return false;
	}

	protected Item func_146068_u() {
		return super.func_146068_u();
	}

	@Override
	protected void func_70628_a(boolean b, int i) {

	}

	/**
	 * Drops one ItemTrophys with damage value id or id + 1 at even odds, so drop(10) yields meta
	 * 10 or 11.
	 */
	public void drop(int id) {
		if (this.field_70170_p.field_73012_v.nextInt(2) == 0)
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		else
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1.0F);
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Thunder;
	}

	@Override
	public float getDefense() {
		return 0;
	}

	@Override
	public int getLV() {
		// The level comes from the Mechanism dungeon type's requirement, with null passed as the
		// argument.
		return InstanceDungeonType.Mechanism.getNeedLV(null);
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
		return 0;
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float dif) {
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The order must match readSpawnData: type first, then the difficulty ordinal.
		buffer.writeInt(type);
		buffer.writeInt(Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		this.type = additionalData.readInt();
		// The ordinal must index IDungeonDifficult.values(), so both sides need the same enum
		// order.
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Missing keys are read with the fallbacks 0, 0 and -1L, which match the default
		// constructor.
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
	}

	@Override
	public boolean isBoss() {
		// Only type 5, the set with a zero field_111264_e base, counts as a boss.
		return this.type == 5;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return Difficult;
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
		return InstanceDungeonType.Mechanism;
	}
}
