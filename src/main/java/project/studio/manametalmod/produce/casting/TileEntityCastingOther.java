/*
 * A two-slot workstation tile entity whose server tick runs one of four behaviours chosen by
 * `type`. Type 0 only cools, type 1 welds, type 2 grinds and type 3 heats. The worked piece in
 * slot 0 carries its state in its own NBT: `temperature`, a stage `id` that welding moves from 1
 * to 2, and the recipe data that grinding turns into an output through `getOut`. Slot 1 holds fuel
 * or the consumed material. `fuelTime` is either the remaining burn or the job progress. Every
 * field is saved to NBT, and the same NBT is sent to clients in the description packet.
 */
package project.studio.manametalmod.produce.casting;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IForgedProducts;
import project.studio.manametalmod.core.ItemType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.network.MessagePlayerMessage;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.treasurehunt.TreasurehuntCore;

public class TileEntityCastingOther extends TileEntity implements ISidedInventory
{
	public String TileName = null;
	/**
	 * Slot 0 is the worked piece and slot 1 is fuel or material; every constructor allocates
	 * exactly 2 slots.
	 */
	public ItemStack items[];
	/** 漏斗 */
	private int hopperInput[] =new int[1];
	/**
	 * Selects the branch taken in the tick; a value outside 0..3 only advances `time`.
	 */
	public int type = 0;
	/**
	 * Server tick counter that wraps to 0 at one billion; the `%` checks in the tick pace cooling
	 * and heating from it.
	 */
	public int time = 0;
	public int anvilUse = 0;
	/**
	 * Heating interval for type 3: with 250, temperature can rise only on ticks where `time` is a
	 * multiple of 250; it must not be zero because it is a modulo divisor.
	 */
	public int power = 250;
	/**
	 * In type 3 this is the remaining burn ticks; in types 1 and 2 it is reused as the progress
	 * count toward 108 and 216.
	 */
	public int fuelTime = 0;
	/**
	 * The total that `fuelTime` is measured against: the burn time of the last fuel, or 108 or 216
	 * for welding and grinding.
	 */
	public int fleuTimeMax = 0;
	public int metal = 0;
	/**
	 * Not saved, so after each load or creation the first tick marks the block for a client resend
	 * once.
	 */
	public boolean update = false;
	/**
	 * Name used to look the crafting player up in the world for grinding rewards and to stamp the
	 * output.
	 */
	public String player_name = "MissingNo";
	public TileEntityCastingOther(){
		items = new ItemStack[2];
		type = 0;
		anvilUse = 40;
	}
	public TileEntityCastingOther(int type,int anvilUse,int power){
		items = new ItemStack[2];
		this.type = type;
		this.anvilUse = anvilUse;
		this.power = power;
		metal = 0;
	}
	public TileEntityCastingOther(int type,int anvilUse,int power,int metal){
		items = new ItemStack[2];
		this.type = type;
		this.anvilUse = anvilUse;
		this.power = power;
		this.metal = metal;
	}
	/**
	 * 读取TileEntity数据
	 */
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		type = NBTHelp.getIntSafe("type", nbt, 0);
		time = NBTHelp.getIntSafe("time", nbt, 0);
		anvilUse = NBTHelp.getIntSafe("anvilUse", nbt, 0);
		power = NBTHelp.getIntSafe("power", nbt, 250);
		fuelTime = NBTHelp.getIntSafe("fuelTime", nbt, 0);
		fleuTimeMax = NBTHelp.getIntSafe("fleuTimeMax", nbt, 0);
		metal = NBTHelp.getIntSafe("metal", nbt, 0);
		player_name = NBTHelp.getStringSafe("player_name", nbt, "MissingNo");
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// The array is rebuilt at its current length before filling, so any slot missing from the
		// saved list ends up empty.
		items = new ItemStack[this.func_70302_i_()];
		
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte b0 = nbttagcompound1.func_74771_c("Slot");

			// Entries whose `Slot` byte is outside the array are dropped rather than overflowing
			// it.
			if (b0 >= 0 && b0 < this.items.length)
			{
				this.items[b0] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
    }
	
	/**
     * 保存TileEntity数据
     */
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74768_a("type", type);
        nbt.func_74768_a("time", time);
        nbt.func_74768_a("anvilUse", anvilUse);
        nbt.func_74768_a("power", power);
        nbt.func_74768_a("fuelTime", fuelTime);
        nbt.func_74768_a("fleuTimeMax", fleuTimeMax);
        nbt.func_74768_a("metal", metal);
        nbt.func_74778_a("player_name", player_name);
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
    }
    
    
    
    
    /**
	 * 漏斗可从哪面放入 0:向下 1:向上 2:北 3:南 4:西 5:东
	 */
	public int[] func_94128_d(int side){
		// Both branches return the same one-element array; its default element is 0, so every side
		// exposes only slot 0.
		if (side == 0)
		{
			return this.hopperInput;
		}else{
			return this.hopperInput;
		}
	}

	/**
     * 获得Inventory长度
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
			// A request at least as large as the stack hands out the whole stack and empties the
			// slot; otherwise the stack is split.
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
	 * 获得名称(字符串ID)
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
		// The tile must still be the one at its position, and the player within 8 blocks, since 64
		// is a squared distance.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
	}

	public void func_70295_k_(){}

	public void func_70305_f(){}

	/**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
	public boolean func_94041_b(int slot, ItemStack stack)
    {
        // Any item is accepted in any slot here, but the side-aware checks below refuse it.
        return true;
    }
	//自制协议
	public boolean func_102007_a(int slot, ItemStack stack, int side){return false;}
	public boolean func_102008_b(int index, ItemStack stack, int side){return false;}
	
	public void removeTemperature() {
		// Only tagged stacks cool; a missing `temperature` reads as 0 and returns, so the value
		// stops at 0, for example 3 becomes 2 after one call.
		if (this.items[0] != null && this.items[0].func_77942_o()) {
	        int temperature = NBTHelp.getIntSafe("temperature", items[0].func_77978_p(), 0);
	        if (temperature == 0) {return;}
	        if (temperature > 0) {
	          temperature--;
	          this.items[0].func_77978_p().func_74768_a("temperature", temperature);
	        }
	    }
	}
	public void addTemperature() {
		if (this.items[0] != null && this.items[0].func_77942_o()) {
	        // A default of -1 leaves stacks without a `temperature` key untouched, so only pieces
	        // already carrying one heat; the value stops at 10, so 9 becomes 10 and then stays.
	        int temperature = NBTHelp.getIntSafe("temperature", items[0].func_77978_p(), -1);
	        if (temperature == -1) {return;}
	        if (temperature <10) {
	          temperature++;
	          this.items[0].func_77978_p().func_74768_a("temperature", temperature);
	        } 
	    }
	}
	public void addFuel(){
		if (this.items[1]!= null) {
            // One particular item is swapped for a fresh single stack of another item and gives a
            // fixed 20000 ticks; any other item uses the burn-time lookup and is consumed one at a
            // time.
            if (this.items[1].func_77973_b() == Items.field_151129_at){
            	this.items[1] = new ItemStack(Items.field_151133_ar);
            	fuelTime = 20000;
            	fleuTimeMax = 20000;
            }else{
            	int time = this.getItemBurnTime(this.items[1]);
            	// An item with no burn time is left in place and `fuelTime` stays 0, so the next
            	// tick tries again.
            	if (time > 0) {
            		this.items[1].field_77994_a -= 1;
            		if (this.items[1].field_77994_a <= 0) {
            			this.items[1] = null;
            		}
            		this.fuelTime = time;
            		this.fleuTimeMax = time;
            	}
            }
        }
	}
	public int getItemBurnTime(ItemStack stack) {
        return MMM.getItemBurnTime(stack);
    }
	public void doWelding() {
		// Needs both slots filled; `fleuTimeMax` becomes 108 even when the checks below stop the
		// step.
		if (this.items[0] != null && this.items[1]!= null){
			fleuTimeMax = 108;
			if (this.items[0].func_77942_o())
			{
				// A missing key reads as 0, so an untagged or cold piece pauses welding without
				// resetting the progress already made.
				int temperature = items[0].func_77978_p().func_74762_e("temperature");
        		if (temperature <= 0) {return;}//温度检测
        		int id = items[0].func_77978_p().func_74762_e("id");
        		if (id != 1) {return;}//ID检测
        		// Progress is only gained on ticks where the piece is hot and at stage 1; after
        		// 108 such ticks the piece moves to stage 2, records the material's damage value
        		// as `welding`, and one material is used.
        		fuelTime ++;
        		if (fuelTime >= 108) {
        			fuelTime = 0;
        			items[0].func_77978_p().func_74768_a("id", 2);
        			int welding = items[1].func_77960_j();
        			items[0].func_77978_p().func_74768_a("welding", welding);
        			items[1].field_77994_a -= 1;
            		if (items[1].field_77994_a <= 0) {this.items[1] = null;}
        		}
				
			}
		}
	}
	public void doGrindstone() {
		if (this.items[0] != null && this.items[1]!= null){
			// Same pattern as welding, but it needs stage 2 and 216 counted ticks.
			fleuTimeMax = 216;
			if (this.items[0].func_77942_o())
			{
				int temperature = items[0].func_77978_p().func_74762_e("temperature");
        		if (temperature <= 0) {return;}//温度检测
        		int id = items[0].func_77978_p().func_74762_e("id");
        		if (id != 2) {return;}//ID检测
        		
        		fuelTime ++;
        		if (fuelTime >= 216) {//完成
        			fuelTime = 0;
            		// When no output can be built, the counter is still reset and nothing is
            		// consumed, so a retry needs another full 216 ticks.
            		ItemStack result = getOut();
            		if (result == null) {return;}
        			this.items[1].field_77994_a -= 1;
            		if (this.items[1].field_77994_a <= 0) {this.items[1] = null;}
            		// The worked piece is replaced by a copy of the result.
            		this.items[0] = result.func_77946_l();//制造输出物品
            		if (items[0].func_77973_b() instanceof IForgedProducts){((IForgedProducts)items[0].func_77973_b()).onFinish(items[0]);}
            		// Rewards are only given when a player with the stored name is found in this
            		// world.
            		EntityPlayer player = MMM.getPlayer(field_145850_b, player_name);
        			if(player!=null) {
        				ManaMetalModRoot manaMetalModRoot = MMM.getEntityNBT(player);
        				if(manaMetalModRoot!=null) {
        					TreasurehuntCore.addProduceToPlayer(256,12, player, Produce.Casting,manaMetalModRoot.carrer.getDropRate(),0);
        					TreasurehuntCore.addProduceToPlayer(256,13, player, Produce.Casting,manaMetalModRoot.carrer.getDropRate(),0);
        				}
        			}
        		}
			}
		}
	}
	/**
	 * Builds the output from the piece's tags: `items` as "domain:name", a count from `itemsize`
	 * (default 1), an optional int `targetMetadata`, and an optional compound `ItemTagOut`. It
	 * also rolls the effect and grants the player experience and coins, so every call has side
	 * effects.
	 */
	public ItemStack getOut(){
		ItemStack out = null;
		String[] text = items[0].func_77978_p().func_74779_i("items").split(":");
		Item target = GameRegistry.findItem(text[0], text[1]);
		if (target!= null){
			out = new ItemStack(target,1,0);
			out.field_77994_a = NBTHelp.getIntSafe("itemsize", items[0].func_77978_p(), 1);
			if (items[0].func_77978_p().func_150297_b("targetMetadata",3)) {
				out.func_77964_b(items[0].func_77978_p().func_74762_e("targetMetadata"));//得出物的损坏
			}
			//给予物品标签
			NBTTagCompound nbt = new NBTTagCompound();
			if (items[0].func_77978_p().func_150297_b("ItemTagOut",10)){
				out.func_77982_d(items[0].func_77978_p().func_74775_l("ItemTagOut"));//获得保留的NBT标签
				// From here `nbt` is the output's own tag, so later writes land on it; without
				// `ItemTagOut` a new compound is attached at the end.
				nbt = out.func_77978_p();
			}
			nbt.func_74776_a("forge_reward", NBTHelp.getFloatSafe("reward", items[0].func_77978_p(), 0.0F));
			CastingEffectType type = null; 
	        // Two independent rolls, 1 in 3 and then 1 in 30; if both hit, the rarer tier from the
	        // second roll overwrites the first. The first Weapon, Tool or Armor entry in the type
	        // list decides the effect.
	        if (nbt.func_150297_b("hasBook",1)){
	        	if (this.field_145850_b.field_73012_v.nextInt(3) == 0 && nbt.func_74767_n("hasBook")) {
	        		List<ItemType> types = MMM.getItemType(out);
	      			  for(int s=0;s<types.size();s++) {
	        				if(types.get(s) == ItemType.Weapon) {type = CastingEffectType.legend;break;}
	        				else if(types.get(s) == ItemType.Tool) {type = CastingEffectType.myth;break;}
	        				else if(types.get(s) == ItemType.Armor) {type = CastingEffectType.holy;break;}
	        			}
	        		}
	        	if (this.field_145850_b.field_73012_v.nextInt(30) == 0 && nbt.func_74767_n("hasBook")) {
	        		List<ItemType> types = MMM.getItemType(out);
	      			  for(int s=0;s<types.size();s++) {
	        				if(types.get(s) == ItemType.Weapon) {type = CastingEffectType.eventually;break;}
	        				else if(types.get(s) == ItemType.Tool) {type = CastingEffectType.skygod;break;}
	        				else if(types.get(s) == ItemType.Armor) {type = CastingEffectType.brilliant;break;}
	        			}
	        	}
	        }
	        // With no book roll hit, or no matching item type, the effect is chosen by the word
	        // lookup.
	        if (type == null) {type = CastingItemWord.getType(out,this.items[0]);}
	        // Stored by ordinal, so reordering the enum would change the meaning of effects
	        // already saved on items.
	        nbt.func_74768_a("forge_effect", type.ordinal());
	        // -1 marks a piece that never recorded a welding value.
	        nbt.func_74768_a("forge_welding", NBTHelp.getIntSafe("welding", items[0].func_77978_p(), -1));
	        if (this.player_name != null){
	        	nbt.func_74778_a("player_name", this.player_name);
	        }
	        out.func_77982_d(nbt);
	        //锻造者计算
	        if (this.player_name != null){
	        EntityPlayer player = MMM.getPlayer(field_145850_b, player_name);
        	if(player!=null) {
        		ManaMetalModRoot manaMetalModRoot = MMM.getEntityNBT(player);
        		if(manaMetalModRoot!=null) {
        			// The six rare effects broadcast a message to all players and give 1200
        			// experience and 1386 to 2771 coins, since `nextInt(1386)` yields 0..1385.
        			// Other effects give 400 experience and 369 to 737 coins.
        			if (type == CastingEffectType.legend || type == CastingEffectType.myth
        	        		|| type == CastingEffectType.holy || type == CastingEffectType.eventually
        	        		|| type == CastingEffectType.brilliant || type == CastingEffectType.skygod)
        	        {
        				PacketHandlerMana.INSTANCE.sendToAll
              			(
              			new MessagePlayerMessage(7,"87",new ItemStack(Items.field_151034_e),out.func_77946_l(),this.player_name)
              			);
        				manaMetalModRoot.produce.addEXP(400*3, Produce.Casting);
        				manaMetalModRoot.money.addMoneySpecial(1386+this.field_145850_b.field_73012_v.nextInt(1386),ItemCoinSpecial.CoinTypes.Forging);
        	        }else{
        	        	manaMetalModRoot.produce.addEXP(400, Produce.Casting);
        				manaMetalModRoot.money.addMoneySpecial(369+this.field_145850_b.field_73012_v.nextInt(369),ItemCoinSpecial.CoinTypes.Forging);
        	        }
        		}
        		
        	}
	        }
		}
		return out;
	}
	
	
	
	@Override
	public Packet func_145844_m()
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        // The packet carries the whole saved tag, including slot contents, so clients see both
        // items and all counters.
        this.func_145841_b(nbttagcompound);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbttagcompound);
    }
	/**
     * Called when you receive a TileEntityData packet for the location this 
     * TileEntity is currently in. On the client, the NetworkManager will always
     * be the remote server. On the server, it will be whomever is responsible for
     * sending the packet.
     *
     * @param net The NetworkManager the packet originated from
     * @param packet The data packet
     */
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        super.onDataPacket(net, packet);
        NBTTagCompound tag = packet.func_148857_g();
        // The client reloads every field from the packet, which also rebuilds its item array.
        this.func_145839_a( tag );
    }
	public void func_145845_h()  
	{
		if (!update)
		{
			update = true;	
			// Runs once per load so clients receive the description packet built above.
			func_145831_w().func_147471_g(field_145851_c,field_145848_d,field_145849_e);
		}
		// All processing is server-only; clients only receive state through packets.
		if (!field_145850_b.field_72995_K)
		{
			time ++;
			if (time >= 1000000000){
				time = 0;
			}
			switch (type){
			// Type 0 only cools the piece by one step every 200 ticks.
			case 0 :
				/** 坩埚 */
				if (time % 200 == 0){
					removeTemperature();
				}
				break;
			// Type 1 cools every 200 ticks and also tries to weld on each tick.
			case 1 :
				/** 焊接 */
				if (time % 200 == 0){
					removeTemperature();
				}
				doWelding();
				break;
			// Type 2 cools every 200 ticks and tries to grind on each tick.
			case 2 :
				/** 磨砂 */
				if (time % 200 == 0){
					removeTemperature();
				}
				doGrindstone();
				break;
			// Type 3 burns one fuel tick per tick and heats on multiples of `power` counted from
			// the global `time`. For example, 20000 ticks at 250 give up to 80 heat steps, capped
			// at 10. New fuel is drawn only when the burn is spent and slot 0 holds a piece.
			case 3 :
				/** 加热 */
				if (this.fuelTime > 0){
					if (time % power == 0){addTemperature();}
					this.fuelTime --;
				}
				if (this.items[0] != null) {
					if (this.fuelTime <=0){addFuel();}
				}
				break;
			}
		}
	}
	
	
	
	
}
