/*
 * Gives a magic weapon two modes, chosen by whether the player is sneaking. A plain right-click
 * starts a long use, and while it is held onUsingTick fires a light magic ball on every fifth
 * count for 50 mana each. A sneaking right-click instead spends 200 mana to heal players and
 * IFriendly entities within 16 blocks, plus the user, by 400 each, and shows heart particles. The
 * attribute modifier and getAttack both give 40 attack.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.spell.SpellType;

public class ItemWebWand extends Item implements IWeapon
{
  
  public ItemWebWand(){
	  this.func_77637_a(ManaMetalMod.tab_Weapon);
	  this.func_77655_b("ItemWebWand");
	  this.func_111206_d("manametalmod:ItemWebWand");
	  this.func_77656_e(99999);
	  this.func_77625_d(1);
	  this.func_77664_n();
  }
  

    /**
     * Adds 40 attack damage as an additive modifier (operation 0); keep this value in step with
     * getAttack.
     */
    public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
			 new AttributeModifier(field_111210_e, "Weapon modifier",
					       40.0D , 0));
        return multimap;
    }

  public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
	    list.add(MMM.getTranslateText("ItemWebWand.lore0"));
	  list.add(MMM.getTranslateText("ItemTheHeroSpear.lore1"));
    }

  @Override
  public float getAttack() {
	return 40.0F;
  }


  /**
   * Use length of 72000, the value onUsingTick's count starts from and counts down from.
   */
  public int func_77626_a(ItemStack stack){ return 72000; }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.bow;
    }
    
    /**
     * Spawns 15 heart particles, and only when the world is on the client side. Each lands within
     * half a block of x and z and in the block below y, because mx and mz are halved differences
     * of two random floats and my-1 lies in [-1,0).
     */
    public void spwnHeart(World worldObj, double x,double y,double z){
	if(worldObj.field_72995_K){
	    for(int s=0;s<15;s++){
	    	float mx=(worldObj.field_73012_v.nextFloat()-worldObj.field_73012_v.nextFloat())/2F;
	    	float my=worldObj.field_73012_v.nextFloat();
	    	float mz=(worldObj.field_73012_v.nextFloat()-worldObj.field_73012_v.nextFloat())/2F;
	    	FXHelp.spawnParticle(worldObj,Particle.heart,x+mx,y+my-1D,z+mz);
	    }
	}
    }
    
    @Override
    public void onUsingTick(ItemStack stack, EntityPlayer player, int count){
	  // Fires on counts that are multiples of five and below 71995, so 71995 itself is skipped:
	  // the first ball comes at 71990, then 71985, and so on while the player keeps holding.
	  if(!player.field_70170_p.field_72995_K && count%5==0 && count<71995){
		  // A failed mana payment skips only this shot; later counts try again.
		  if(MMM.removePlayerMana(player, 50)){
		    
		    player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Light), 1.0F,
		              (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		    
		    EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p,
                    player,103,ManaElements.Light, 0,null);
		    ball.setSpaceTextureID(29);
		    if(!player.field_70170_p.field_72995_K){
	        	player.field_70170_p.func_72838_d(ball);
	        	
	        }
	      
		  }
		  
	  }

  }

  public ItemStack func_77659_a(ItemStack itemStackIn, World worldObj,
				EntityPlayer playerIn) {
    // Sneaking selects the heal and returns without starting the use, so onUsingTick never runs
    // for it.
    if(playerIn.func_70093_af()){
      if(MMM.removePlayerMana(playerIn, 200)){
	  int range=16;
	  List<EntityLivingBase> list = MMM.findEntityLivingBase(playerIn.field_70170_p, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v,range);
	    int size=list.size();
	    for(int s=0;s<size;s++){
		  EntityLivingBase entity=list.get(s);
		  if (entity instanceof EntityPlayer
			|| entity instanceof IFriendly) {
			// Only players and IFriendly entities are healed, but the hearts below are spawned for
			// every living entity in range.
			entity.func_70691_i(400);
		  }
      spwnHeart(entity.field_70170_p,entity.field_70165_t,entity.field_70163_u,entity.field_70161_v);
	    }
      playerIn.func_70691_i(400);
      spwnHeart(playerIn.field_70170_p,playerIn.field_70165_t,playerIn.field_70163_u,playerIn.field_70161_v);
      playerIn.field_70170_p.func_72956_a(
				playerIn,  MMM.getMODID()+":heal",
				1.0F, 1.0F);
      }
      return itemStackIn;
    }
    // Starts the use with the full 72000 length, which hands control to onUsingTick.
    playerIn.func_71008_a(itemStackIn,func_77626_a(itemStackIn));
    
    return itemStackIn;
  }


  @Override
  public WeaponType getWeaponType() {
    return WeaponType.Magic;
  }

  @Override
  public SpellType getSpellType() {
    return SpellType.Explosion;
  }

}
