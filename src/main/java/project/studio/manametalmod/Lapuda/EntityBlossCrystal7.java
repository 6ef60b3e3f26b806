/*
 * A stationary boss-fight crystal with 20000 health, zero movement speed and full knockback
 * resistance. Its movement, jumping, pushing, player collision and new-potion hooks do nothing,
 * and it writes and reads no extra spawn data. It takes no damage from BossMasadabah,
 * BossMasadabahHard or BossSkyDragonFake, nor from gravity damage, so only other sources can
 * destroy it.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.mob.IBlossCrystal;

public class EntityBlossCrystal7 extends EntityCreature implements IEntityAdditionalSpawnData, IBlossCrystal
{
	public boolean isfire;
		
	public EntityBlossCrystal7(World world)
	{
		super(world);
		// 1.25 wide and 2 tall; not immune to fire, step height 0, and it collides with blocks.
		this.func_70105_a(1.25F, 2.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// the bosses this crystal belongs to cannot damage it
		if (source.func_76346_g() != null &&(
				source.func_76346_g() instanceof BossMasadabah||
				source.func_76346_g() instanceof BossMasadabahHard||
				source.func_76346_g() instanceof BossSkyDragonFake
			))
        {
            return false;
        }
		// Gravity damage is matched by identity or by its damage type string, so a separate
		// DamageSource of the same type is refused too.
		if (source==AttackType.GravityDamage||source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)){
        	return false;
        }
                return super.func_70097_a(source, damage);
		}

	@Override
	public void func_70636_d()
	{
    	super.func_70636_d();
	}

	protected void func_70670_a(PotionEffect effect)
	{
	}



	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	protected void func_70664_aZ(){}

	@Override
	public void func_70612_e(float strafe, float forward)
	{
	}
	
	@Override
	public boolean func_70104_M()
	{
		return false;
	}
	
	 public void func_70100_b_(EntityPlayer player)
	    {
	    }
	 
		public void writeSpawnData(ByteBuf buffer) {
		}

		public void readSpawnData(ByteBuf additionalData) {
		}

}
