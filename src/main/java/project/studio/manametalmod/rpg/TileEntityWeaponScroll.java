/*
 * Runs a three-slot block that applies a scroll item in slot 0 to a weapon in slot 1 and pays for
 * it with a stack of stones in slot 2. Each server tick in func_145845_h recomputes the money cost
 * and counts down a short timer. While no run is active, that tick raises canstart once canStart
 * holds. setStart must then be called to begin a run and snapshot the weapon, and after 100 ticks
 * doScroll applies the scroll and takes the stones. The whole state goes to NBT in func_145841_b,
 * which also fills the update packet, and clients reread it in onDataPacket.
 */
package project.studio.manametalmod.rpg;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IWeaponScroll;
import project.studio.manametalmod.api.StrengtheningStoneSourceType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;

public class TileEntityWeaponScroll extends TileEntity implements ISidedInventory
{
    public String PlayerName = null;
    /**
     * Slot 0 holds the scroll, slot 1 the weapon and slot 2 the stones, as canStart and doScroll
     * read them.
     */
    ItemStack[] items;
    /**
     * Copy of the weapon taken by setStart; is_can_continue ends the run if slot 1 stops matching
     * it, so the weapon cannot be swapped mid-run.
     */
    ItemStack itemclone;
    public boolean canstart;
    public boolean isStart;
    /**
     * Value returned by addScroll, also used to choose the sound "roll_"+result; setStart resets
     * it to 0.
     */
    public int result;
    
    /**
     * Recomputed from slots 0 and 1 on every server tick, so the zeroing in doScroll and on abort
     * lasts only until the next tick.
     */
    public int useMoney;
    public int time;
    /**
     * Set to 20 by doScroll and counted down by one per server tick until it reaches 0.
     */
    public int white;
    /**
     * No method here assigns it; doScroll passes it to addScroll and records statistics only when
     * it is non-null.
     */
    public EntityPlayer player;
    
    public TileEntityWeaponScroll(){
    	this.items = new ItemStack[3];
    	this.itemclone = null;
    	canstart = false;
		isStart = false;
		result = 0;
		useMoney = 0;
		time = 0;
		white = 0;
    }
    
    @Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);		
		tag.func_74757_a("CanStart", this.canstart);
		tag.func_74757_a("isStart", this.isStart);
		tag.func_74768_a("result", this.result);
		tag.func_74768_a("useMoney", this.useMoney);
		tag.func_74768_a("time", this.time);
		tag.func_74768_a("white", this.white);
		NBTTagList itemList = new NBTTagList();
        // Only filled slots are written, each tagged with its index so that func_145839_a can put
        // it back in place.
        for (int i = 0; i < this.items.length; ++i)
        {
			if (this.items[i] != null)
			{
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte)i);
				this.items[i].func_77955_b(itemTag);
				itemList.func_74742_a(itemTag);
			}
        }
        tag.func_74782_a("Items", itemList);
        if(itemclone != null)
        {
        	NBTTagCompound cloneTag = new NBTTagCompound();
        	itemclone.func_77955_b(cloneTag);
            tag.func_74782_a("itemclone", cloneTag);
        }
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);		
		this.canstart = NBTHelp.getBooleanSafe("CanStart", tag, false);
		this.isStart = NBTHelp.getBooleanSafe("isStart", tag, false);
		this.result =  NBTHelp.getIntSafe("result", tag, 0);
		this.useMoney =  NBTHelp.getIntSafe("useMoney", tag, 0);
		this.time =  NBTHelp.getIntSafe("time", tag, 0);
		this.white =  NBTHelp.getIntSafe("white", tag, 0);
		NBTTagList itemList = tag.func_150295_c("Items", 10);
        // The array is rebuilt empty, so any slot missing from the tag becomes null; entries whose
        // slot byte is out of range are skipped.
        this.items = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); ++i)
        {
			NBTTagCompound itemTag = itemList.func_150305_b(i);
			byte slotByte = itemTag.func_74771_c("Slot");
			if (slotByte >= 0 && slotByte < this.items.length)
			{
				this.items[(int) slotByte] = ItemStack.func_77949_a(itemTag);
			}
        }
        // itemclone is only replaced when the tag holds one, so without that tag the previous
        // snapshot stays.
        if(tag.func_150297_b("itemclone", 10))
        {
        	this.itemclone = ItemStack.func_77949_a(tag.func_74775_l("itemclone"));
        }
	}
    @Override
	public int[] func_94128_d(int side) {
		// One element, slot 0, for every side; func_102007_a and func_102008_b both return false,
		// so no side may insert or extract.
		return new int[1];
	}
    
	@Override
	public int func_70302_i_() {
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.items[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int amount) {
		if (items[index] != null) {
			if (items[index].field_77994_a <= amount) {
				ItemStack itemstack = items[index];
				items[index] = null;
				return itemstack;
			}
			ItemStack itemstack = items[index].func_77979_a(amount);
			if (items[index].field_77994_a == 0)
				items[index] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int index) {
		if (items[index] != null) {
			ItemStack itemstack = items[index];
			items[index] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack itemstack) {
		items[index] = itemstack;		
	}
	
	public String func_145825_b()
    {
        return "TileEntityWeaponRol";
    }
	public boolean func_145818_k_()
    {
        return true;
    }

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		 // Usable only while this tile is still at its position and the player is within 8 blocks
		 // of the block centre (squared distance 64).
		 return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack item) {
		return true;
	}
	
    @Override
	public boolean func_102007_a(int index, ItemStack item, int side) {
		return false;
	}
	
    @Override
	public boolean func_102008_b(int index, ItemStack item, int side) {
		return false;
	}
	
	@Override
    public void func_145845_h()
    {
        // All logic runs on the server; clients only mirror state from the update packet.
        if(this.field_145850_b.field_72995_K)return;
        this.useMoney = get_use_money(items[0],items[1]);
        if(white > 0) white--;
        if(isStart)
        {
        	this.time ++;
        	// time starts at 0 and is raised before this check, so the scroll applies on the 100th
        	// tick after setStart.
        	if(this.is_can_continue() && this.time > 99)
        	{
        		this.doScroll();
        	}
        	else if(!this.is_can_continue())
        	{
        		this.isStart = false;
        		this.canstart = false;
        		this.time = 0;
        		this.useMoney = 0;
        	}
    	}
    	else if(this.canStart() && !this.canstart)
    	{
    		this.canstart = true;
    	}
    }
	/**
	 * Checks less than canStart: it does not recheck the stone count or canAddRoll, only that the
	 * slots are filled and the weapon still matches the snapshot.
	 */
	public boolean is_can_continue()
	{
		if(this.items[0] !=null && this.items[2] !=null && this.items[0].func_77973_b() instanceof IWeaponScroll && this.items[0].field_77994_a>0)
		{
			return MMM.isItemStackEqual(items[1], itemclone);
		}
		return false;
	}
	/**
	 * Does not check canStart itself and expects slot 1 to hold a stack, since it copies that
	 * stack for the snapshot.
	 */
	public boolean setStart(String name)
	{
		this.result = 0;
		this.PlayerName = name;
		this.isStart = true;
		this.canstart = false;
		MMM.playSoundFromServer(this.field_145850_b, MMM.getMODID()+":roll_0", new Pos(this), 1, 1, 3);
		itemclone = items[1].func_77946_l();
		setsend();
		return true;
	}
	
	public boolean canStart()
	{
		// Requires a scroll, enough stones for get_use_stone, a weapon in slot 1, and a weapon
		// that ItemStrengthenHelp accepts for another roll.
		if(this.items[0] !=null && this.items[2] !=null && this.items[0].func_77973_b() instanceof IWeaponScroll && this.items[0].field_77994_a>0 && this.items[2].field_77994_a >= get_use_stone(this.items[0])  && MMM.getItemIsWeapon(this.items[1]) && ItemStrengthenHelp.canAddRoll(this.items[1]))
		{
			return true;
		}
		return false;
	}
	public void doScroll()
	{
			this.white=20;
			isStart = false;
			this.canstart = false;
			this.time = 0;
			useMoney = 0;
			result = ItemStrengthenHelp.addScroll(this.items[1], (IWeaponScroll)this.items[0].func_77973_b(),this.items[0],this.field_145850_b,this.player);
			MMM.playSoundFromServer(this.field_145850_b, MMM.getMODID()+":roll_"+result, new Pos(this), 1, 1, 3);
			// Stones are taken after addScroll; e.g. a cost of 10 from 15 stones leaves 5, and
			// from exactly 10 it empties the slot.
			int use = get_use_stone(this.items[0]);
			this.items[2].field_77994_a -= use;
			if(this.items[2].field_77994_a<=0)this.items[2] = null;
			MMM.removeTileEntityItem((ISidedInventory)this, 0);
			setsend();
			if(M3Config.PlayerStatistics && this.player != null && use > 0)PlayerStatisticsCore.addStoneStatistics(player ,use , StrengtheningStoneSourceType.ScrollStrengthen);
	}
	/**
	 * Cost is weapon level × (scroll data[4] × valueModifier) × (1 + rolls already applied). For
	 * example, level 20, data 5, modifier 2 and 3 rolls give 20×10×4 = 800. It is 0 when either
	 * stack is null or slot 0 is not a scroll.
	 */
	public static int get_use_money(ItemStack scroll,ItemStack weapon)
	{
		if(scroll == null || weapon == null)return 0;
		int scrollvalue = 0;
		int weaponLV = MMM.getEquipmentNeedLV(weapon);
		int nowCount = 1;
		if(scroll.func_77973_b() instanceof IWeaponScroll && scroll.field_77994_a>0)
		{
			IWeaponScroll IWS = (IWeaponScroll)scroll.func_77973_b();
			scrollvalue = IWS.get_data(scroll,scroll.func_77960_j())[4]*IWS.valueModifier(scroll,scroll.func_77960_j());
		}
		if (weapon.func_77942_o() && weapon.func_77978_p().func_150297_b("weapon_strengthen", 10))
		{
			NBTTagCompound tag = weapon.func_77978_p().func_74775_l("weapon_strengthen");
			nowCount+=tag.func_74762_e("roll");
		}
		return weaponLV * scrollvalue *nowCount;
	}
	/**
	 * Stone cost is scroll data[1], capped at 64, the slot's stack limit; it is 0 for null or
	 * non-scroll stacks.
	 */
	public static int get_use_stone(ItemStack scroll)
	{
		if(scroll==null)return 0;
		int scrollattack = 0;
		if(scroll.func_77973_b() instanceof IWeaponScroll && scroll.field_77994_a>0)
		{
			IWeaponScroll IWS = (IWeaponScroll)scroll.func_77973_b();
			scrollattack = IWS.get_data(scroll,scroll.func_77960_j())[1];
		}
		return Math.min(scrollattack, 64);
	}
    public void setsend()
    {
    	// Marks the block for update so that clients receive a fresh func_145844_m packet.
    	this.func_145831_w().func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
	public Packet func_145844_m() {
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		// The packet carries the full saved NBT, including items and the snapshot, which
		// onDataPacket reads back through func_145839_a.
		this.func_145841_b(nbttagcompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbttagcompound);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		NBTTagCompound tag = packet.func_148857_g();
		this.func_145839_a(tag);
	}
}
