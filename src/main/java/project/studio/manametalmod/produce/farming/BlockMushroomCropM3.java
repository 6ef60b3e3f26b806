/*
 * A crop block that keeps its growth stage in metadata, from 0 to 10, where 10 is ripe. Each tick
 * advances the stage by a step or chance set by its CropDifficult, and the growth-aid hook reuses
 * that same tick method. Using a ripe crop on the server gives Farmer EXP, resets the stage to 0
 * and spills seeds, crops and a farm coin; breaking it uses getDrops instead. The block stays only
 * while the block beneath passes ItemSeedsMushroom.canSeed, and its seed and crop items are looked
 * up by name from BlockName.
 */
package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.produce.Produce;

public class BlockMushroomCropM3 extends BlockBush implements IGrowable
{
	@SideOnly(Side.CLIENT)
	public IIcon[] icons;
	public String BlockName;
	public Item Crop;
	public Item Seed;
	/**
	 * Selects the growth rule in the tick method; Super, Ultimate and Final fall to the default
	 * case and never advance.
	 */
	CropDifficult type=CropDifficult.Base;
	public int LV = 0;
	public BlockMushroomCropM3(String Name, int LV,CropDifficult type)
	{	
        this.func_149675_a(true);
        this.func_149647_a(ManaMetalMod.tab_Crop);
        this.func_149711_c(0.0f);
        this.func_149672_a(field_149779_h);
        this.func_149649_H();
        this.func_149663_c(Name);
    	// Name is also the prefix for the texture names and for the seed and crop item lookups.
    	this.BlockName = Name;
    	this.type=type;
        this.LV=LV;
	}
	public Item getSeed()
	{
		// Cached after the first successful lookup; while the registry returns null, the lookup
		// repeats on every call.
		if(Seed == null)
			Seed = GameRegistry.findItem(MMM.getMODID(),BlockName + "_seed");
		return Seed;
	}
	public Item getCrop()
	{
		if(Crop == null)
			Crop = GameRegistry.findItem(MMM.getMODID(),BlockName + "_crop");
		return Crop;
	}
	@Override
	public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
    	final int meta=world.func_72805_g(x, y, z);
    	// For an unripe crop on the server, a player with an empty hand is told the progress, e.g.
    	// meta 7 gives 7*100/10 = 70%; false is returned so the interaction is not treated as
    	// handled.
    	if(meta<10){
    		final int percent=meta*100/10;
			if(!world.field_72995_K && player.func_71045_bC()==null)
				player.func_146105_b(new ChatComponentTranslation("MMM.info.crop",new Object[]{percent,"%"}));	
			return false;
    	}
    	if(meta==10){
    		if(!world.field_72995_K){
    			final ManaMetalModRoot root=MMM.getEntityNBT(player);
    			if(root!=null){
    				// EXP rises with the crop level, e.g. LV 3 gives 35 + 24 = 59.
    				root.produce.addEXP(35 + (this.LV * 8), Produce.Farmer);
        			// Bonus crop of damage 1 with chance Farmer level / 300, so level 30 gives
        			// 10%.
        			if(world.field_73012_v.nextInt(300)<root.produce.getLV(Produce.Farmer))
        				MMM.spawnItemInWorld(world, new ItemStack(this.getCrop() ,1 ,1), x, y+0.5, z);
    			}
        		// Resetting to stage 0 restarts growth without removing the block; this branch
        		// returns true on both sides, but only the server changes the world.
        		world.func_72921_c(x, y, z, 0, 2);
        		MMM.spawnItemInWorld(world, new ItemStack(this.getSeed() ,world.field_73012_v.nextInt(3)+1), x, y+0.5, z);
    	        MMM.spawnItemInWorld(world, new ItemStack(this.getCrop() ,world.field_73012_v.nextInt(3)+1), x, y+0.5, z);
    	        MMM.spawnItemInWorld(world, ItemCoinSpecial.getTheCoinDropItems(ItemCoinSpecial.CoinTypes.Farm,2), x, y + 0.5, z);           
    		}
    		return true;
    	}
        return false;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(final IIconRegister register)
    {
    	this.icons = new IIcon[4];
        for (int i = 0; i < 4; ++i)
        {
        	this.icons[i] = register.func_94245_a("manametalmod:" + this.BlockName + "_" + i);
        }
    }    
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(final int side, final int meta)
    {
        // Stages 0-2, 3-5, 6-9 and 10-11 map to textures 0 to 3; any other value falls back to
        // texture 0.
        switch (meta)
        {
            case 0:
            case 1:
            case 2:
                return this.icons[0];
            case 3:
            case 4:
            case 5:
                return this.icons[1];
            case 6:
            case 7:
            case 8:
            case 9:
                return this.icons[2];
            case 10:
            case 11:
                return this.icons[3];
            default:
                return this.icons[0];
        }
    }
    @Override
    public ArrayList<ItemStack> getDrops(final World world, final int x, final int y, final int z, final int metadata, final int fortune) {
        final ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        // Ripe drops are 1-3 of each, plus 1..fortune extra when fortune is at least 1, e.g.
        // fortune 2 gives 2-5 of each; stages below 10 drop nothing.
        if (metadata == 10) {
        	int seedCount = world.field_73012_v.nextInt(3) + 1;
    		int cropCount = world.field_73012_v.nextInt(3) + 1;
            if (fortune >= 1) {
            	seedCount += world.field_73012_v.nextInt(fortune) + 1;
            	cropCount += world.field_73012_v.nextInt(fortune) + 1;
            }
            ret.add(new ItemStack(this.getSeed(), seedCount));
            ret.add(new ItemStack(this.getCrop(), cropCount));
        }
        // Values of 11 and above yield exactly one seed and one crop.
        if (metadata >= 11) {
            ret.add(new ItemStack(this.getSeed(), 1));
            ret.add(new ItemStack(this.getCrop(), 1));
        }
        return ret;
    }
    @Override
    public void func_149674_a(final World world, final int x, final int y, final int z, final Random random) {
        int meta=world.func_72805_g(x, y, z);
		// Easy takes up to three steps per tick, so stage 8 ends at 10; Difficult and Hard advance
		// only on a 1-in-2 or 1-in-3 roll.
		switch(type)
		{
		case Easy:
			for(int i=0;i<3;i++)
				if(meta<10)meta++;
			break;
		case Base:
			if(meta<10)meta++;
			break;
		case Difficult:
			if (random.nextInt(2)==0)if(meta<10)meta++;
			break;
		case Hard:
			if (random.nextInt(3)==0)if(meta<10)meta++;
			break;
		default:
			break;
		}
        // Also pulls any stage above 10 back to 10; the metadata is written on every tick, even
        // when unchanged.
        if(meta>10)meta=10;
        world.func_72921_c(x, y, z, meta, 2);
    }
    @Override
    public boolean func_149851_a(final World world, final int x, final int y, final int z, final boolean isClient) {
    	return world.func_72805_g(x, y, z) != 10;
    }
    @Override
    public boolean func_149852_a(final World world, final Random rand, final int x, final int y, final int z) {
    	return true;
    }
    @Override
    public void func_149853_b(final World world, final Random rand, final int x, final int y, final int z) {
        // A growth aid counts as one regular tick, so it follows the same CropDifficult rule.
        this.func_149674_a(world, x, y, z, world.field_73012_v);
    }
    @Override
    public boolean func_149718_j(final World world, final int x, final int y, final int z) {
        // Checks the block beneath with the same rule the seed item uses for planting.
        return ItemSeedsMushroom.canSeed(world, x, y - 1, z);
    }
    @Override
    public void func_149695_a(final World world, final int x, final int y, final int z, final Block block) {
        // When support is lost, the drops for the current stage are produced and the position is
        // cleared, so a ripe crop still yields its harvest.
        if (!this.func_149718_j(world, x, y, z))
        {
            this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_147468_f(x, y, z);
        }
    }
    @Override
	 public int func_149738_a(World world) {
	     return 40;
	}
	@Override
	public int func_149645_b() {
		return 6;
	}
}
