/*
 * Defines a backpack item that opens an inventory screen on right-click, can carry a dye color,
 * and slowly wears out with use. Right-click leads to open, which refuses a nearly worn-out pack,
 * puts the held stack into ContainerManaBackpack.openbackpack under the player's name, opens GUI
 * 51 on the server, and then may add one point of damage. The tooltip and icon code read the same
 * stack NBT: an int "dyeing" entry and an "Items" list of saved stacks.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IWeightItem;
import project.studio.manametalmod.client.ClientPacketHandle;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.textile.ContainerManaBackpack;

public class ItemToolBackpackBase extends Item implements IWeightItem
{
	public int soltCount;
	public String GuiTextureName;
	public int weight;
	
	public boolean canDyeing=false;
	public final static String tag_dyeing="dyeing";
	
    @SideOnly(Side.CLIENT)
    protected IIcon itemIcondyeing;
    
	/**
	 * Name sets both the unlocalized name and the item texture, while name is kept only as the GUI
	 * texture name; maxuse becomes the maximum damage and stacks are limited to one.
	 */
	public ItemToolBackpackBase(String Name,int solt,String name,int weight,int maxuse) 
	{
		super();
		this.func_77637_a(ManaMetalMod.tab_Textile);
		this.func_77655_b(Name);
		this.func_111206_d("manametalmod" + ":" + Name);
		this.GuiTextureName=name;
		this.soltCount=solt;
		this.func_77625_d(1);
		this.weight=weight;
		this.func_77656_e(maxuse);
    }
	
	/**
	 * Must be called before icons are registered, because the dyed icon is only loaded when
	 * canDyeing is already true.
	 */
	public Item setDyeing()
	{
		this.canDyeing=true;
		return this;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77650_f(ItemStack item)
	{
		return this.getIcon(item, 0);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack item, int pass)
	{
		// The dyed icon is used only when the stack's "dyeing" entry is an int (NBT type 3);
		// otherwise the plain item icon is returned.
		if (this.canDyeing)
		{
			if (item.func_77942_o())
			{
				if (item.func_77978_p().func_150297_b(tag_dyeing, 3))
				{
					return this.itemIcondyeing;
				}
			}
		}
		return super.field_77791_bV;
	}
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) 
	{
    	super.func_94581_a(reg);
    	if (this.canDyeing)
    	{
			// Loads a second texture named after the item texture with "_dyeing" appended.
			this.itemIcondyeing = reg.func_94245_a(this.func_111208_A() + "_" + tag_dyeing);
    	}
    }
	@Override
    @SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item, int pass)
	{
		if (this.canDyeing)
		{
			if (item.func_77942_o())
			{
				if (item.func_77978_p().func_150297_b(tag_dyeing, 3))
				{
					return item.func_77978_p().func_74762_e(tag_dyeing);
				}
			}
		}
		// 0xFFFFFF is returned for undyed or non-dyeable packs, so no color is applied.
		return 16777215;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) 
	{
		list.add(StatCollector.func_74838_a("item.ItemToolBackpackBase.lore"));
		if (this.canDyeing)
		{
			if (item.func_77942_o() && item.func_77978_p().func_150297_b(tag_dyeing, 3))
			{
				int dyeing=item.func_77978_p().func_74762_e(tag_dyeing);
				// The color is shown without zero padding: 0x00FF00 prints as "FF00".
				list.add(StatCollector.func_74838_a("item.ItemToolBackpackBase.dyeing")+""+Integer.toHexString(dyeing).toUpperCase());
			}
			else
			{
				list.add(StatCollector.func_74838_a("item.ItemToolBackpackBase.canDyeing"));
			}
		}
		if(item.func_77942_o())
		{
			NBTTagCompound display = item.func_77978_p();
			NBTTagList nbttaglist = display.func_150295_c("Items", 10);
			// Lists stored stacks in order; once a sixth entry exists (s reaches 5), the lore3
			// line is added and the loop returns, so at most five stacks are named.
			for (int s=0;s<nbttaglist.func_74745_c();s++)
			{
				if(s==0)
				{
					list.add(StatCollector.func_74838_a("item.ItemToolBackpackBase.lore2"));
				}
				if(s>4)
				{
					list.add(MMM.getTranslateText("item.ItemToolBackpackBase.lore3"));
					return;
				}
				NBTTagCompound tagtemp = nbttaglist.func_150305_b(s);
				ItemStack itemtemp=ItemStack.func_77949_a(tagtemp);
				list.add(itemtemp.func_82833_r() + " X " + itemtemp.field_77994_a);
			}
		}

    }
    
    public boolean isItemValid(ItemStack item)
    {
    	return true;
    }
	
	public int getSoltCount()
	{
		return this.soltCount;
	}
	public String getTextureName()
	{
		return this.GuiTextureName;
	}
	
	// The backpack cannot be opened while standing next to a portal block
	public boolean canOPen(World world, EntityPlayer player)
	{
	    // Works from the block at the player's eye height and tests only the four horizontal
	    // neighbours, not the blocks above, below or on diagonals.
	    double d0 = player.field_70163_u + player.func_70047_e();  
	    int i = MathHelper.func_76128_c(player.field_70165_t);  
	    int j = MathHelper.func_76141_d(MathHelper.func_76128_c(d0));  
	    int k = MathHelper.func_76128_c(player.field_70161_v);
		if(world.func_147439_a(i + 1, j, k) != Blocks.field_150427_aO && world.func_147439_a(i - 1, j, k) != Blocks.field_150427_aO && world.func_147439_a(i, j, k + 1) != Blocks.field_150427_aO && world.func_147439_a(i, j, k - 1) != Blocks.field_150427_aO)
	    {
			return true;
	    }
	    else
	    {
	    	return false;
	    }
	}

	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
		open(item, world, player);
        return item;
    }

	public ItemStack open(ItemStack item, World world, EntityPlayer player)
	{
		int data=0;
		// Opening is refused once one more point of damage would reach the maximum, e.g. with
		// maximum 100 a pack at damage 99 can no longer be opened.
		if(item.func_77960_j()+1>=item.func_77958_k())
		{
			if (!world.field_72995_K)
			{
				MMM.addMessage(player ,"MMM.info.ItemToolBackpackBase.cantuse");
			}
			return item;
		}
		if (item.field_77994_a>1)
		{
			MMM.Logg("[warning] the player "+player.func_70005_c_()+" try open Backpack stackSize > 1!");
		}
		// Extra items in a larger stack are discarded, because the size is forced to one after the
		// warning.
		item.field_77994_a=1;
		if (world.field_72995_K)
		{
			ClientPacketHandle.disableKeyboard();
		}
		else
		{
			if (!player.func_70055_a(Material.field_151567_E))
			{
				if (this.canOPen(world, player))
				{
						// Setting this player counter to 4 makes an immediate second call skip the
						// GUI while it stays above zero.
						if (player.field_71088_bW<=0)
						{
							player.field_71088_bW=4;
							// The container looks up the open pack by player name, so this entry
							// must be stored before the GUI opens.
							ContainerManaBackpack.openbackpack.put(player.func_70005_c_(),item);
							player.openGui(ManaMetalMod.instance, 51, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
						}
				}
			}
		}
		if (!world.field_72995_K)
		{
			if(M3Config.BackpackDamage)
			{
				ManaMetalModRoot root=MMM.getEntityNBT(player);
				if(root!=null)
				{
					// Higher tailor level lowers the chance of wearing out the backpack
					data=10;
					if (root.produce.getLV(Produce.Tailor)>=2) data=20;
					if (root.produce.getLV(Produce.Tailor)>=4) data=40;
					if (root.produce.getLV(Produce.Tailor)>=8) data=70;
					
					// nextInt(100) returns 0 to 99, so wear happens on values above data: 89 in
					// 100 at data 10, 29 in 100 at data 70. Wear is checked even when the GUI did
					// not open, and no wear happens when the player has no mod data.
					if (world.field_73012_v.nextInt(100)>data)
					{
						if (item.func_77960_j() < item.func_77958_k())
						{
							item.func_77964_b(item.func_77960_j() + 1);
						}
					}
				}
			}
		}
		return item;
	}

    @Override
    public int func_77626_a(ItemStack item)
    {
        // A use duration of zero means the item is never held in a use action.
        return 0;
    }
    @Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player)
	    {
    	  return super.func_77654_b(item, world, player);
    }
    
	@Override
	public float getWeight(ItemStack item)
	{
		// The int weight from the constructor is returned as a float, whatever the stack's
		// contents.
		return this.weight;
	}
	
}
