/*
 * Defines a five-tier drink that restores several resources at once. Metadata 0 to 4 map to a base
 * amount of 5, 10, 15, 20 or 25 through getEffect, and to a required career level of the same
 * number through getLV. Drinking scales that base into power, oxygen, health and food, and the
 * tooltip shows the same products. Use is refused while potionResistance is on the player, and a
 * successful drink applies it again, which spaces out repeated drinks.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.IWeightItem;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemNewAllWater extends Item implements ISpecialItem,IPotion,IWeightItem{
	/**
	 * Number of tiers. It sizes the icon array and drives icon registration and the creative
	 * listing, while getLV and getEffect map only metadata 0 to 4.
	 */
	public static int count=5;

	public ItemNewAllWater() {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("ItemNewAllWater");
		func_77625_d(64);
	}


	/**
	 * Worked example at metadata 2: base 15 gives 225 power, 60 oxygen, 240 healing and 15 food,
	 * and it needs career level 15 or more. If the player's NBT root is missing, nothing happens.
	 * If the level is too low, a chat message is sent and the stack is returned unchanged.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (PotionEffectM3.isPotion(player, PotionM3.potionResistance)) return item;
		ManaMetalModRoot root=MMM.getEntityNBT(player);
		if(root!=null){
		
			if (root.carrer.getLv() >= getLV(item.func_77960_j())) {
				root.mana.addPower(getEffect(root,item.func_77960_j())*15);
				root.mana.addOxygen(getEffect(root,item.func_77960_j())*4);
				 player.func_70691_i(getEffect(root,item.func_77960_j())*16);
				
				player.func_71024_bL().func_75122_a(getEffect(root,item.func_77960_j()), 0);
				world.func_72956_a(player, "random.drink", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
				// Creative players keep the stack. Others lose one drink here, before
				// returnGlassBottle receives the already reduced stack.
				if (!player.field_71075_bZ.field_75098_d) {
					item.field_77994_a--;
				}
				PotionEffectM3.addPotion(root, PotionM3.potionResistance, 5,0);
			    ItemNewHPwater.returnGlassBottle(player, item);
			}
			else {
				// Guarded so the chat message is sent only where the world is not remote.
				if (!world.field_72995_K)
		            player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater"));
			}
		}
		return item;
	}

	@Override
	public ManaPotionType getType(int meta) {
		return ManaPotionType.all;
	}

	@Override
	public int getLV(int meta) {
		switch(meta){
		case 0:
		return 5;
		case 1:
		return 10;
		case 2:
		return 15;
		case 3:
		return 20;
		case 4:
		return 25;
		}
		return 0;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack Item, EntityPlayer Player, List list, boolean advanced) {

		// Passes a null root, which getEffect ignores. The lines therefore show the same multiples
		// used when drinking (×15, ×4, ×16 and ×1), followed by the required level.
		list.add(StatCollector.func_74838_a("item.hpwater.mana") + getEffect(null,Item.func_77960_j())*15);
		list.add(StatCollector.func_74838_a("item.ItemNewFatigueWater.helf") + getEffect(null,Item.func_77960_j())*4);
		list.add(StatCollector.func_74838_a("item.hpwater.helf") + getEffect(null,Item.func_77960_j())*16);
		list.add(StatCollector.func_74838_a("item.ItemNewFoodWater.helf") + getEffect(null,Item.func_77960_j()));
		list.add(StatCollector.func_74838_a("item.hpwater.leavel") + getLV(Item.func_77960_j()));
	}

	public static IIcon[] icons = new IIcon[count];

	/**
	 * Indexes the five-slot array directly, so it expects metadata 0 to 4.
	 */
	@SideOnly(Side.CLIENT)
	/** 根据Meta获取不同种类图标 */
	public IIcon func_77617_a(int meta) {
		return icons[meta];
	}

	/** 伤害值直接作为Meta返回 */
	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	/**
	 * Keys are numbered from 1, so metadata 0 gives item.ItemNewAllWater1, matching the one-based
	 * texture names.
	 */
	@Override
	public String func_77667_c(ItemStack is) {
		return "item.ItemNewAllWater" + (is.func_77960_j() + 1);
	}

	@SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister reg) {
		for (int i = 0; i < count; i++) {
			icons[i] = reg.func_94245_a("manametalmod:ItemNewAllWater"+(i+1));
		}
	}
	@SideOnly(Side.CLIENT)
    @Override
	public void func_150895_a(Item item,  CreativeTabs tab,List list){	
		for (int i = 0; i < count; i++) {
			list.add(new ItemStack(item, 1, i));
			
		}
	}




	/**
	 * Value rises by 5 per tier: metadata 0 is 10 and metadata 4 is 30.
	 */
	@Override
	public long getValue(ItemStack item) {
		return 10+item.func_77960_j()*5;
	}


	/**
	 * The root is not read. Unmapped metadata gets 100, while getLV returns 0 for the same input.
	 */
	@Override
	public int getEffect(ManaMetalModRoot root, int meta) {
		switch(meta){
		case 0:
		return 5;
		case 1:
		return 10;
		case 2:
		return 15;
		case 3:
		return 20;
		case 4:
		return 25;
		}
		return 100;
	}


	/**
	 * Weight rises by 0.1 per tier, and unmapped metadata weighs 0.1.
	 */
	@Override
	public float getWeight(ItemStack item) {
		switch(item.func_77960_j()){
		case 0:
		return 0.1f;
		case 1:
		return 0.2f;
		case 2:
		return 0.3f;
		case 3:
		return 0.4f;
		case 4:
		return 0.5f;
		}
		return 0.1f;
	}
}
