/*
 * A fan weapon held in use like a bow. Right-click starts a 72000-tick use when the player has at
 * least 100 mana, and on the server every 15th use tick fire spends mana and launches an
 * Entity3DThrowable. A sneaking right-click instead opens GUI 214 on the client for Curseman
 * players. Each shot's element and projectile ID come from FanCharmType. The type is picked at
 * random, or from an int array stored on the stack under keyFanCharmType and stepped through with
 * career_resource[1] as a position kept between shots.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolFan extends ItemTool implements IWeapon
{
	public float attack = 0.0F;
	public int needLV = 1;

	public ItemToolFan(ToolMaterial ToolMaterial1, float attack, String name)
	{
		// The stack size is 1 and the durability comes from the material.
		super(ToolMaterial1.func_78000_c(), ToolMaterial1, ToolCore.ToolSet);
		this.func_77625_d(1);
		this.func_77656_e(ToolMaterial1.func_77997_a());
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_111206_d("manametalmod:" + name);
		this.attack = attack;
		this.func_77655_b(name);
		// Each constructed fan is added to the shared ToolCore fan list.
		ToolCore.listAllFan.add(this);
	}
	

	@Override
	public int needLV(ItemStack item) {
		return needLV;
	}
	
	
	public Item setNeedLV(int needLV) {
		this.needLV = needLV;
		return this;
	}


	/** addInformation 增加工具提示 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data)
	{
		super.func_77624_a(item, player, list, data);
		list.add(StatCollector.func_74838_a("ItemToolFan.use"));
		// The mana cost line adds getUseMana to the translated label.
		list.add(StatCollector.func_74838_a("MagicWand.usemana") + getUseMana());
	}


	/** 魔法的效果 */
	public void effect(ItemStack stack, World world, EntityPlayer player)
	{



	}

	public void fire(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if(root != null)
			{
				int mana = 0;
				mana = root.mana.getMana();
				if (mana >= this.getUseMana())
				{
				}else{
					// Running short of mana stops the item use, which ends the firing loop.
					player.func_71034_by();
					return;
				}
				root.mana.addPower(-this.getUseMana());
				
				//根据不同的符咒来决定抛射物的种类
				int type = 0;
				int[] data = null;
				// Tag type 11 is an int array, so other tag types under the key are ignored.
				if(item.func_77942_o() && item.field_77990_d.func_150297_b(keyFanCharmType, 11)){//判断是否有NBT
					data = item.func_77978_p().func_74759_k(keyFanCharmType);
				}				
				FanCharmType attacktype = null;
				FanCharmType[] values = FanCharmType.values();
				if(data == null){
					attacktype = values[world.field_73012_v.nextInt(values.length)];
				}else if(root.carrer.career_resource[1] < data.length && data[root.carrer.career_resource[1]]>-1){
					attacktype = values[data[root.carrer.career_resource[1]]];
					root.carrer.career_resource[1]++;//进度+1
				}else{
					root.carrer.career_resource[1] = 0;//判断是否超出范围，重置
					if(data[root.carrer.career_resource[1]]>-1){
						attacktype = values[data[root.carrer.career_resource[1]]];
					}else{
						attacktype = values[world.field_73012_v.nextInt(values.length)];
					}
					root.carrer.career_resource[1]++;//进度+1
				}
				
				// The career-based attack is truncated to an int for the projectile.
				int attack = (int) EventSpell.getattack(this.getWeaponType(), root.carrer, 0, player);
				Entity3DThrowable ball = new Entity3DThrowable(player.field_70170_p, player, attack,
						attacktype.getManaElements(), attacktype.getProjectilesID(), 120);
				player.field_70170_p.func_72838_d(ball);

				// Picks one of three page sounds, book.open1 to book.open3.
				MMM.playSoundFromServer(world, MMM.getMODID()+":book.open"+ (world.field_73012_v.nextInt(3) + 1), player, 1.0D, 1.0D, 5d);
			}
		}

	}

	/** 潜行时打开符咒界面，否则开始使用 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Sneaking never starts item use, on either side.
		if (player.func_70093_af())
		{
			if(CareerCore.getPlayerCarrer(player) == CareerCore.Curseman)
			{	
				if(world.field_72995_K){//客户端
					player.openGui(ManaMetalMod.instance, 214, player.field_70170_p,(int) player.field_70165_t, (int)  player.field_70163_u, (int) player.field_70161_v);
				}
			}
			return item;
		}

		int mana = 0;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if(root != null)
		{
			mana = root.mana.getMana();
			if (mana >= this.getUseMana())
			{
				// Use starts for the full 72000-tick duration, so firing continues until released
				// or out of mana.
				player.func_71008_a(item, this.func_77626_a(item));
			}
			else
			{
				player.func_71034_by();
			}
		}

		return item;
	}

	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			// The count falls from 72000. Skipping values above 71990 and firing on multiples of
			// 15 puts the first shot at 71985, then one every 15 ticks.
			if (count > 71990)
			{
				return;
			}
			{
				if (count % 15 == 0)
				{
					this.fire(stack,player.field_70170_p, player);
				}
			}
		}
	}

	/**
	 * 武器每次攻击的用魔量
	 * 
	 * @return
	 */
	public int getUseMana()
	{
		// Both the threshold for starting use and the cost per shot.
		return 100;
	}

	/** ITEM最大的使用持续时间，不可修改 */
	public int func_77626_a(ItemStack item)
	{
		return 72000;
	}

	public EnumAction func_77661_b(ItemStack item)
	{
		// Uses the bow's held pose.
		return EnumAction.bow;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{	
		// Returning true for every entity means left-click hits deal no normal damage.
		return true;
	}
	
	/**
	 * 武器攻击力，修改伤害时需要重写这个值
	 * @return
	 */
	public float getAttack(){
		return attack;
	}


	@Override
	public SpellType getSpellType()
	{
		return SpellType.Cruse;
	}


	@Override
	public WeaponType getWeaponType() {
		return WeaponType.Magic;
	}



	final public static String keyFanCharmType = "keyFanCharmType";
	/**
	 * Stored arrays index values() by position, so reordering these constants changes what saved
	 * sequences fire.
	 */
	public static enum FanCharmType{
		Light,
		Fire,
		Ice,
		Magic,
		Earth,
		Dark;
		
		public ManaElements getManaElements(){
			switch (this) {
			case Dark:
				return ManaElements.Dark;
			case Earth:
				return ManaElements.Earthm;
			case Fire:
				return ManaElements.Fire;
			case Ice:
				return ManaElements.Ice;
			case Light:
				return ManaElements.Light;
			case Magic:
				return ManaElements.Magic;

			default:
				return ManaElements.Magic;
			}
		}

		public int getMagicCount(){
			switch (this) {
			case Dark:
				return 5;
			case Earth:
				return 2;
			case Fire:
				return 1;
			case Ice:
				return 2;
			case Light:
				return 3;
			case Magic:
				return 5;
			default:
				return 1;
			}
		}
		
		/**
		 * Projectile type IDs passed to Entity3DThrowable alongside the matching element.
		 */
		public int getProjectilesID(){
			switch (this) {
			case Dark:
				return 40;
			case Earth:
				return 39;
			case Fire:
				return 10;
			case Ice:
				return 11;
			case Light:
				return 9;
			case Magic:
				return 12;

			default:
				return 1;
			}
		}
	}
	
	
	@Override
	public WeaponItemType getWeaponItemType(ItemStack item) {
		return WeaponItemType.Fan;
	}
	
	@Override
	public boolean canUseFashion(ItemStack weapon,ItemStack item) {
		return true;
	}

}
