/*
 * Defines a five-tier drink that adds oxygen and lowers fatigue. Metadata 0 to 4 map to an oxygen
 * amount of 100 to 500 through getEffect, and to a required career level of 1, 1, 1, 2 or 3
 * through getLV. The use path matches the all-in-one drink: it is refused under potionResistance
 * and reapplies it, decrements the stack outside creative mode, and returns a bottle. The tooltip
 * shows only the getEffect amount and the level.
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

public class ItemNewFatigueWater extends Item implements ISpecialItem,IPotion,IWeightItem{
	public static int count=5;

	public ItemNewFatigueWater() {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("ItemNewFatigueWater");
		func_77625_d(64);
	}


	/**
	 * Worked example at metadata 3: it needs career level 2 or more and gives 400 oxygen and a
	 * fatigue change of -16. Without an NBT root nothing happens, and with too low a level only
	 * the chat message is sent.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (PotionEffectM3.isPotion(player, PotionM3.potionResistance)) return item;
		ManaMetalModRoot root=MMM.getEntityNBT(player);
		if(root!=null){

			if (root.carrer.getLv() >= getLV(item.func_77960_j())) {
				//减少疲劳
				root.mana.addOxygen(getEffect(root,item.func_77960_j()));
				// Fatigue drops by 4 per tier, counting tiers from 1: metadata 0 removes 4 and
				// metadata 4 removes 20. This amount does not come from getEffect.
				root.mana.addFatigue(-4*(item.func_77960_j()+1));

				world.func_72956_a(player, "random.drink", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
				if (!player.field_71075_bZ.field_75098_d) {
					item.field_77994_a--;
				}
				// Applied only after a successful drink. While it lasts, the early return at the
				// top of this method refuses further use.
				PotionEffectM3.addPotion(root, PotionM3.potionResistance, 5,0);

				ItemNewHPwater.returnGlassBottle(player, item);
			}
			else {
				// Sends the chat message only where the world is not remote.
				if (!world.field_72995_K)
		            player.func_146105_b(new ChatComponentTranslation("MMM.info.hpwater"));
			}
		}
		return item;
	}

	@Override
	public ManaPotionType getType(int meta) {
		return ManaPotionType.fatigue;
	}

	@Override
	public int getLV(int meta) {
		switch(meta){
		case 0:
		return 1;
		case 1:
		return 1;
		case 2:
		return 1;
		case 3:
		return 2;
		case 4:
		return 3;
		}
		return 0;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack Item, EntityPlayer Player, List list, boolean advanced) {

		// The first line's number is the getEffect amount, which is the oxygen added on use. The
		// fatigue reduction is not shown.
		list.add(StatCollector.func_74838_a("item.ItemNewFatigueWater.helf") +  getEffect(null,Item.func_77960_j()));
		list.add(StatCollector.func_74838_a("item.hpwater.leavel") + getLV(Item.func_77960_j()));
	}

	public static IIcon[] icons = new IIcon[count];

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
	 * One-based keys, so metadata 4 gives item.ItemNewFatigueWater5, matching the texture names.
	 */
	@Override
	public String func_77667_c(ItemStack is) {
		return "item.ItemNewFatigueWater" + (is.func_77960_j() + 1);
	}

	@SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister reg) {
		for (int i = 0; i < count; i++) {
			icons[i] = reg.func_94245_a("manametalmod:ItemNewFatigueWater"+(i+1));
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
	 * Value rises by 5 per tier, from 10 at metadata 0 to 30 at metadata 4.
	 */
	@Override
	public long getValue(ItemStack item) {
		return 10+item.func_77960_j()*5;
	}


	/**
	 * The root is not read. The default of 100 equals the tier-0 amount.
	 */
	@Override
	public int getEffect(ManaMetalModRoot root, int meta) {
		switch(meta){
		case 0:
		return 100;
		case 1:
		return 200;
		case 2:
		return 300;
		case 3:
		return 400;
		case 4:
		return 500;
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
