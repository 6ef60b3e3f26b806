package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The healing altar crystal of the instance dungeon bosses. A boss places one on itself every 425
 * ticks and keeps restoring health while any such crystal is within 70 blocks, so the players have
 * to break it. It stands still, cannot be pushed, takes no potions and cannot be hurt by the
 * hostile side it belongs to.
 */
public class EntityBlossCrystal extends EntityCreature implements IEntityAdditionalSpawnData
{
	/** Health of one crystal. */
	public static final double MAX_HEALTH = 200.0D;

	public EntityBlossCrystal(World world)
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
		// the boss and its minions cannot break their own altar
		if (source.func_76346_g() instanceof IMob)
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

	/** The crystal sends no extra spawn data. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
	}
}
