/*
 * A stationary boss crystal for the Omicron fight that cannot be pushed and whose behaviour is
 * chosen by crystaltype. On each server tick the living update advances time and runs one effect
 * for the current type. Depending on the type, it blinds, silences, freezes or poisons visible
 * players, heals a nearby Omicron ally, swaps a player with the boss, or launches meteorites and
 * fireballs. Difficult scales several of these effects through its ordinal. The type and
 * difficulty are saved as enum ordinals, and the type is also sent in spawn data.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.EntityBlossDoomsMeteorite;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.IBlossCrystal;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class EntityBossCrystalOmicron extends EntityCreature implements IEntityAdditionalSpawnData, IBlossCrystal, IEntityTag
{
	/**
	 * Set on the first living update so the opening lightning fires once; it is not saved, so a
	 * crystal loaded from disk fires it again.
	 */
	public boolean isfire;
	public OmicronCrystalType crystaltype = OmicronCrystalType.Ore;
	public int time=0;
	public int timeattack=0;
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public Entity target;
	public static final EntityTag[] tag = { EntityTag.NoExtraHP };
	
	public EntityBossCrystalOmicron(World w)
	{
		super( w );
		// The hitbox is 1.25 wide by 2 high. Fire immunity, step height and noclip are then
		// cleared, and persistence is enabled.
		func_70105_a(1.25F, 2F);
		
		this.field_70178_ae= false;
		this.field_70138_W=0.0F;
		this.field_70145_X = false;
		
		this.func_110163_bv();
	}
	
	protected void func_70623_bb()
	{
		
	}
	
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// 100 max health, zero movement speed and full knockback resistance.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}
	
	@Override
	public boolean func_70097_a(DamageSource ds, float damage)
	{
		// Identity check comes first, so the Kill source always gets through ahead of the ally and
		// gravity filters.
		if(ds==AttackType.Kill)
		{
			return super.func_70097_a(ds, damage);
		}
		// Damage whose source entity is a BossOmicron, another crystal or a tower is refused.
		if(ds.func_76346_g()!=null&&(ds.func_76346_g() instanceof BossOmicron||ds.func_76346_g() instanceof EntityBossCrystalOmicron
				||ds.func_76346_g() instanceof EntityBossOmicronTower))return false;
		
		// Matching by reference or by damageType string also refuses a separately built source
		// with the gravity name.
		if(ds==AttackType.GravityDamage||ds.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
		{
			return false;
		}
		return super.func_70097_a(ds, damage);
	}
	
	@Override
	public boolean func_70104_M()
	{
		return false;
	}
	
	/**
	 * Empty jump, movement and player-collision overrides keep the crystal fixed where it was
	 * placed.
	 */
	@Override
	protected void func_70664_aZ()
	{
	}
	
	@Override
	public void func_70612_e(float sp, float p)
	{
	}
	
	@Override
	public void func_70100_b_(EntityPlayer player)

	{
	}
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// This test sits before the isRemote check, so the lightning runs on both client and
		// server.
		if(!isfire)
		{
			isfire=true;
			MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 100F,0F,85F,255F);
		}
		
		time++;
		
		// The switch is the single statement under this server-only check.
		if(!field_70170_p.field_72995_K)
		switch (crystaltype)
		{
		case Demon:
			if(time%500==0)
			{
				List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
				if(!list.isEmpty())
				for(int s=0;s<list.size();s++)
				{
					EntityPlayer player = list.get(s);
					player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 0));
				}
			}
			break;
		case Dragon:
			// Every 40 ticks, only the first BossOmicron found within 64 blocks has summonTower
			// lowered by one.
			if(time%40==0)
			{
				BossOmicron boss=null;
				List<Entity> list2 = MMM.findEntity(field_70170_p,field_70165_t,  field_70163_u,  field_70161_v ,64);
				if( !list2.isEmpty())
				{
					for( int s = 0; s < list2.size(); s++)
					{
						if( list2.get( s ) instanceof BossOmicron )
						{
							boss=(BossOmicron) list2.get( s );
							boss.summonTower--;
							break;
						}
					}
				}
			}
			break;
		case Maze:
			if(time%20==0)
			{
				List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
				if(!list.isEmpty())
				for(int s=0;s<list.size();s++)
				{
					EntityPlayer player = list.get(s);
					PotionEffectM3.addPotion(player, PotionM3.potionSilence, 3, 0);
				}
			}
			break;
		case Find:
			// Unlike the modulo cases, this uses a threshold and resets time to 0 even when no
			// swap happens, so a swap is tried every 601 ticks.
			if(time>600)
			{
				time=0;
				BossOmicron boss=null;
				EntityPlayer player=null;
				List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
				if(!list.isEmpty())
				{
					player = MMM.getRandomItemFromList(list);
					
					List<Entity> list2 = MMM.findEntity(field_70170_p,field_70165_t,  field_70163_u,  field_70161_v ,64);
					if( !list2.isEmpty())
					{
						for( int s = 0; s < list2.size(); s++)
						{
							if( list2.get( s ) instanceof BossOmicron )
							{
								boss=(BossOmicron) list2.get( s );
								break;
							}
						}
					}
				}
				if(boss!=null&&player!=null)
				{
					// Both positions are copied before either teleport, because moving the boss
					// first would change the coordinates the player is sent to.
					double[] posBoss= new double[]{boss.field_70165_t, boss.field_70163_u, boss.field_70161_v};
					double[] posPlayer= new double[]{player.field_70165_t, player.field_70163_u, player.field_70161_v};
					MMM.playSoundFromServer(player.field_70170_p, "mob.endermen.portal", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1D, 1D, 10D);
					MMM.playSoundFromServer(player.field_70170_p, "mob.endermen.portal", boss.field_70165_t, boss.field_70163_u, boss.field_70161_v, 1D, 1D, 10D);
					boss.func_70634_a(posPlayer[0], posPlayer[1], posPlayer[2]);
					player.func_70634_a(posBoss[0], posBoss[1], posBoss[2]);
				}
			}
			break;
		case Freeze:
			if(time%200==0)
			{
				List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
				if(!list.isEmpty())
				for(int s=0;s<list.size();s++)
				{
					EntityPlayer player = list.get(s);
					PotionEffectM3.addPotionUpLV(player, PotionM3.potionFreezeForever, 15, 8);
					// Each pass adds to the freeze effect; once its level reads 7 or more, the
					// player takes 9999999 absolute damage and the effect is removed.
					if(PotionEffectM3.getPotionLV(player, PotionM3.potionFreezeForever)>=7)
					{
						player.func_70097_a(AttackType.AbsoluteDamage, 9999999);
						PotionEffectM3.removePotion(player, PotionM3.potionFreezeForever);
					}
				}
			}
			break;
		case Growth:
			if(time%20==0)
			{
				List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
				if(!list.isEmpty())
				{
					float attack=0;
					// Fraction of the player's max health dealt as HighlyToxic damage every 20
					// ticks. A 20-health player on HELL takes 20*0.05 = 1, while EASY only
					// poisons.
					switch (this.Difficult)
					{
					case EASY:
						attack=0;
						break;
					case NORMAL:
						attack=0.03F;
						break;
					case HARD:
						attack=0.04F;
						break;
					case HELL:
						attack=0.05F;
						break;
					}
					for(int s=0;s<list.size();s++)
					{
						EntityPlayer player = list.get(s);
						PotionEffectM3.addPotion(player, PotionM3.potionPoison, 10, 0);
						if(attack>0)player.func_70097_a(AttackType.HighlyToxic, player.func_110138_aP()*attack);
					}
				}
			}
			break;
		case Ore:
			if(time>100)
			{
				EntityBlossDoomsMeteorite ball = new EntityBlossDoomsMeteorite(field_70170_p);
				// Meteorite starts 32 blocks above the crystal, with tempYpos one block below the
				// crystal's position.
				ball.func_70080_a(field_70165_t  ,field_70163_u+32,field_70161_v,0, 0);
				ball.attacktype=1;
				ball.tempYpos=(int) (field_70163_u - 1);
				field_70170_p.func_72838_d(ball);
				// The first drop comes after 101 ticks; later drops wait from this negative value
				// back past 100. Ordinal 0 gives -1800, a wait of 1901 ticks; ordinal 3 gives
				// -1260, a wait of 1361 ticks.
				this.time=-1800+180*this.Difficult.ordinal();
			}
			break;
		case Repair:
			// Each branch breaks the loop, so only the first crystal, tower or boss in list order
			// is healed. A crystal gets 40000*(ordinal+1), e.g. 120000 at ordinal 2; the boss gets
			// half that; a tower gets a flat 1500.
			if(time%20==0)
			{
				List<Entity> list = MMM.findEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v,64);
				if(!list.isEmpty())
				for(int s=0;s<list.size();s++)
				{
					Entity entity = list.get(s);
					if(entity instanceof EntityBossCrystalOmicron)
					{
						((EntityBossCrystalOmicron)entity).func_70691_i(40000*(this.Difficult.ordinal()+1));
						break;
					}
					else if(entity instanceof EntityBossOmicronTower)
					{
						((EntityBossOmicronTower)entity).func_70691_i(1500);
						break;
					}
					else
					if(entity instanceof BossOmicron)
					{
						((BossOmicron)entity).func_70691_i(20000*(this.Difficult.ordinal()+1));
						break;
					}
				}
			}
			break;
		case Lava:
			if(time%10==0)
			{
				List<EntityPlayer> list = MMM.findPlayersNoCreateCanSee(this, 64.0F);
				EntityPlayer player=null;
				if(!list.isEmpty())
				{
					player = MMM.getRandomItemFromList(list);
					// Every 10 ticks, a fire ball dealing 15000*(1+ordinal) targets one random
					// visible player. It is lifted half a block and given only upward motion of
					// 0.15.
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 15000*(1+this.Difficult.ordinal()), ManaElements.Fire,0,player);
					
					ball.playerSound();
					ball.field_70163_u+=0.5D;
					ball.field_70181_x=0.15F;
					ball.field_70159_w=0D;
					ball.field_70179_y=0D;
					field_70170_p.func_72838_d(ball);
				}
			}
			break;
		}
	}
	
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a( source );
		// Only an Ore crystal's death removes every EntityBlossDoomsMeteorite within 128 blocks.
		if(this.crystaltype==OmicronCrystalType.Ore)
		{
			List<Entity> list = MMM.findEntity(this, 128);
			if(!list.isEmpty())
			{
				for(int s=0;s<list.size();s++)
				{
					Entity target= list.get(s);
					if(target instanceof EntityBlossDoomsMeteorite)
					{
						target.func_70106_y();
					}
				}
			}
		}
	}
	
	/**
	 * Empty override, so a newly added potion effect runs none of the superclass handling.
	 */
	@Override
	protected void func_70670_a(PotionEffect effect)
	{
	}
	
	@Override
	public void func_70106_y()
	{
		super.func_70106_y();
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Stored by ordinal, so reordering IDungeonDifficult or OmicronCrystalType changes what
		// saved crystals load as.
		nbt.func_74768_a( "Difficult", this.Difficult.ordinal() );
		nbt.func_74768_a( "crystaltype", this.crystaltype.ordinal() );
		nbt.func_74768_a( "time", this.time );
		nbt.func_74768_a( "timeattack", this.timeattack );
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a( nbt );
		// Missing keys fall back to 0, the first constant of each enum.
		Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe( "Difficult", nbt, 0 )];
		crystaltype = OmicronCrystalType.values()[NBTHelp.getIntSafe( "crystaltype", nbt, 0 )];
		
		this.time = NBTHelp.getIntSafe( "time", nbt, 0 );
		this.timeattack = NBTHelp.getIntSafe( "timeattack", nbt, 0 );
	}
	
	@Override
	public void readSpawnData(ByteBuf data)
	{
		// Must read exactly the single int ordinal that writeSpawnData writes, so the client
		// crystal gets the server's type.
		this.crystaltype = OmicronCrystalType.values()[data.readInt()];
	}
	
	@Override
	public void writeSpawnData(ByteBuf data)
	{
		data.writeInt(this.crystaltype.ordinal());
	}
	
	@Override
	public EntityTag[] getEntityTags()
	{
		return tag;
	}
	
	@Override
	public String func_70005_c_()
	{
		// The key appends crystaltype's string form, giving each type its own translated name.
		return MMM.getTranslateText("EntityBossCrystalOmicron."+this.crystaltype);
	}
}
