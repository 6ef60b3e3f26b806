/*
 * A small reward box entity with 54 item slots that players open like a chest. Right-clicking on
 * the server opens the inventory and records the player in playertemp. Closing hands every
 * non-empty slot to that player, or drops it at the box if none was recorded, then removes the
 * box. Each living update advances timelife and removes the box after 12000 calls. Gold and
 * Platinum boxes also launch random fireworks on the server, while the client shows particles.
 * Contents, timelife, skintype and type are saved to NBT, and skintype and type also go to the
 * client as spawn data.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.loot.HolyDeviceSkin;
import project.studio.manametalmod.loot.HolyDeviceType;

/**
 * 神圣装置 
 */
public class EntityItemHolyDevice extends EntityAgeable implements IInventory,IEntityAdditionalSpawnData {

	/**
	 * Grows by 0.005 per living update on both sides, reaching 1.0 after 200 calls.
	 */
	public float times;
	/**
	 * func_70302_i_ reports this array's length, and NBT loading rebuilds the array at that size.
	 */
	public ItemStack[] item = new ItemStack[54];
	public int time = 0;
	public int timelife=0;
	
	public HolyDeviceSkin skintype=HolyDeviceSkin.Base;
	public HolyDeviceType type=HolyDeviceType.Silver;

	/**
	 * Last player to open the box on the server; func_70305_f gives that player the contents.
	 */
	public EntityPlayer playertemp;

	public EntityItemHolyDevice(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);// 小箱子
		this.field_70178_ae = true;
		this.func_110163_bv();
	}
	
	
	/**
	 * Only Gold and Platinum launch anything: four rockets at random spots up to 3 blocks away on
	 * each horizontal axis.
	 */
	public static final void spawnEvent(World world, double x, double y, double z, HolyDeviceType type){
		if(type==HolyDeviceType.Gold || type==HolyDeviceType.Platinum){
			for (int s = 0; s < 4; s++) {
				// nextInt(7) returns 0 to 6, so the offset runs from +3 down to -3.
				double dx = x + 3D - (double) world.field_73012_v.nextInt(7);
				double dz = z + 3D - (double) world.field_73012_v.nextInt(7);
				fireworks(world,dx,y,dz);				
			}
		}
		
	}
	
	/**
	 * The config flag gates the whole method. The rocket is built on either side but added to the
	 * world only on the server.
	 */
	public static final void fireworks(World world, double x, double y, double z) {
		if (M3Config.HolyDeviceFireworks) {
			ItemStack item = new ItemStack(Items.field_151152_bP);
			NBTTagCompound tag = new NBTTagCompound();
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74774_a("Flight", (byte) 1);
			NBTTagList list = new NBTTagList();
			NBTTagCompound data = new NBTTagCompound();
			data.func_74774_a("Trail", (byte) 1);// 尾迹
			data.func_74774_a("Type", (byte) 0);// 种类
			data.func_74783_a("Colors", new int[]{524543, 16722432, 16771328, 32512, 2384508, 14362578, 16777215});
			list.func_74742_a(data);
			nbt.func_74782_a("Explosions", list);
			tag.func_74782_a("Fireworks", nbt);
			item.func_77982_d(tag);
			EntityFireworkRocket entityfireworkrocket = new EntityFireworkRocket(world, x, y, z, item);
			if (!world.field_72995_K) {
				world.func_72838_d(entityfireworkrocket);
			}
		}
	}
	

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		this.times += 0.005F;
		// Counted before the side check, so client and server each remove their own copy after
		// 12000 calls.
		timelife++;
		if(timelife>12000){//10分钟自动删除
			this.func_70106_y();
		}
		
		if (!field_70170_p.field_72995_K) {
			if (type==HolyDeviceType.Gold
					|| type==HolyDeviceType.Platinum) {
				// A 1 in 50 chance per server call, so on average about one rocket every 50 calls.
				if (this.field_70146_Z.nextInt(50) == 0) {
					double dx = this.field_70165_t + 3D - (double) this.field_70146_Z.nextInt(7);
					double dz = this.field_70161_v + 3D - (double) this.field_70146_Z.nextInt(7);
					fireworks(this.field_70170_p,dx,this.field_70163_u,dz);					
				}
			}

		} else {
			// 客户端
			double dx = this.field_70165_t + 0.5D - (double) this.field_70146_Z.nextFloat();
			double dz = this.field_70161_v + 0.5D - (double) this.field_70146_Z.nextFloat();
			FXHelp.spawnParticle(this.field_70170_p, Particle.shining, dx, this.field_70146_Z.nextFloat(), dz, 0, 0, 0, -1F);	
		}
	}
	
	protected boolean func_70692_ba()
	{
		return false;
		//不会消失
	}

	protected void func_70623_bb()
    {
    }

    public boolean func_85031_j(Entity entity)
    {
        return true;
    }
    
    @Override
	public boolean func_70097_a(DamageSource soure, float type) {
        return false;
    }

    public void func_70037_a(NBTTagCompound tag){
		super.func_70037_a(tag);
		NBTTagList nbttaglist = 
				NBTHelp.getNBTTagListSafe("Items", tag, 10,
				new NBTTagList());
		// Rebuilt at the current slot count before filling, so any slot missing from the list
		// stays null.
		this.item = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound temp = nbttaglist
					.func_150305_b(i);
			// Masking with 255 turns the stored signed byte back into 0 to 255; entries at 54 or
			// above are skipped.
			int slot = temp.func_74771_c("Slot") & 255;

			if (slot >= 0 && slot < this.item.length) {
				this.item[slot] = ItemStack
						.func_77949_a(temp);
			}
		}
		this.timelife=NBTHelp.getIntSafe("timelife",
				tag,0);
		// The enums are stored by ordinal, so reordering the HolyDeviceSkin or HolyDeviceType
		// constants changes what saved boxes load as. A missing key reads as 0, the first
		// constant, and an ordinal past the end throws.
		this.skintype = HolyDeviceSkin.values()[NBTHelp.getIntSafe("skintype",
				tag,0)];
		this.type = HolyDeviceType.values()[NBTHelp.getIntSafe("type",
				tag,0)];
		
	}
    
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.item.length; ++i) {
			if (this.item[i] != null) {
				NBTTagCompound temp = new NBTTagCompound();
				// The index fits in a byte because there are only 54 slots.
				temp.func_74774_a("Slot", (byte) i);
				this.item[i].func_77955_b(temp);
				nbttaglist.func_74742_a(temp);
			}
		}
		tag.func_74782_a("Items", nbttaglist);
    	tag.func_74768_a("timelife",timelife);
    	tag.func_74768_a("skintype",skintype.ordinal());
    	tag.func_74768_a("type",type.ordinal());
    }
    
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(999.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    protected void func_70670_a(PotionEffect effect)
    {
    }
    
	@Override
	public int func_70302_i_() {
		return this.item.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.item[index];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		// Example: with 10 in the slot and count 4, 4 are split off and 6 stay; with a count of 10
		// or more, the whole stack is removed and returned.
		if (this.item[slot] != null) {
			ItemStack itemstack;

			if (this.item[slot].field_77994_a <= count) {
				itemstack = this.item[slot];
				this.item[slot] = null;
				return itemstack;
			} else {
				itemstack = this.item[slot].func_77979_a(count);

				if (this.item[slot].field_77994_a == 0) {
					this.item[slot] = null;
				}

				return itemstack;
			}
		} else {
			return null;
		}
	}
	
	@Override
	public ItemStack func_70304_b(int slot) {
		// Empties the slot and returns what it held, or null if it was empty.
		if (this.item[slot] != null) {
			ItemStack itemstack = this.item[slot];
			this.item[slot] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// Stores the given stack itself and clamps its size in place to func_70297_j_, so 80
		// becomes 64.
		this.item[slot] = stack;

		if (stack != null
				&& stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return MMM.getTranslateText("EntityItemHolyDevice.box");
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while the box is not dead and the player's squared distance is at most 10,
		// about 3.16 blocks.
		return this.field_70128_L ? false : player.func_70068_e(this) <= 10D;
	}

	@Override
	public void func_70295_k_() {
	}
	
	/**
	 * Hands the contents to the last player who opened the box, or drops them in the world, then removes the box.
	 */
	@Override
    public void func_70305_f()
    {
        // A box already flagged dead hands nothing out and is only removed again, so the contents
        // are given once.
        if (!this.field_70128_L)
        {
        	if(this.playertemp!=null){
            for(int s=0;s<this.func_70302_i_();s++){
            	if(this.func_70301_a(s) !=null){
            		MMM.spawnItemToPlayer(this.func_70301_a(s).func_77946_l(), this.playertemp);
            	}
            }
            }else{
            for(int s=0;s<this.func_70302_i_();s++){
            	if(this.func_70301_a(s) !=null){
            MMM.spawnItemInWorld(this.field_70170_p, this.func_70301_a(s).func_77946_l(), this.field_70165_t, this.field_70163_u, this.field_70161_v);
            	}
            }
            }
        }
    	this.func_70106_y();
    }
	
	public boolean func_70085_c(EntityPlayer player) {
		// Returns true on both sides, but only the server opens the inventory and sets playertemp,
		// so the client's playertemp stays null.
		if (!this.field_70170_p.field_72995_K) {
			player.func_71007_a(this);
			this.playertemp = player;
			return true;
		}
		return true;
	}

	@Override
	public boolean func_94041_b(int id, ItemStack item) {
		return true;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entity) {
		return null;
	}


	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// A null enum field is sent as ordinal 0, so readSpawnData always finds two ints in this
		// order.
		buffer.writeInt(skintype!=null ? skintype.ordinal() : 0);
		buffer.writeInt(type!=null ? type.ordinal() : 0);
	}


	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// Reads in the same order as writeSpawnData; an ordinal past the end of either enum
		// throws.
		this.skintype = HolyDeviceSkin.values()[additionalData.readInt()];
		this.type = HolyDeviceType.values()[additionalData.readInt()];
	}

}
