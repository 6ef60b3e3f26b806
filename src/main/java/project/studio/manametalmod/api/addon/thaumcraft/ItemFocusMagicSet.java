/*
 * A Thaumcraft wand focus that, while the wand is held in use, fires magic balls at a fixed rhythm
 * and charges vis for each shot. Right-clicking starts an open-ended use. Each use tick passes a
 * timing gate, takes the vis cost and reads the focus upgrades. The upgrades can raise potency,
 * randomise the element, restore mana or health, change the ball type, or swap the single homing
 * ball for a fan of five. Rank 1 and rank 3 upgrade slots offer the mod's own upgrades; other
 * ranks offer potency and frugal.
 */
package project.studio.manametalmod.api.addon.thaumcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.wands.FocusUpgradeType;
import thaumcraft.api.wands.ItemFocusBasic;
import thaumcraft.common.items.wands.ItemWandCasting;
import thaumcraft.common.items.wands.WandManager;

public class ItemFocusMagicSet extends ItemFocusBasic{
	/**
	 * Focus tint returned by getFocusColor; it stays white because nothing in this class changes
	 * it.
	 */
	int color = 0xffffff;
	public ItemFocusMagicSet(String name) {
		super();
 		this.func_77637_a(ManaMetalMod.tab_Weapon);
	 	this.func_111206_d(MMM.getMODID()+":"+name);
		this.func_77655_b(name);
	} 
 
  /**
   * Builds "MS" followed by each applied upgrade id in order, so foci with upgrade ids 1 and 3
   * sort under "MS13".
   */
  public String getSortingHelper(ItemStack focusstack){
    String out = "MS";
    for (short id : this.getAppliedUpgrades(focusstack))
    {
      out = out + id;
    }
    return out;
  }
  
  public WandFocusAnimation getAnimation(ItemStack focusstack)
  {
    return WandFocusAnimation.CHARGE;
  }
  
  public boolean isVisCostPerTick(ItemStack focusstack)
  {
    return true;
  }
  
  @SideOnly(Side.CLIENT)
  public IIcon func_77617_a(int meta)
  {
    return this.field_77791_bV;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister register) {
	    this.field_77791_bV = register.func_94245_a(this.func_111208_A());
	  }
  
  public int getActivationCooldown(ItemStack focusstack)
  {
    return 0;
  }
  
  /**
   * Runs on every use tick; count is the remaining use duration counted down from the
   * Integer.MAX_VALUE set in onFocusRightClick.
   */
  public void onUsingFocusTick(ItemStack wandstack, EntityPlayer player, int count)
  {
	  int speed = 10;
	    ItemWandCasting wand = (ItemWandCasting)wandstack.func_77973_b();
	    // The fup_6 upgrade shortens the firing interval from 10 ticks to 8.
	    if (this.isUpgradedWith(wand.getFocusItem(wandstack), ThaumcraftCore.fup_6)){
	    	speed = 8; 
	    }
		// Skips the first ticks after use starts, while count is within 7 of 2147483647, and then
		// fires only when count is a multiple of speed. With speed 10 the first shot comes at
		// 2147483630 and one follows every 10 ticks.
		if (count >= 2147483640 || count % speed != 0 )return;
		// Only the server charges vis and spawns balls, so a shot is not doubled on the client.
		if (player.field_70170_p.field_72995_K)return;
		 
		 // Takes the full getVisCost list (30 of each of six aspects) per shot. If the wand cannot
		 // pay, the player's item use stops and the channel ends.
		 if (!wand.consumeAllVis(wandstack, player, this.getVisCost(wandstack), true, false))
		    {
		      player.func_71034_by();
		      return;
		    }
	  
	this.getAppliedUpgrades(wandstack);
		   int power = wand.getFocusPotency(wandstack);
		    boolean fup_1 = this.isUpgradedWith(wand.getFocusItem(wandstack), ThaumcraftCore.fup_1);
		    boolean fup_2 = this.isUpgradedWith(wand.getFocusItem(wandstack), ThaumcraftCore.fup_2);
		    boolean fup_3 = this.isUpgradedWith(wand.getFocusItem(wandstack), ThaumcraftCore.fup_3);
		    boolean fup_4 = this.isUpgradedWith(wand.getFocusItem(wandstack), ThaumcraftCore.fup_4);
		    boolean fup_5 = this.isUpgradedWith(wand.getFocusItem(wandstack), ThaumcraftCore.fup_5);
		    ManaElements Elements = ManaElements.Magic;//法球元素，fup_1 时随机
		    int type = 0;//特效法球
	    // fup_1 adds 1 potency and picks a uniformly random element in place of Magic.
	    if(fup_1){
	    	power = power + 1;
	    	Elements = ManaElements.values()[  player.field_70170_p.field_73012_v.nextInt(ManaElements.values().length)];
	    }
	    
	    // Type 9 reaches only the single-ball branch below, because the fan constructor always
	    // passes 0.
	    if(fup_5){
	    	type= 9;
	    }
	    
	    if(fup_2){
	   	ManaMetalModRoot root = MMM.getEntityNBT(player);
			if(root != null){
				// Restores 4% of maximum mana per shot, truncated to an int. A player with 500
				// maximum mana gains 20.
				root.mana.addPower((int)( root.mana.getMagicMax()*0.04F));
			}
	    }
	    
	    if(fup_3){
	    	// Heals 2% of maximum health per shot, for example 0.4 from 20.
	    	player.func_70691_i(player.func_110138_aP()*0.02F);
	    }
 

		if (fup_4){
			// Each fan ball deals 250 + 25 per potency, so potency 2 gives 300 per ball and 1500
			// if all five hit.
			int attack = 250+25*power;
		// The last argument sets the spread of the five untargeted balls: 0, ±10 and ±20.
		EntityMagicBallNew ball1 = new EntityMagicBallNew(player.field_70170_p, player, attack, Elements,0,null, 0);
		EntityMagicBallNew ball2 = new EntityMagicBallNew(player.field_70170_p, player, attack, Elements,0,null, 10);
		EntityMagicBallNew ball3 = new EntityMagicBallNew(player.field_70170_p, player, attack, Elements,0,null, -10);
		EntityMagicBallNew ball4 = new EntityMagicBallNew(player.field_70170_p, player, attack, Elements,0,null, 20);
		EntityMagicBallNew ball5 = new EntityMagicBallNew(player.field_70170_p, player, attack, Elements,0,null, -20);
        player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(Elements),
                1.0F, (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
			if (!player.field_70170_p.field_72995_K){
				player.field_70170_p.func_72838_d(ball1);
				player.field_70170_p.func_72838_d(ball2);
				player.field_70170_p.func_72838_d(ball3);
				player.field_70170_p.func_72838_d(ball4);
				player.field_70170_p.func_72838_d(ball5);
			}
		}else{
			// Without fup_4, one ball homes on an entity found within 50 by TargetHelp. It deals
			// 500 + 50 per potency, so 600 at potency 2.
			Entity target = TargetHelp.getTargetEntityV2(player.field_70170_p, player, 50);
			EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, 500+50*power, Elements,type, target);
			  player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(Elements),
		                1.0F, (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				player.field_70170_p.func_72838_d(ball);		
		}

	 
	  }
  
 

  
  public ItemStack onFocusRightClick(ItemStack wandstack, World world, EntityPlayer player, MovingObjectPosition movingobjectposition)
  {
	  // Starts a use that never runs out on its own, so firing continues until the player releases
	  // or runs out of vis.
	  player.func_71008_a(wandstack, Integer.MAX_VALUE);
    // Clears the wand cooldown so the focus can start firing again at once.
    WandManager.setCooldown(player, -1);
    return wandstack;
  }
  
  public FocusUpgradeType[] getPossibleUpgradesByRank(ItemStack focusstack, int rank)
  {
    if (rank == 1) {
      return new FocusUpgradeType[] { ThaumcraftCore.fup_1, ThaumcraftCore.fup_2, ThaumcraftCore.fup_3 };
    }
    if (rank == 3) {
      return new FocusUpgradeType[] { ThaumcraftCore.fup_4, ThaumcraftCore.fup_5, ThaumcraftCore.fup_6 };
    }
    // Every rank other than 1 and 3 falls through to the standard potency and frugal upgrades.
    return new FocusUpgradeType[] { FocusUpgradeType.potency, FocusUpgradeType.frugal };
  }
  
  public int getFocusColor(ItemStack focusstack) {
    return this.color;
  }
  
  public AspectList getVisCost(ItemStack focusstack)
  {
    AspectList list = new AspectList();
    list.add(Aspect.AIR, 30);
    list.add(Aspect.EARTH, 30);
    list.add(Aspect.FIRE, 30);
    list.add(Aspect.WATER, 30);
    list.add(Aspect.ORDER, 30);
    list.add(Aspect.ENTROPY, 30);
    return list;
  
  }
}
