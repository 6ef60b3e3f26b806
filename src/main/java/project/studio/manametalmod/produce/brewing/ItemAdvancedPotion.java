/*
 * A drinkable item whose effects are stored in an NBT compound "PotionEffects", which holds a
 * string list "Effects", a parallel int array "EffectLVs", an int "EffectTime" and an optional int
 * "secret". Drinking reads that tag to apply vanilla or mod potion effects, then returns an empty
 * bottle. Tooltip, display name, icon and sale value are all derived from the same tag. Ten
 * metadata variants each have an icon and a name key.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.ProduceCore;

public class ItemAdvancedPotion extends Item implements IPotion, ISpecialItem {

	public ItemAdvancedPotion(String Name) {
		this.func_77637_a(ManaMetalMod.tab_Brewing);
		this.func_77627_a(true);
		this.func_77655_b("potion");
		// Single-item stacks only.
		this.func_77625_d(1);
	}
    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack item)
    {
        return 32;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack item)
    {
        return EnumAction.drink;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        // Starts a 32-tick drinking use, and finishing it runs the consume step below.
        player.func_71008_a(item, this.func_77626_a(item));
        return item;
    }

    /**
     * Called when the player finishes drinking: applies the effects and hands back an empty bottle.
     */
    @Override
	public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player)
    {
        // Effects are applied first, then the stack shrinks by one. The empty bottle goes into the
        // inventory or, if that fails, is dropped by the player.
        this.getEffects(player, item);
        --item.field_77994_a;

        if (!player.field_71071_by.func_70441_a(new ItemStack(ProduceCore.ManaPotionBottles, 1, 0)))
        {
            player.func_71019_a(new ItemStack(ProduceCore.ManaPotionBottles, 1, 0), false);
        }

        return item;
    }
	public void getEffects(EntityPlayer player, ItemStack item) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Without player data, nothing is applied and the bottle is still returned.
		if(root==null)return;
		if (item.field_77990_d != null &&  item.field_77990_d.func_150297_b("PotionEffects", 10))
		{
			NBTTagCompound tag = item.field_77990_d.func_74775_l("PotionEffects");
			NBTTagList list  = tag.func_150295_c("Effects", 8);
			if (list.func_74745_c() > 0)
			{
				int[] lv = tag.func_74759_k("EffectLVs");
				// Levels are indexed in step with names, so named effects apply only when both
				// lengths match. A mismatch skips them all, but the secret bonus below still
				// applies.
				if (list.func_74745_c() == lv.length)
				{
					for (int z = 0; z < list.func_74745_c(); z++)
					{
						String name = list.func_150307_f(z);
						BrewingEffects effect = BrewingEffects.getEffectFromString(name);
						// EffectTime times 60; for example, 100 gives 6000 ticks. Brewing level 3
						// or higher multiplies this by 1.2, giving 7200. Mod potions get time/20,
						// so 6000 becomes 300.
						int time=tag.func_74762_e("EffectTime")*60;
						if (root.produce.getLV(Produce.Brewing) >= 3)
						{
							time = (int) (time * 1.2);
						}
						// An id of 0 or more is applied directly. The RandomS entry instead picks
						// a random member of all BrewingEffects, which applies only if that pick
						// has an id of 0 or more.
						if (effect.getEffectID() > -1)
							if (effect.isMinecraft())
							{
								// Vanilla effects use lv[z] as the amplifier, while mod effects
								// index PotionM3.values() by the same id.
								player.func_70690_d(new PotionEffect(effect.getEffectID(),
										time, lv[z]));
							}
							else
							{
								PotionEffectM3.addPotion(player, PotionM3.values()[effect.getEffectID()],
										 time/20, lv[z]);
							}
						else if(effect==BrewingEffects.RandomS){
							BrewingEffects rand = BrewingEffects.values()[player.field_70170_p.field_73012_v.nextInt(BrewingEffects.values().length)];
							 if (rand.getEffectID() > -1)
									if (rand.isMinecraft())
									{
										player.func_70690_d(new PotionEffect(rand.getEffectID(),
												time, lv[z]));
									}
									else
									{
										PotionEffectM3.addPotion(player, PotionM3.values()[rand.getEffectID()],
												 time/20, lv[z]);
									}
						}
					}
				}
				
			}
			// A "secret" int adds potionbrewingS for 60 times its value, at level 0.
			if (tag.func_150297_b("secret", 3)){
				PotionEffectM3.addPotion(player,PotionM3.potionbrewingS, 60 * tag.func_74762_e("secret"), 0);
			}
		}
	}
	@SideOnly(Side.CLIENT)
    /**
     * Always renders with the enchantment glint.
     */
    public boolean func_77636_d(ItemStack item)
    {
        // Always shows the enchantment glint.
        return true;
    }
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List lines, boolean advanced)
	{
		if (item.field_77990_d != null && item.field_77990_d.func_150297_b("PotionEffects", 10))
		{
			NBTTagCompound tag = item.field_77990_d.func_74775_l("PotionEffects");
			NBTTagList list  = tag.func_150295_c("Effects", 8);
			if (list.func_74745_c() > 0)
			{
				int[] lv = tag.func_74759_k("EffectLVs");
				if (list.func_74745_c() == lv.length)
				{
					for (int z = 0; z < list.func_74745_c(); z++)
					{
						String name = list.func_150307_f(z);
						BrewingEffects effect = BrewingEffects.getEffectFromString(name);
						// Entries without an id, such as the random one, are left out of the
						// tooltip.
						if (effect.getEffectID() > -1)
						{
							if (effect.isMinecraft())
							{
								String potionname = MMM.getTranslateText(Potion.field_76425_a[effect.getEffectID()].func_76393_a());
								// The level is shown one-based and the time as EffectTime/20
								// followed by ":00". EffectTime 100 shows 5:00, matching the 6000
								// ticks applied on drinking (before the Brewing bonus).
								lines.add("" + potionname + " LV:" + (lv[z] + 1) + " (" + tag.func_74762_e("EffectTime") / 20 + ":00)");
							}
							else
							{
								String potionname = MMM.getTranslateText("potion.mana." + PotionM3.values()[effect.getEffectID()].toString());
								lines.add("" + potionname + " LV:" + (lv[z] + 1) + " (" + tag.func_74762_e("EffectTime") / 20 + ":00)");
							}
						}
					}
				}
			}

			if (tag.func_150297_b("secret", 3))
			{
				lines.add(MMM.getTranslateText("ItemAdvancedPotionp0Xs") + tag.func_74762_e("secret"));
			}
		}
	}
    @Override
	public String func_77653_i(ItemStack item) {
		// The first effect with an id of 0 or more names the potion; otherwise the fallback key is
		// used.
		String name=null;
    	if (item.field_77990_d != null && item.field_77990_d.func_150297_b("PotionEffects", 10))
    	{
        	NBTTagCompound tag = item.field_77990_d.func_74775_l("PotionEffects");
        	NBTTagList list  = tag.func_150295_c("Effects", 8);
			if (list.func_74745_c() > 0)
			{
				for(int s=0;s<list.func_74745_c();s++){
					String names = list.func_150307_f(s);
					BrewingEffects effect = BrewingEffects.getEffectFromString(names);
					if(effect!=null){
						if (effect.getEffectID() > -1)
						{	
							if (effect.isMinecraft())
							{
								name = MMM.getTranslateText(Potion.field_76425_a[effect.getEffectID()].func_76393_a());
							}
							else
							{
								name = MMM.getTranslateText("potion.mana." + PotionM3.values()[effect.getEffectID()]);
							}
							break;	
						}
					}			
				}
				if(name==null)name=MMM.getTranslateText("ItemAdvancedPotionpDD");
 				if (tag.func_150297_b("secret", 3)){		
					// The name is the metadata prefix key, then the effect name, then a gold
					// suffix when secret is present or a white one otherwise.
					return StatCollector.func_74838_a("ItemAdvancedPotionp0" + item.func_77960_j()) + name+EnumChatFormatting.GOLD+StatCollector.func_74838_a("ItemAdvancedPotionp0X");	
				}
 				else {
 					return StatCollector.func_74838_a("ItemAdvancedPotionp0" + item.func_77960_j()) + name+EnumChatFormatting.WHITE+StatCollector.func_74838_a("ItemAdvancedPotionp0Z");	
				}		
			}
    	}
		// Returned when the tag is missing or the effect list is empty.
		return MMM.getTranslateText("ItemAdvancedPotionpDD");
	}

    @Override
	public int getLV(int id) {
		return 0;
	}

	@Override
	public ManaPotionType getType(int id) {
		return null;
	}

	@Override
	public int getEffect(ManaMetalModRoot root, int id) {
		return 0;
	}
	
    //#########  Items Register ###########
    
    public static final String[] names = { "ItemAdvancedPotionp00",
    	"ItemAdvancedPotionp01",
    	"ItemAdvancedPotionp02",
    	"ItemAdvancedPotionp03",
    	"ItemAdvancedPotionp04",
    	"ItemAdvancedPotionp05",
    	"ItemAdvancedPotionp06",
    	"ItemAdvancedPotionp07",
    	"ItemAdvancedPotionp08",
    	"ItemAdvancedPotionp09", };
	/**
	 * One icon per name key, filled during icon registration.
	 */
	public static IIcon[] icons = new IIcon[names.length];

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int meta)
    {
    	// Metadata beyond the icon array falls back to icon 0.
    	if(meta<icons.length)
    		return icons[meta];
    	else
        return icons[0];
    }

	@SideOnly(Side.CLIENT)
	@Override
    public IIcon func_77650_f(ItemStack item)
	{
    	if (item.field_77990_d != null && item.field_77990_d.func_150297_b("PotionEffects", 10))
    	{
        	NBTTagCompound tag = item.field_77990_d.func_74775_l("PotionEffects");
        	// Any stack with a secret value uses the single secret icon instead of its metadata
        	// icon.
        	if (tag.func_150297_b("secret", 3)){	
        		return field_77791_bV;
        	}
    	}
    	return this.func_77617_a(item.func_77960_j());
    }
	public int func_77647_b(int meta)
    {
        return meta;
    }
	@Override
	public String func_77667_c(ItemStack is)
	{
		// Appends the per-metadata key from names to the base name.
		return super.func_77667_c(is) + names[is.func_77960_j()].replace('/', '.');
	}
	@SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        for (int i = 0; i < names.length; i++)
        {
            icons[i] = reg.func_94245_a("manametalmod:" + names[i]);
        }
        // The secret icon is kept in the item's default icon field.
        this.field_77791_bV = reg.func_94245_a("manametalmod:ItemAdvancedPotion_secret");
    }

	@SuppressWarnings("unchecked")
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itm, CreativeTabs tab, List list)
	{
		// Lists one stack per variant (metadata 0 to 9) without NBT, so these show the fallback
		// name.
		for (int i = 0; i < names.length; i++)
        {
            list.add(new ItemStack(itm, 1, i));
        }
	}

	@Override
	public long getValue(ItemStack item) {
		// The value is 12 per effect entry; secret multiplies this by 6 and adds 10 per secret
		// point, capped at 3000. For example, 3 effects with secret 5 gives 36*6+50 = 266. With no
		// tag, the value is 0.
		int money=0;
    	if (item.field_77990_d != null && item.field_77990_d.func_150297_b("PotionEffects", 10))
    	{
        	NBTTagCompound tag = item.field_77990_d.func_74775_l("PotionEffects");
        	NBTTagList list  = tag.func_150295_c("Effects", 8);
			money+=12*list.func_74745_c();
 			if (tag.func_150297_b("secret", 3)){		
 				money*=6;
 				money+=tag.func_74762_e("secret")*10;
				}
			if(money>3000){
				money=3000;
			}
    	}
		return money;
    }
}
