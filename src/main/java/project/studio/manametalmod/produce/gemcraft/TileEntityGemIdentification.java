/*
 * A one-slot block entity that identifies gems. On the server, each update in which the slot holds
 * an unknown jade, or an armor gem without NBT, raises a counter. Once the counter passes 100,
 * craft() runs and the counter resets. craft() first replaces an unknown jade with the item
 * ItemMagicJadeUnknown.getItem returns for its damage value. If the slot then holds an armor gem,
 * craft() rolls one to three random effects into its NBT, and it rewards the stored player if one
 * is set. Slot contents persist through an Items NBT list, and no side exposes the slot to
 * automation.
 */
package project.studio.manametalmod.produce.gemcraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.treasurehunt.TreasurehuntCore;

public class TileEntityGemIdentification extends TileEntity implements ISidedInventory
{
	/**
	 * Sized by func_70302_i_(), which only returns the constant 1, so calling it during field
	 * initialisation is fine.
	 */
	public ItemStack[] items = new ItemStack[this.func_70302_i_()];
	/**
	 * Progress toward the next craft. It is reset only after a craft, so taking the item out
	 * mid-count keeps the progress for the next item.
	 */
	public int time=0;
	/**
	 * The player who receives experience and drops in craft(). When it is null, no reward is
	 * given. It is not saved to NBT, so it is null after a reload until set again.
	 */
	public EntityPlayer player=null;

	/**
	 *槽位数量
	 */
	@Override
	public int func_70302_i_()
	{
		return 1;
	}
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.items[slot];
	}

    /**
     * A stack no larger than count is handed over whole and the slot is emptied. Otherwise count
     * items are split off, e.g. a stack of 5 with count 3 returns 3 and leaves 2.
     */
    @Override
    public ItemStack func_70298_a(int slot, int count)
    {
        if (this.items[slot] != null)
        {
            ItemStack itemstack;
            if (this.items[slot].field_77994_a <= count)
            {
                itemstack = this.items[slot];
                this.items[slot] = null;
                return itemstack;
            }
            else
            {
                itemstack = this.items[slot].func_77979_a(count);
                if (this.items[slot].field_77994_a == 0)
                {
                	this.items[slot] = null;
                }
                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }
    /**
     * Removes the whole stack without splitting it, and returns null for an empty slot.
     */
    @Override
    public ItemStack func_70304_b(int slot)
    {
        if (this.items[slot] != null)
        {
            ItemStack itemstack = this.items[slot];
            this.items[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
    	this.items[slot] = stack;

        // The oversized stack is clamped to 64 in place, so the caller's own stack object is
        // changed as well.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
    }
    @Override
    public String func_145825_b()
    {
        return "container.TileEntityWeaponsStrengthen";
    }
    @Override
    public boolean func_145818_k_()
    {
        return true;
    }
    /**
     * Returns the maximum stack size for a inventory slot.
     */
    @Override
	public int func_70297_j_()
    {
        return 64;
    }
    /**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
    @Override
	public boolean func_70300_a(EntityPlayer entityPlayer)
    {
        // Usable only while this block entity is still the one at its position and the player is
        // within 8 blocks of its centre, since 64 is the squared distance.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && entityPlayer.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }
    
    @Override
	public void func_70295_k_(){}

    @Override
	public void func_70305_f(){}
    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    @Override
	public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }
    /**
     * No side lists any slot, and both insertion and extraction are refused, so sided automation
     * never reaches the slot.
     */
    @Override
    public int[] func_94128_d(int side)
    {
        return new int[]{};
    }
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return false;
    }
    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        return false;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound tagCompound)
    {
        super.func_145839_a(tagCompound);
        NBTTagList nbttaglist = tagCompound.func_150295_c("Items", 10);
        // The array is rebuilt before loading, so slots missing from the list end up empty.
        // Entries whose Slot byte lies outside 0..length-1 are skipped. Tag type 10 selects
        // compound entries.
        this.items = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte b0 = nbttagcompound1.func_74771_c("Slot");

            if (b0 >= 0 && b0 < this.items.length)
            {
            	this.items[b0] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound)
    {
        super.func_145841_b(tagCompound);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.items.length; ++i)
        {
            // Empty slots are left out rather than written as empty entries, which the reader
            // handles by leaving those slots null.
            if (this.items[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.items[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        tagCompound.func_74782_a("Items", nbttaglist);

    }
    
    /**
     * 宝石属性
     * @param stack 
     * @param rand
     * @param count 最大属性数量
     */
    public static void addGemEffects(ItemStack stack,Random rand,int count)
    {
		// Returns at once on null or on a stack that already has NBT, so a gem is only ever rolled
		// once.
		if(stack!=null)
		{
			if(stack.func_77942_o())return;
			// Gives 1..count effects: with count 3, nextInt(3) yields 0 to 2, so 1 to 3 effects.
			// count must lie in 1..8, because nextInt needs a positive bound and each pick removes
			// one of the eight pool entries.
			int size=1+rand.nextInt(count);
	    	MagicItemType[] effects=new MagicItemType[size];
	    	float[] val=new float[effects.length];
	    	List<MagicItemType> list=getRandomGemEffects(stack.func_77960_j());
	    	for(int s=0;s<effects.length;s++)
	    	{
	    		// Each pick is removed from the pool, so the effects are distinct. For example,
	    		// taking index 2 and then index 0 draws from 8 and then from the remaining 7.
	    		int id=rand.nextInt(list.size());
	    		MagicItemType type=list.get(id);
	    		effects[s]=type;
	    		list.remove(id);
	    	}
	    	NBTTagList listEffect=new NBTTagList();
	    	int[] ids=new int[effects.length];
	    	for(int s=0;s<val.length;s++)
	    	{
	    		val[s]=getEffect(effects[s], rand);
	    		// Ordinals are stored, and ItemArmorGems.getItemEffect maps them back through
	    		// MagicItemType.values(), so reordering that enum changes the effects of gems
	    		// already rolled.
	    		ids[s]=effects[s].ordinal();
	    	}
	    	for(int s=0;s<val.length;s++)
	    	{
	    		listEffect.func_74742_a(new NBTTagFloat(val[s]));
	    	}
	    	// The stack's tag is replaced by a new compound that holds only these two entries.
	    	NBTTagCompound tag=new NBTTagCompound();
	    	tag.func_74783_a("listID", ids);
	    	tag.func_74782_a("listEffect", listEffect);
	    	stack.func_77982_d(tag);
		}
    }
    
    /**
     * 获取随机宝石属性表
     */
    public static List<MagicItemType> getRandomGemEffects(int id)
    {
		// Builds a new mutable list on every call, so addGemEffects can remove entries from it
		// without affecting later rolls.
		List<MagicItemType> list=new ArrayList<MagicItemType>();
		list.add(MagicItemType.crit);
		list.add(MagicItemType.attackMultiplier);
		list.add(MagicItemType.physicalAttack);
		list.add(MagicItemType.penetrate);
		
		list.add(MagicItemType.magicAttack);
		list.add(MagicItemType.magicDefense);
		list.add(MagicItemType.defenseMultiplier);
		list.add(MagicItemType.avoid);

		return list;
	}
    
    public static float getEffect(MagicItemType type,Random rand)
    {
    	// Flat stats roll 5+nextInt(11), which gives 5..15, and magic defense rolls 5..25.
    	// Penetrate rolls 1..3. The two multipliers come from MathHelper.func_151240_a with bounds
    	// 0.01-0.05 and 0.01-0.04. Any other type gets 1.
    	switch (type)
    	{
		case physicalAttack:
			return 5+rand.nextInt(11);
		case magicAttack:
			return 5+rand.nextInt(11);
		case crit:
			return 5+rand.nextInt(11);
		case attackMultiplier:
			return MathHelper.func_151240_a(rand, 0.01F, 0.05F);
		case penetrate:
			return 1+rand.nextInt(3);
		case defenseMultiplier:
			return MathHelper.func_151240_a(rand, 0.01F, 0.04F);
		case avoid:
			return 5+rand.nextInt(11);
		case magicDefense:
			return 5+rand.nextInt(21);
		default:
			break;
		}
    	return 1;
    }
    
    public void craft()
    {
    	if(items[0]!=null)
		{
			if(items[0].func_77973_b()==GemCraftCore.ItemMagicJadeUnknowns)
			{
				// The slot gets a copy of the item that getItem returns for this damage value and
				// world. If that copy is an armor gem, the next check gives it effects within the
				// same call.
				items[0]=ItemMagicJadeUnknown.getItem(items[0].func_77960_j(), this.func_145831_w()).func_77946_l();
			}
			if(items[0].func_77973_b()==GemCraftCore.ItemArmorGems)
			{
				addGemEffects(items[0],this.field_145850_b.field_73012_v,3);
			}
		}
		// A reward needs both a set player and that player's mod data: 100 gem-craft experience
		// plus two treasure-hunt drop calls scaled by the career drop rate.
		if(player!=null)
		{
			ManaMetalModRoot root=MMM.getEntityNBT(player);
			if(root!=null)
			{
				root.produce.addEXP(100, Produce.GemCraft);
			    int drop=root.carrer.getDropRate();
		        TreasurehuntCore.addProduceToPlayer(128, 10, player, Produce.GemCraft,drop,0);
		        TreasurehuntCore.addProduceToPlayer(128, 11, player, Produce.GemCraft,drop,0);
			}
		}
    }
    
    @Override
	public void func_145845_h()
    {
		if(!this.field_145850_b.field_72995_K)
		{
			// Only an unknown jade or an armor gem with no NBT advances the counter, so an
			// identified gem sits idle. The 101st counted update is the first to make time exceed
			// 100 and trigger craft().
			if(items[0]!=null&&(items[0].func_77973_b()==GemCraftCore.ItemMagicJadeUnknowns||(items[0].func_77973_b()==GemCraftCore.ItemArmorGems&&!items[0].func_77942_o())))
			{
				time++;
				if(time>100)
				{
					craft();
					time=0;
				}
			}
		}
    }
}
