/*
 * Defines four special armor sets and the items around them, registers their storage sizes,
 * crystal, casting and table recipes, and applies their level-gated combat effects. init builds
 * the registrations, while the other static hooks run per event and share one pattern: confirm the
 * stack at index 0 of the player's armor array is an ItemToolArmorSpecial, read the set level with
 * isArmorFullLV and a type from that stack, then branch on the material's name. doEffectAttack and
 * BeAttackKit add bonuses to an AttackEffect and apply potions; killMobEvent, skillEvent and
 * deadEvent change potions, mana and health directly. The armorCD_1 to armorCD_5 counters in
 * root.carrer gate one-shot effects and are shared between hooks, so one effect setting a counter
 * can block another.
 */
package project.studio.manametalmod.items.armor;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.ArmorEffect;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.bosssummon.BossItem;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Armors;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.RecipesOreTable;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.utils.ToolCore;

/**
 * Has only static members; any state that outlives a call is kept in the ManaMetalModRoot objects
 * passed in and in the potions applied, not in this class.
 */
public class ArmorFXCore {

	//Armor: Defend Guard
	public final static Armors DefendGuard = ToolCore.addArmorSpecial("DefendGuard", 0, 10, 20, 10, 10, new ItemStack(Blocks.field_150483_bI), 0, false);
	//Armor: Wraith Reaper
	public final static Armors WraithReaper = ToolCore.addArmorSpecial("WraithReaper", 0, 10, 20, 10, 10, new ItemStack(Blocks.field_150483_bI), 0, false);
	//Armor: Secret Magic
	public final static Armors SecretMagic = ToolCore.addArmorSpecial("SecretMagic", 0, 10, 20, 10, 10, new ItemStack(Blocks.field_150483_bI), 0, false);
	//Armor: Eternal Spirit
	public final static Armors EternalSpirit = ToolCore.addArmorSpecial("EternalSpirit", 0, 10, 20, 10, 10, new ItemStack(Blocks.field_150483_bI), 0, false);

	//Armor Upgrade: Crystal
	public final static Item Metalcrystal = new ItemBaseSub(8,"Metalcrystal").func_77637_a(ManaMetalMod.tab_Casting);
	//Armor Upgrade: Table
	public final static Block BlockTileEntityArmorstrengthens = new BlockTileEntityArmorstrengthen();
	//Pocket Upgrade
	public final static Item ItemBagArmorNeeds = new  ItemBagArmorNeeds().func_77637_a(ManaMetalMod.tab_Casting);
	//Armor Trait Item
	public final static Item ItemArmorPowers = new ItemBaseSub(3,"ItemArmorPowers").setLoreSub(true).func_77637_a(ManaMetalMod.tab_Casting);
	
	
	/**
	 * Registers three items, six storage amounts, nine Metalcrystal table recipes, sixteen casting
	 * recipes, and the upgrade table block, its tile entity and five table recipes.
	 */
	public final static void init(){
		//Register Item
		GameRegistry.registerItem(Metalcrystal,"Metalcrystal");
		GameRegistry.registerItem(ItemBagArmorNeeds, "ItemBagArmorNeeds");
		GameRegistry.registerItem(ItemArmorPowers, "ItemArmorPowers");
		
		//Register Storage quantity
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemBagArmorNeeds,1,0), Produce.Casting,400);  
		// Bag storage grows with metadata: 400, 750 and 1100 for metas 0, 1 and 2.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemBagArmorNeeds,1,1), Produce.Casting,750);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemBagArmorNeeds,1,2), Produce.Casting,1100);
 
		// Trait items hold far less than bags: 100, 150 and 300 for metas 0 to 2.
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemArmorPowers,1,0), Produce.Casting,100);  
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemArmorPowers,1,1), Produce.Casting,150);
		ManaMetalAPI.addProduceStroeItem(new ItemStack(ItemArmorPowers,1,2), Produce.Casting,300);
		
		//Register Metalcrystal make on MMC
		//0 Defend_Metal
		addMetalTable(0, ManaMetalMod.ingotBedrock);
		// Several ingots may feed one crystal id; each call adds its own recipe, so id 0 comes
		// from any of three ingots and id 1 from any of three others.
		addMetalTable(0, ManaMetalMod.ingotDark);
		addMetalTable(0, ManaMetalMod.ingotBloodMetal);
		//1 Neutron_Metal
		addMetalTable(1, ManaMetalMod.ingotCrimson);
		addMetalTable(1, ManaMetalMod.ingotEndless);
		addMetalTable(1, ManaMetalMod.ingotNeutronEnergy);
		//2 Universe_Crystal
		addMetalTable(2, ManaMetalMod.ingotUniverseEnergy);
		addMetalTable(2, ItemCraft10.ingotTrueAncientThulium);
		//3 Aethercrystal
		addMetalTable(3, LapudaCore.ingotLapuda);
		//4 Skypower
		addMetalTable(4, LapudaCore.ingotSkyPower);
		
		// First element of every casting entry below, so changing it changes the amount for all
		// sixteen pieces at once.
		int money_armor = 500000;
        //Register Guard Armor Casting
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(DefendGuard.helmet), new ItemStack(ManaMetalMod.ingotBedrock,15), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(20),
            BossItem.Steelfragments.get(20), new ItemStack(ManaMetalMod.Neutron,10)});
		// Each set's four entries run helmet, chestplate, legs, boots with ingot counts 15, 24, 20
		// and 12; here the fragments follow 20, 32, 28, 16 and Neutron 10, 16, 14, 8, while
		// MysteriousSoul stays at 8 for every piece of every set.
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(DefendGuard.chestPlate), new ItemStack(ManaMetalMod.ingotBedrock,24), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(32),
            BossItem.Steelfragments.get(32), new ItemStack(ManaMetalMod.Neutron,16)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(DefendGuard.legs), new ItemStack(ManaMetalMod.ingotBedrock,20), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(28),
            BossItem.Steelfragments.get(28), new ItemStack(ManaMetalMod.Neutron,14)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(DefendGuard.boots), new ItemStack(ManaMetalMod.ingotBedrock,12), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(16),
            BossItem.Steelfragments.get(16), new ItemStack(ManaMetalMod.Neutron,8)});

		// Uses ingotDark and DarkMatter in place of Neutron; DarkMatter follows 10/16/14/8, and
		// both boss drops follow 20/32/28/16.
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(WraithReaper.helmet), new ItemStack(ManaMetalMod.ingotDark,15), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.DarkMatter,10), BossItem.GhostoftheDead.get(20),
            BossItem.ShadowDragonScale.get(20)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(WraithReaper.chestPlate), new ItemStack(ManaMetalMod.ingotDark,24), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.DarkMatter,16), BossItem.GhostoftheDead.get(32),
            BossItem.ShadowDragonScale.get(32)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(WraithReaper.legs), new ItemStack(ManaMetalMod.ingotDark,20), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.DarkMatter,14), BossItem.GhostoftheDead.get(28),
            BossItem.ShadowDragonScale.get(28)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(WraithReaper.boots), new ItemStack(ManaMetalMod.ingotDark,12), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.DarkMatter,8), BossItem.GhostoftheDead.get(16),
            BossItem.ShadowDragonScale.get(16)});

		// SharpDragonTooth follows the ingot curve 15/24/20/12, while ShadowDragonScale keeps
		// 20/32/28/16.
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(SecretMagic.helmet), new ItemStack(ManaMetalMod.ingotBloodMetal,15), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.Neutron,10), BossItem.SharpDragonTooth.get(15),
            BossItem.ShadowDragonScale.get(20)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(SecretMagic.chestPlate), new ItemStack(ManaMetalMod.ingotBloodMetal,24), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.Neutron,16), BossItem.SharpDragonTooth.get(24),
            BossItem.ShadowDragonScale.get(32)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(SecretMagic.legs), new ItemStack(ManaMetalMod.ingotBloodMetal,20), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.Neutron,14), BossItem.SharpDragonTooth.get(20),
            BossItem.ShadowDragonScale.get(28)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(SecretMagic.boots), new ItemStack(ManaMetalMod.ingotBloodMetal,12), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            new ItemStack(ManaMetalMod.Neutron,8), BossItem.SharpDragonTooth.get(12),
            BossItem.ShadowDragonScale.get(16)});
		
		// DragonRemains follows 10/16/14/8 and CorruptedBlood follows the ingot curve 15/24/20/12.
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(EternalSpirit.helmet), new ItemStack(ManaMetalMod.ingotCrimson,15), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(20),
            BossItem.DragonRemains.get(10), BossItem.CorruptedBlood.get(15)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(EternalSpirit.chestPlate), new ItemStack(ManaMetalMod.ingotCrimson,24), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(32),
            BossItem.DragonRemains.get(16), BossItem.CorruptedBlood.get(24)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(EternalSpirit.legs), new ItemStack(ManaMetalMod.ingotCrimson,20), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(28),
            BossItem.DragonRemains.get(14), BossItem.CorruptedBlood.get(20)});
		CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(EternalSpirit.boots), new ItemStack(ManaMetalMod.ingotCrimson,12), new ItemStack(ItemCraft5.ingotMysteriousSoul,8),
            BossItem.GuardiansFragment.get(16),
            BossItem.DragonRemains.get(8), BossItem.CorruptedBlood.get(12)});
		
		//Register table
		MMM.registerSubBlock(BlockTileEntityArmorstrengthens,BlockTileEntityArmorstrengthen.count, "BlockTileEntityArmorstrengthen", false);
		GameRegistry.registerTileEntity(TileEntityArmorstrengthen.class, "TileEntityArmorstrengthen");
		//Make Config
		 Craft.addShapedOreRecipe(new ItemStack(BlockTileEntityArmorstrengthens,1,0),"XXX","SOS","XXX",'X',"plankWood",'S',"blockSteel",'O',ManaMetalMod.BLOCKWeaponTable);
		 Craft.addShapelessRecipe(new ItemStack(BlockTileEntityArmorstrengthens,1,3),new ItemStack(BlockTileEntityArmorstrengthens,1,0),ItemCraft10.DarkScrap);
		 Craft.addShapelessRecipe(new ItemStack(BlockTileEntityArmorstrengthens,1,4),new ItemStack(BlockTileEntityArmorstrengthens,1,0),LapudaCore.Aethercrystal);
		 Craft.addShapedOreRecipe(new ItemStack(BlockTileEntityArmorstrengthens,1,1),"XXX","SOS","XXX",'X',ItemCraft10.DarkScrap,'S',"blockSteel",'O',ManaMetalMod.BLOCKWeaponTable);
		 Craft.addShapedOreRecipe(new ItemStack(BlockTileEntityArmorstrengthens,1,2),"XXX","SOS","XXX",'X',LapudaCore.Aethercrystal,'S',"blockSteel",'O',ManaMetalMod.BLOCKWeaponTable);
		
	}
	
	/**
	 * Builds a ten-stack injection entry: four mana ingots, four copies of item1 via MMM.item, a
	 * ManaCrystal, and last a single Metalcrystal of damage id; itemc is one ItemStack object
	 * placed in four slots.
	 */
	public final static void add(int id,Object item1){
		ItemStack itemc = new ItemStack(ManaMetalMod.ingotMana);
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[]{itemc,itemc,itemc,itemc,MMM.item( item1),MMM.item( item1),MMM.item( item1),MMM.item( item1),new ItemStack(ManaMetalMod.ManaCrystal),new ItemStack(Metalcrystal,1,id)});
	}
	
	/**
	 * Nine inputs, four copies of item1, four mana ingots and a ManaCrystal fifth, then two
	 * Metalcrystal of damage id; unlike add, item1 is passed as given rather than through
	 * MMM.item.
	 */
	public final static void addMetalTable(int id,Object item1){
		ItemStack itemc = new ItemStack(ManaMetalMod.ingotMana);
		ManaMetalAPI.MetalCraftTableRecipes.add(new RecipesOreTable(item1,item1,itemc,itemc,new ItemStack(ManaMetalMod.ManaCrystal),itemc,itemc,item1,item1,new ItemStack(Metalcrystal,2,id)));
	}
	
	/**
	 * Runs for a hit the player deals; it only adds to data's fields and applies potions, leaving
	 * the damage to the caller. Level checks stack: at LV 35 every block for 5, 10, 15, 20, 25, 30
	 * and 35 of the matching type runs too.
	 */
	public final static void doEffectAttack(AttackEffect data,ItemArmor.ArmorMaterial Material,
			EntityPlayer player,EntityLivingBase target,ManaMetalModRoot root,
			ManaMetalModRoot rootTarget,DamageSource source,float damage){
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
			int LV = ItemToolArmorSpecial.isArmorFullLV(player);
			// A level of -1 or below ends the method before any set's effect is applied.
			if(LV <= -1)return;
			// Type 1 selects one branch per set, while types 2 and 0 share the other; any other
			// type value gets only the set-wide effects written outside those branches.
			int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
			//Guard Armor
			if(Material.toString().equals("DefendGuard_1") ){
				if(type == 1){	
					if(LV>=5){
						data.defense += 75;
						// Adding a double to the integer defense truncates the fraction, so 5% of
						// a defense of 1010 adds 50.
						data.defense +=(root.defe.getDefe()*0.05);
					}
					if(LV>=15){
						data.defense +=(root.defe.getDefe()*0.15);
						data.damage_reduce+=0.1f;
					}
					// Fires only while armorCD_3 is 0 and sets it to 2, so following hits see a
					// nonzero counter and skip the buff.
					if(LV>=30 && root.carrer.armorCD_3==0){
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_d2, 7, 5);
						root.carrer.armorCD_3=2;
					}
					if(LV>=35){
						data.defense +=(root.defe.getDefe()*0.2);
						data.damage_reduce+=0.15f;
					}
					if(LV>=40){
						// Converts defense into attack. Example at LV 40 with defe 1000, armor
						// defense 200 and data.defense starting at 0: 75+50+150+200 = 475, minus
						// 400 gives 75; temp = 75+1000+200 = 1275, so attack_base rises by 510.
						data.defense-=400;
						int temp = data.defense + root.defe.getDefe() + ToolCore.getPlayerArmorDefense(player);
						if(temp > 0 ){
							int attack = (int) (temp*0.4);
							data.attack_base += attack;
						}
					}
				}
				
				if(type == 2 ||type == 0){
					if(LV>=5){
						data.defense += 50;
						data.damage_reduce+=0.05f;
					}
					if(LV>=15){
						data.defense += (root.defe.getDefe()*0.1);
						data.damage_reduce+=0.1f;
					}
					if(LV>=30 && root.carrer.armorCD_3 == 0){
						root.carrer.armorCD_3 = 2;
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_d6, 7, 5);
					}
					if(LV>=35){
						data.defense += (root.defe.getDefe()*0.2);
					}
				}
				
			//Wraith Reaper Armor	
			}else if(Material.toString().equals("WraithReaper_1")){
				//If target HP < 50%, attack & penetration +
				if(target!=null && target.func_110143_aJ() < target.func_110138_aP()*0.5f){
					data.attack+=0.3f;
					data.penetration_base+=4;
				}
				if(type == 1){
					if(LV>=5){
						data.attack+=0.1f;
						data.critDamage+=0.05f;
					}
					if(LV>=10){
						// Stacks r1 on the target's root each hit; the last argument of
						// addPotionUpLV matches the level later tested for each potion, so 100 is
						// the ceiling here.
						PotionEffectM3.addPotionUpLV(rootTarget, PotionM3.potionASP_r1, 10, 100);
					}
					if(LV>=15){
						data.attack+=0.15f;
						data.critDamage+=0.1f;
					}
					if(LV>=20){
						data.attack+=0.07f;
						data.critDamage+=0.05f;
						if(root.carrer.armorCD_1 == 0){
							PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_r2, 5, 5);
							root.carrer.armorCD_1 = 2;
						}
					}
					if(LV>=25){
						data.attack+=0.2f;
						data.critDamage+=0.15f;
					}
					if(LV>=30 && root.carrer.armorCD_2==0){
						// Applies r3 to every mob within 11 of the player, not just the target,
						// then holds armorCD_2 at 5.
						PotionEffectM3.addPotionList(MMM.findMobs(player, 11D), PotionM3.potionASP_r3, 5, 0);
						root.carrer.armorCD_2 = 5;
					}
					// Ties to the LV 30 spread: the crit damage bonus needs r3 on this target.
					if(LV>=35 && PotionEffectM3.isPotion(rootTarget, PotionM3.potionASP_r3)){
						data.critDamage+=0.5f;
					}
					if(LV>=40){
						data.final_attack+=0.25f;
						data.attack+=0.25f;
						data.critDamage+=0.5f;
					}
					if(LV>=45){
						// Counts mobs within 6 carrying r3; with 4 such mobs attack rises 0.2 and
						// crit damage 0.12.
						int datacount = PotionEffectM3.isPotion(MMM.findMobs(player, 6D), PotionM3.potionASP_r3);
						if(datacount>0){
							data.attack+=(datacount*0.05f);
							data.critDamage+=(datacount*0.03f);
						}
					}
				}
				
				if(type == 2 ||type == 0){
					if(LV>=5){
						data.attack_base+=18;
					}
					if(LV>=10){
						if(MMM.isEntityBoss(target)){
							data.attack+=0.1f;
						}
					}
					if(LV>=15){
						data.attack_base+=36;
					}
					// A 1-in-10 roll per hit; only when the returned stack level has reached 10
					// against a boss does the extra 0.2 apply.
					if(LV>=20 && player.field_70170_p.field_73012_v.nextInt(10) == 0){
						int LVpp = PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_r7, 16, 10);
						if(LVpp>=10 && MMM.isEntityBoss(target)){
							data.attack+=0.2f;
						}
					}
					// Applies only when the target's world is not remote, and unlike the set-wide
					// check above it also requires a boss.
					if(LV>=25 && !target.field_70170_p.field_72995_K && target.func_110143_aJ() < target.func_110138_aP()*0.5f && MMM.isEntityBoss(target)){
						data.attack+=0.3f;
					}
					if(LV>=30){
						if(MMM.isEntityBoss(target) && target.func_110143_aJ() < target.func_110138_aP()*0.5f){
							PotionEffectM3.addPotion(rootTarget, PotionM3.potionASP_r8, 7, 0);
							data.attack+=0.2f;
							data.critDamage+=0.1f;
						}
					}
					// From LV 35 non-boss targets cost 0.5 attack, so this branch favours bosses.
					if(LV>=35){
						if(MMM.isEntityBoss(target)){
							data.attack+=0.75f;
						}else{
							data.attack-=0.5f;
						}
					}
					// Chain of marks: LV 30 puts r8 on a boss below half health, LV 40 grants r9
					// to the player while r8 is present, LV 45 stacks r10 on r8 targets and adds
					// final attack when both r9 and r10 are present, and LV 50 needs r10.
					if(LV>=40 && PotionEffectM3.isPotion(rootTarget, PotionM3.potionASP_r8)){
						PotionEffectM3.addPotion(root, PotionM3.potionASP_r9, 7, 0);
					}
					if(LV>=45){
						if(PotionEffectM3.isPotion(rootTarget, PotionM3.potionASP_r8)){
							PotionEffectM3.addPotionUpLV(rootTarget, PotionM3.potionASP_r10, 6, 10);
						}
						if(PotionEffectM3.isPotion(root, PotionM3.potionASP_r9) && PotionEffectM3.isPotion(rootTarget, PotionM3.potionASP_r10)){
							data.final_attack+=0.1f;
						}
					}
					if(LV>=50 && !player.field_70170_p.field_72995_K && !target.field_70128_L
							&& PotionEffectM3.isPotion(rootTarget, PotionM3.potionASP_r10)
							&& !PotionEffectM3.isPotion(rootTarget, PotionM3.potionInvincible)){
						// Execute threshold: a target with max 10000 falls to exactly 1 health
						// once below 100; invincible targets and dead targets are skipped.
						float hpdata = 0.01f;
						if(target.func_110143_aJ() < target.func_110138_aP()*hpdata){
							target.func_70606_j(1f);
						}
					}
				}

			//Secret Magic Armor
			}else if(Material.toString().equals("SecretMagic_1") ){
				//If Mana > 90% max Mana, attack & penetration +
				if(root.mana.getMana() > root.mana.getMagicMax()*0.9f){
					data.attack+=0.3f;
					data.penetration_base+=4;
				}
				if(type == 1){
					if(LV>=5){
						data.attack+=0.12f;
						// Added to magicReliefTemp on each qualifying hit rather than assigned.
						root.mana.magicReliefTemp+=0.01f;
					}
					if(LV>=10){
						data.attack+=0.2f;
					}
					if(LV>=15){
						data.attack+=0.16f;
						root.mana.magicReliefTemp+=0.02f;
					}
					if(LV>=25){
						data.attack+=0.24f;
						root.mana.magicReliefTemp+=0.04f;
					}
					if(LV>=30){
						// Flat damage from the mana pool: a maximum of 5000 gives 1600.
						data.no_tack_damage+=(int)(root.mana.getMagicMax()*0.32f);
					}
					// Depends on skillEvent, which stacks m1 up to 5 at LV 20; this block needs
					// that stack at 5.
					if(LV>=35 && PotionEffectM3.getPotionLV(root, PotionM3.potionASP_m1)>=5){
						data.final_attack+=0.1f;
						data.critDamage+=0.15f;
					}
					if(LV>=40){
						int max = (int) (root.mana.getMagicMax()*0.3f);
						// Data grows with damage and is capped at 30% of max mana: a 1000 hit
						// gives 31, and with max mana 2000 the cap is 600.
						PotionEffectM3.addPotionUpLVData(root, PotionM3.potionASP_m4, 15, (int)((damage*0.03f)+1), max);
					}
					if(LV>=45){
						int max = (int) (root.mana.getMagicMax()*0.3f);
						// Checked after the LV 40 block has applied m4 on this same hit.
						if(PotionEffectM3.isPotion(root, PotionM3.potionASP_m4)){
							data.attack+=0.35f;
							data.crit+=30;
							data.critDamage+=0.1f;
							root.mana.addPower((int)(damage*0.03f));
						}
					}
				}
				
				if(type == 2 ||type == 0){
					if(LV>=5){
						// Tiny mana refund; the int cast drops fractions, so a hit under 1000
						// damage returns 0 and a 2500 hit returns 2.
						root.mana.addPower((int)(damage*0.001f));
						root.mana.magicReliefTemp+=0.01f;
					}
					// The cooldown of 45 equals the potion's 45, and the potion's data is 15% of
					// max mana.
					if(LV>=10 && root.carrer.armorCD_1  == 0){
						root.carrer.armorCD_1 = 45;
						int max = (int) (root.mana.getMagicMax()*0.15f);
						PotionEffectM3.addPotion(root, PotionM3.potionASP_m4, 45, max);
					}
					if(LV>=15){
						root.mana.addPower((int)(damage*0.001f));
						root.mana.magicReliefTemp+=0.02f;
					}
					if(LV>=25){
						root.mana.addPower((int)(damage*0.002f));
						root.mana.magicReliefTemp+=0.04f;
					}
					if(LV>=30){
						data.no_tack_damage+=(int)(root.mana.getMagicMax()*0.32f);
					}
					if(LV>=35 && PotionEffectM3.isPotion(root, PotionM3.potionASP_m4)){
						data.attack+=0.2f;
						data.critDamage+=0.15f;
						data.crit+=15;
						data.avoid+=15;
					}
					// Stacks m8 toward 20 only while m9 is absent; skillEvent trades 20 stacks for
					// m9 and removes m8, so stacking resumes once m9 has ended.
					if(LV>=50 && !PotionEffectM3.isPotion(root, PotionM3.potionASP_m9)){
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_m8, 7, 20);
					}
				}
				
			//Eternal Spirit armor
			}if(Material.toString().equals("EternalSpirit_1") ){
				if(type == 1){
					if(LV>=5){
						data.hp_blood+=0.02f;
					}
					if(LV>=10 && root.carrer.armorCD_3 == 0){
						root.carrer.armorCD_3 = 2;
						// Stacks f2 on the target entity itself; the bonus below triggers only
						// once the returned level reaches 10.
						int ppLV = PotionEffectM3.addPotionUpLV(target, PotionM3.potionASP_f2, 10, 10);
						if(ppLV>=10){
							data.hp_blood+=0.05f;
							float hpdata = 0.01f;
							if(MMM.isEntityBoss(target)){
								hpdata = 0.001f;
							}else if(target instanceof IDungeonBoss){
								IDungeonBoss dungeonBoss = (IDungeonBoss) target;
								if(dungeonBoss.isBoss()){
									hpdata = 0.001f;
								}
							}
							// Flat damage from the target's max health: 1% for normal mobs, 0.1%
							// for bosses, so a 5000 max gives 50 or 5.
							data.no_tack_damage+=target.func_110138_aP()*hpdata;
						}
					}
					if(LV>=15){
						data.hp_blood+=0.04f;
					}
					if(LV>=20){
						PotionEffectM3.addPotion(root, PotionM3.potionASP_f0, 20, 0);
						data.attack+=0.35f;
						data.critDamage+=0.1f;
					}
					if(LV>=25 && root.carrer.armorCD_1 == 0){
						root.carrer.armorCD_1 = 3;
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_f1, 20, 5);
						// The blood refill needs the config switch and some blood already present;
						// it adds 5% of the player's max, so 200 max gives 10.
						if(M3Config.UseBloodSystem && root.carrer.bloodData > 0){
							int reblood = (int) (player.func_110138_aP()*0.05f);
							root.carrer.addBloodData(reblood);
						}
					}
					
					if(LV>=30 && player.func_110143_aJ() > player.func_110138_aP()*0.9f){
						data.final_attack+=0.1f;
						data.critDamage+=0.2f;
					}
					if(LV>=40 && player.func_110143_aJ() < player.func_110138_aP()*0.7f){
						data.hp_blood+=0.04f;
					}
					if(LV>=45){
						int ppLV = PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_f5, 5, 10);
						if(ppLV >= 10){
							data.final_attack+=0.1f;
						}
						// Attack grows 0.04 per f5 level, so level 10 adds 0.4 plus 0.1 final
						// attack.
						data.attack+= 0.04*ppLV;
					}
				}
				if(type == 2 ||type == 0){
					if(LV>=20){
						// Flat damage scales with the player's max: at 100 max LV 20 adds 16, LV
						// 25 adds 32 more when hasDamage() is false, and LV 50 adds 64 once f9
						// reaches 5.
						data.no_tack_damage+=player.func_110138_aP()*0.16f;
					}
					if(LV>=25 && !root.carrer.hasDamage()){
						data.no_tack_damage+=player.func_110138_aP()*0.32f;
					}
					if(LV>=30){
						if(player.func_110143_aJ() >= player.func_110138_aP()*0.5f){
							data.attack+= 0.3f;
							PotionEffectM3.addPotion(root, PotionM3.potionASP_f7, 20, 0);
						}else{
							PotionEffectM3.addPotion(root, PotionM3.potionASP_f8, 20, 0);
						}
					}
					if(LV>=50 && root.carrer.armorCD_1 == 0){
						root.carrer.armorCD_1 = 2;
						int ppLV = PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_f9, 7, 5);
						if(ppLV>=5){
							data.no_tack_damage+=player.func_110138_aP()*0.64f;
						}
					}
				}
			
			}
			
		}
	}
	
	/**
	 * Runs when the player is hit; rootTarget may be null here, which is why the Wraith branch
	 * checks it.
	 */
	public final static void BeAttackKit(AttackEffect data,ItemArmor.ArmorMaterial Material,
			EntityPlayer player,EntityLivingBase target,ManaMetalModRoot root,ManaMetalModRoot rootTarget,float damage,boolean hasEntity){
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
			int LV = ItemToolArmorSpecial.isArmorFullLV(player);
			if(LV <= -1)return;
			int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
			if(Material.toString().equals("DefendGuard_1") ){
				// Applies to every DefendGuard type: a flat 100 plus 5% of defense before the
				// level blocks.
				data.defense +=(root.defe.getDefe()*0.05);
				data.defense+=100;
				if(type == 1){
					if(LV>=5){
						data.defense += 75;
						data.defense+=(root.defe.getDefe()*0.05);
					}
					if(LV>=10 && root.carrer.armorCD_1 == 0 ){
						// A 15% roll (values 0 to 14 of 100) that sets del_damage and holds
						// armorCD_1 at 4.
						if(MMM.rand.nextInt(100)<15){
							data.del_damage = true;
							root.carrer.armorCD_1 = 4;
						}
					}
					if(LV>=15){
						data.defense+=(root.defe.getDefe()*0.15);
						data.damage_reduce+=0.1f;
					}
					if(LV>=20 ){
						if(root.carrer.armorCD_2 == 0 && MMM.rand.nextInt(100)<10){
							root.carrer.armorCD_2=5;
							PotionEffectM3.addPotion(player, PotionM3.potionASP_d1, 5, 1);
						}
					}
					if(LV>=25){
						data.reduce_gravity += 0.2f;
					}
					if(LV>=35){
						data.defense+=(root.defe.getDefe()*0.2);
						data.damage_reduce+=0.15f;
					}
					if(LV>=40){
						// The same 400 defense cost as in doEffectAttack at LV 40, taken after the
						// 5%, 15% and 20% bonuses.
						data.defense-=400;
					}
					if(LV>=50){
						if(root.carrer.armorCD_5 == 0 ){
							root.carrer.armorCD_5 = 5;
							PotionEffectM3.addPotion(player, PotionM3.potionASP_d4, 5, 0);
							// Gives d4 to the player and to every player within 11, under a shared
							// cooldown of 5.
							PotionEffectM3.addPotionList(MMM.findPlayers(player, 11), PotionM3.potionASP_d4, 5, 0);
						}
					}
				}
				
				if(type == 2 ||type == 0){
					if(LV>=5){
						data.defense += 50;
						data.damage_reduce+=0.05f;
					}
					if(LV>=10 && root.carrer.armorCD_1 == 0){
						// A 25% roll that adds 0.4 damage reduction and sets armorCD_1 to 2.
						if(MMM.rand.nextInt(100)<25){
							root.carrer.armorCD_1 = 2;
							data.damage_reduce+=0.4f;
						}
					}
					if(LV>=15){
						data.defense += (root.defe.getDefe()*0.1);
						data.damage_reduce+=0.1f;
					}
					
					if(LV>=20 && root.carrer.armorCD_2 == 0){
						if(MMM.rand.nextInt(100)<10){
							root.carrer.armorCD_2 = 5;
							PotionEffectM3.addPotion(player, PotionM3.potionASP_d5, 5, 0);
						}
					}
					if(LV>=25){
						data.reduce_gravity +=0.15f;
					}
					
					if(LV>=35){
						data.defense += (root.defe.getDefe()*0.2);
					}
					if(LV>=40 && root.carrer.armorCD_4 == 0){
						// Triggers on a single hit above 30% of max health, so with 200 max a 61
						// hit qualifies. It sets armorCD_4 to 180, the counter deadEvent's
						// DefendGuard save also needs at 0, so this can block that save.
						if(damage > player.func_110138_aP()*0.3f){
							root.carrer.armorCD_4 = 180;
							PotionEffectM3.addPotion(player, PotionM3.potionASP_d7, 7, 0);
						}
					}
					if(LV>=50 && root.carrer.armorCD_5 == 0 ){
						root.carrer.armorCD_5 = 5;
						PotionEffectM3.addPotion(player, PotionM3.potionASP_d9, 5, 0);
						PotionEffectM3.addPotionList(MMM.findPlayers(player, 11), PotionM3.potionASP_d9, 5, 0);
					}
				}

			}else if(Material.toString().equals("WraithReaper_1") ){
				
				if(type == 1){
					if(LV >= 40){
						data.damage_add+=0.4f;
					}
				}
				
				if(type == 2 ||type == 0){
					if(LV >= 50 && rootTarget!=null && PotionEffectM3.isPotion(rootTarget, PotionM3.potionASP_r10)){
						data.damage_reduce+=0.5f;
					}
				}
			
			}else if(Material.toString().equals("SecretMagic_1") ){
			
			}else if(Material.toString().equals("EternalSpirit_1") ){
				
					// Every EternalSpirit type takes 40 rdamage and the potion below on each hit
					// taken.
					data.rdamage+=40;
					// A failure is printed and the level effects below still run.
					try {
						MMM.addPotion(player, 10, 5, 2);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(type == 1){
						if(LV>=5){
							data.damage_add+=0.08;
						}
						if(LV>=15){
							data.damage_add+=0.15f;
						}
						if(LV>=35){
							data.reduce_gravity+=0.2f;
						}
					}
					if(type == 2 ||type == 0){
						if(LV>=10){
							data.rdamage+=8;
						}
						if(LV>=40 ){
							// removeFirstDamageType runs only when f10 is absent, so at most once
							// per f10 window, while f10 is refreshed to 200 each hit.
							if(!PotionEffectM3.isPotion(root, PotionM3.potionASP_f10)){
								root.carrer.removeFirstDamageType();
							}
							PotionEffectM3.addPotion(root, PotionM3.potionASP_f10, 200, 0);
						}
					}
				
			}
		}
	}
	
	/**
	 * Gets the material from ArmorEffect.isKit; null means no set is worn. At SecretMagic type 1
	 * LV 35 a kill restores 15% of max mana, so 4000 max gives 600.
	 */
	public static void killMobEvent(EntityPlayer player,ManaMetalModRoot root){
		ItemArmor.ArmorMaterial Material = ArmorEffect.isKit(player);
		if(Material==null)return ;
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
			int LV = ItemToolArmorSpecial.isArmorFullLV(player);
			int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
			if(LV <= -1)return;
			if(Material.toString().equals("SecretMagic_1")){
				if(type == 1){
					if(LV>=35){
						root.mana.addPower((int)(root.mana.getMagicMax()*0.15f));
					}
				}
			}
		}
	}
	
	public static void skillEvent(EntityPlayer player,ManaMetalModRoot root){
		ItemArmor.ArmorMaterial Material = ArmorEffect.isKit(player);
		if(Material==null)return ;
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
			int LV = ItemToolArmorSpecial.isArmorFullLV(player);
			int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
			if(LV <= -1)return;
			if(Material.toString().equals("SecretMagic_1")){
				if(type == 1){
					if(LV>=20){
						// Builds the m1 stack that doEffectAttack's LV 35 block tests for level 5.
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_m1, 15, 5);
					}
					if(LV>=50){
						// Two-step cycle: each skill adds an m2 stack up to 5; once m2 is at 5 the
						// next skill removes it and grants m3. Both paths set armorCD_3 to 4, and
						// nothing happens while m3 is active.
						if(!PotionEffectM3.isPotion(root, PotionM3.potionASP_m3) &&
								root.carrer.armorCD_3 == 0){
							root.carrer.armorCD_3 = 4;
							if(PotionEffectM3.getPotionLV(root, PotionM3.potionASP_m2)>=5){
								PotionEffectM3.removePotion(root, PotionM3.potionASP_m2);
								PotionEffectM3.addPotion(player, PotionM3.potionASP_m3, 20, 0);
							}else{
								PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_m2, 20, 5);
							}
						}
					}
				}
				if(type == 2 ||type == 0){
					if(LV>=20){
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionASP_m5, 10, 3);
					}
					if(LV>=45 && root.carrer.armorCD_2 == 0 ){
						PotionEffectM3.addPotion(root, PotionM3.potionASP_m7, 10, 0);
						root.carrer.armorCD_2 = 2;
					}
					if(LV>=50 && root.carrer.armorCD_3 == 0 ){
						// Converts a full 20-stack of m8, built by doEffectAttack, into m9 and
						// clears m8, then holds armorCD_3 at 60.
						if(PotionEffectM3.getPotionLV(root, PotionM3.potionASP_m8) >= 20){
							root.carrer.armorCD_3 = 60;
							PotionEffectM3.addPotion(root, PotionM3.potionASP_m9, 15, 0);
							PotionEffectM3.removePotion(root, PotionM3.potionASP_m8);
						}
					}
				}
			}
		}
	}
	
	//Event Player Dead, returns true when the armor saved the player.
	public static boolean deadEvent(EntityPlayer player,ManaMetalModRoot root){
		// Sets are checked in order and the first save that fires returns true; each save has a
		// level gate and a cooldown, and with the cooldown nonzero the method falls through to
		// false.
		ItemArmor.ArmorMaterial Material = ArmorEffect.isKit(player);
		if(Material==null)return false;
		if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
			int LV = ItemToolArmorSpecial.isArmorFullLV(player);
			int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
			if(LV <= -1)return false;
			if(Material.toString().equals("DefendGuard_1")){
				if(LV>=45){
					// Type 1 gets 3 of invincibility and d3, type 2 or 0 gets 5 and d8; both use
					// armorCD_4 at 120, which BeAttackKit's LV 40 type 2 block also sets.
					if(type == 1 && root.carrer.armorCD_4 == 0){
						root.carrer.armorCD_4 = 120;
						PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 3, 0);
						PotionEffectM3.addPotion(player, PotionM3.potionASP_d3, 10, 0);
						return true;
					}else if((type == 2 ||type == 0) && root.carrer.armorCD_4 == 0){
						root.carrer.armorCD_4 = 120;
						PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 5, 0);
						PotionEffectM3.addPotion(player, PotionM3.potionASP_d8, 5, 0);
						return true;
					}
				}
			}
			if(Material.toString().equals("WraithReaper_1")){
				if(LV>=50){
					if(type == 1 && root.carrer.armorCD_3 == 0){
						root.carrer.armorCD_3 = 200;
						// Restores full health, removes r1 and r3 from mobs within 11, clears
						// bloodData, then damages those same mobs for the player's max health.
						player.func_70606_j(player.func_110138_aP());
						PotionEffectM3.addPotion(player, PotionM3.potionASP_r5, 3, 0);
						PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 3, 0);
						PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 3, 0);
						PotionEffectM3.addPotion(player, PotionM3.potionHPwater, 7, (int)(player.func_110138_aP()*0.25f));
						List list = MMM.findMobs(player, 11D);
						PotionEffectM3.removePotionList(list, PotionM3.potionASP_r1);
						PotionEffectM3.removePotionList(list, PotionM3.potionASP_r3);
						root.carrer.bloodData=0;
						AttackType.attackListEntityMob(list, DamageSource.func_76365_a(player),player.func_110138_aP());
						return true;
					}
				}
			}
			if(Material.toString().equals("SecretMagic_1")){
				// Type 2 and type 0 are checked here, as in the other sets' type checks.
				if((type == 2 ||type == 0) && LV>=40 && root.carrer.armorCD_5 == 0){
					root.carrer.armorCD_5 = 240;
					PotionEffectM3.addPotion(player, PotionM3.potionASP_m6, 20, 0);
					PotionEffectM3.addPotion(player, PotionM3.potionNoHeal, 20, 0);
					player.func_70606_j(1);
					// Read before setPower(0) runs so the m4 data keeps 1.5 times the mana held at
					// death: 800 gives 1200.
					int manafx = (int)(root.mana.getMana()*1.5f);
					root.mana.setPower(0);
					PotionEffectM3.addPotion(root, PotionM3.potionASP_m4, 20, manafx);
					return true;
				}
			}
			if(Material.toString().equals("EternalSpirit_1")){
				// Type 1 needs LV 50 and armorCD_4, while types 2 and 0 need only LV 45 and use
				// armorCD_5.
				if(type == 1 && LV>=50 && root.carrer.armorCD_4 == 0 ){
					root.carrer.armorCD_4 = 180;
					PotionEffectM3.addPotion(player, PotionM3.potionASP_f6, 6, 0);
					PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 5, 0);
					player.func_70606_j(1);
					return true;
				}else if((type == 2 ||type == 0) && LV>=45 && root.carrer.armorCD_5 == 0){
					root.carrer.armorCD_5 = 180;
					PotionEffectM3.addPotion(player, PotionM3.potionASP_f11, 10, 0);
					MMM.healEntity(player, 0.5f);
					return true;
				}
			}
		}
		// None of the saves fired, so the player was not saved.
		return false;
	}
}
