package project.studio.manametalmod.produce.casting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityUpdate;
import project.studio.manametalmod.items.craftingRecipes.CastingData;

/**
 * Casting table with 23 slots. Slots 4 to 21 hold materials and slot 22 is the output; slots 0 to
 * 3 are not touched by the material logic here.
 */
public class TileEntityCastingTable extends TileEntityUpdate implements ISidedInventory
{
	/**材料格4---21 输出22*/
	public String TileName = null;
	public ItemStack items[];
	public int craftTime = 0;
	/**
	 * Start is the recipe index for CastingData, with -1 meaning idle.
	 */
	public int Start = -1;
	public boolean hasBook = false;
	private int hopperInput[] =new int[1];
	public int setdata = 0;
	public TileEntityCastingTable(){
		items = new ItemStack[23];//创造23个格子
	}
	/**
	 * 漏斗可從哪面放入 0:向下 1:向上 2:北 3:南 4:西 5:東
	 */
	public int[] func_94128_d(int side)
	{
		if (side == 0)
		{
			return this.hopperInput;
		}else{
			return this.hopperInput;
		}
	}

	/**
     * 獲得Inventory長度
     */
	public int func_70302_i_()
	{
		return this.items.length;
	}
	public ItemStack func_70301_a(int slot)
	{
		return this.items[slot];
	}
	
	/**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
	public ItemStack func_70298_a(int slot, int count)
	{
		if (this.items[slot] != null)
		{
			if (this.items[slot].field_77994_a <= count)
			{
				ItemStack itemstack = this.items[slot];
				this.items[slot] = null;
				return itemstack;
			}
			else
			{
				ItemStack itemstack = this.items[slot].func_77979_a(count);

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
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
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

	/**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.items[slot] = stack;
	}
	/**
     * Returns the name of the inventory
	 * 獲得名稱(字符串ID)
     */
	public String func_145825_b()
	{
		return this.func_145818_k_() ? this.TileName : "";
	}

	/**
     * Returns if the inventory is named
	 * 是否能命名
     */
	public boolean func_145818_k_()
	{
		return this.TileName != null;
	}

	/**
     * Returns the maximum stack size for a inventory slot. Seems to always be 64, possibly will be extended.
     */
	public int func_70297_j_()
	{
		return 64;
	}

	/**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
	}

	public void func_70295_k_(){}

	public void func_70305_f(){}

	/**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
	public boolean func_94041_b(int slot, ItemStack itemstack)
    {
        return true;
    }
	public boolean func_102007_a(int slot, ItemStack stack, int side){return false;}
	public boolean func_102008_b(int index, ItemStack stack, int side){return false;}
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// The items are reloaded into an array of the current 23-slot length; any saved slot
		// outside that range is skipped.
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
	
		this.Start = nbt.func_74762_e("Start");
		this.craftTime = nbt.func_74762_e("craftTime");
		this.hasBook = NBTHelp.getBooleanSafe("hasBook", nbt, false);
		this.setdata = NBTHelp.getIntSafe("setdata", nbt, 0);
    }
	
	/**
     * Writes a tile entity to NBT.
     */
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.items.length; ++i)
        {
            if (this.items[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.items[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);
        nbt.func_74768_a("Start", this.Start);
        nbt.func_74768_a("craftTime", this.craftTime);
        nbt.func_74757_a("hasBook", this.hasBook);
        nbt.func_74768_a("setdata", this.setdata);
       
    }
    public void func_145845_h()
	{
    	if (!field_145850_b.field_72995_K)
		{
			// Crafting waits while the output slot is occupied, so a finished item is never
			// overwritten.
			if (Start != -1 && items[22] == null){
				craftTime ++;
				// After 1000 ticks the recipe output becomes a casting workpiece. The book flag,
				// metadata and size are carried on it, and any tag on the recipe output is kept as
				// "ItemTagOut" for the later forging step.
				if (craftTime >= 1000){//打造完毕
					Object[] casingdata = CastingData.getItems(Start);
					ItemStack casingout = ((ItemStack)casingdata[1]).func_77946_l();
					ItemStack results = ItemCasting.getItemCasting(casingout, 1, 0, casingout.field_77994_a, hasBook, casingout.func_77960_j());
					if (casingout.func_77942_o()) {
						NBTTagCompound tag = casingout.func_77978_p();
						results.func_77978_p().func_74782_a("ItemTagOut", tag);
					}
					items[22] = results.func_77946_l();
					// A recipe output with a size of zero or less still yields one item.
					if (items[22].field_77994_a <= 0) {
						items[22].field_77994_a = 1;
					}
					
					this.Start = -1;
					craftTime = 0;
					hasBook = false;
				}
			}
			
			
    	}
    }
    /**
     * Checks whether slots 4 to 21 together hold at least stack-size items that match either
     * exactly (ignoring NBT) or by shared ore dictionary name. Nothing is changed.
     */
    public boolean testItem(ItemStack stack){//使用木槌时
    	int need = stack.field_77994_a;
    	String[] ores = MMM.getItemOreDictionaryName(stack);
    	boolean hasOreTarget = ores!=null;
    	for (int s=4; s<this.items.length-1; s++){
            ItemStack temp = this.func_70301_a(s);
            if (temp != null) {
            	if (MMM.isItemStackEqualNoNBT(temp,stack)) {
            		need -= temp.field_77994_a;
            		if (need<=0) {
            			return true;
            		}
            	}
            	// A stack that did not match exactly may still match by a shared ore name.
            	else if (hasOreTarget) {
            		String[] tempore = MMM.getItemOreDictionaryName(temp);
                	if (tempore!=null&&MMM.isStringFromArray(ores, tempore)) {
                		need -= temp.field_77994_a;
                		if (need<=0) {
                			return true;
                		}
                	}
            	}
            }
        }
    	return false;
    }
    /**
     * Removes the requested count from slots 4 to 21 in slot order, using the same match rules as
     * testItem. Returns false if not enough were found, but the stacks already removed are not put
     * back, so call testItem first.
     */
    public boolean clearItems(ItemStack stack){//使用木槌时
    	int need = stack.field_77994_a;
    	String[] ores = MMM.getItemOreDictionaryName(stack);
    	boolean hasOreTarget = ores!=null;
    	for (int s=4; s<this.items.length-1; s++){
            ItemStack temp = this.func_70301_a(s);
            if (temp != null) {
            	if (MMM.isItemStackEqualNoNBT(temp,stack)) {
            		if (temp.field_77994_a > need){
                		temp.field_77994_a -= need;
                		return true;
                	}else if (temp.field_77994_a == need){
                		this.func_70299_a(s, null);
                		need=0;
                		return true;
            		}else if (temp.field_77994_a < need){
            			need -= temp.field_77994_a;
            			this.func_70299_a(s, null);
            		}
            	}
            	// Only a stack that did not match exactly is taken by a shared ore name.
            	else if (hasOreTarget) {
            		String[] tempore = MMM.getItemOreDictionaryName(temp);
                	if (tempore!=null&&MMM.isStringFromArray(ores, tempore)) {
                		if (temp.field_77994_a > need){
                    		temp.field_77994_a -= need;
                    		return true;
                    	}else if (temp.field_77994_a == need){
                    		this.func_70299_a(s, null);
                    		need=0;
                    		return true;
                		}else if (temp.field_77994_a < need){
                			need -= temp.field_77994_a;
                			this.func_70299_a(s, null);
                		}
                	}
            	}
            }
        }
    	if (need > 0){
    		return false;
    	}
    	return true;
    }
    /**
     * Starts a new craft with the given recipe index; the counter is not reset here.
     */
    public void startCraft(int num){
    	this.Start = num;
    }
}
