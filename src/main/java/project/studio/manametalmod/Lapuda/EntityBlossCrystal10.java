package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.mob.EntityMobAntiMagic;

/**
 * A field crystal summoned in numbers by the Lapuda bosses: BossMirror scatters them around itself
 * (mirror = true), BossAstrid raises them as its blood pool towers (typedata = 1). Bosses count the
 * ones within 100 blocks and clear them when a fight ends. The crystal stands still, cannot be
 * pushed, takes no potions and ignores damage from the bosses and gravity damage. Its marks are
 * kept in the save and sent to the client with the spawn data.
 */
public class EntityBlossCrystal10 extends EntityCreature implements IEntityAdditionalSpawnData
{
	/** Health of one crystal. */
	public static final double MAX_HEALTH = 5000.0D;

	/** Set for the crystals BossMirror summons. */
	public boolean mirror = false;
	/** Which boss skill placed it (1 = BossAstrid's blood pool tower, 0 = none). */
	public int typedata = 0;

	public EntityBlossCrystal10(World world)
	{
		super(world);
		this.func_70105_a(1.25F, 2.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// the bosses this crystal belongs to cannot damage it
		if (source.func_76346_g() instanceof EntityMobAntiMagic)
		{
			return false;
		}
		if (source == AttackType.GravityDamage)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_70670_a(PotionEffect effect)
	{
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Speed 0 and full knockback resistance keep the crystal in place.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	@Override
	protected void func_70664_aZ()
	{
	}

	/** The crystal never moves on its own. */
	@Override
	public void func_70612_e(float strafe, float forward)
	{
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	@Override
	public void func_70100_b_(EntityPlayer player)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74757_a("mirror", this.mirror);
		nbt.func_74768_a("typedata", this.typedata);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.mirror = nbt.func_74767_n("mirror");
		this.typedata = nbt.func_74762_e("typedata");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: mirror, then typedata.
		buffer.writeBoolean(this.mirror);
		buffer.writeInt(this.typedata);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.mirror = additionalData.readBoolean();
		this.typedata = additionalData.readInt();
	}
}
