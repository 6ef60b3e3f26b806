/*
 * Stone block with nine metadata variants that runs a hero-temple summoning sequence backed by a
 * TileEntityDungeonItem. A block at metadata 8 hands out five ItemHeroSoures (damage 0–4) and
 * switches to 7. A block at metadata n accepts the source with damage n−1, consumes it and spawns
 * a MobDunageonHeroTemple tied to this position. It then plays sound and lightning effects and
 * resets its metadata to 0. Metadata 7 and 8 get their own top and bottom icons, registered in
 * func_149651_a.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.core.Pos;

public class BlockDungeonSummon2 extends BlockBaseSub implements ITileEntityProvider
{
	public IIcon  IconsTop7;
	public IIcon  IconsTop8;
	public BlockDungeonSummon2()
	{
		super(Material.field_151576_e, 9, "BlockDungeonSummon2");
	}
	
	 /**
     * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
     */
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
    	// Only the top and bottom faces of metadata 8 and 7 differ; all other faces fall back to
    	// BlockBaseSub.
    	if(((side == 0 || side == 1) && meta == 8))
    	{
    		return this.IconsTop8;
    	}
    	else if(((side == 0 || side == 1) && meta == 7))
    	{
    		return this.IconsTop7;
    	}
    	else
    	{
    		return super.func_149691_a(side, meta);
    	}
    }

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
    	super.func_149651_a(iconRegister);
        this.IconsTop7 = iconRegister.func_94245_a("manametalmod:BlockDungeonSummon2IconsTop7");
        this.IconsTop8 = iconRegister.func_94245_a("manametalmod:BlockDungeonSummon2IconsTop8");
    }
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float fx, float fy, float fz)
	{
		if(!world.field_72995_K)
		{
			int id = world.func_72805_g(x, y, z);
			TileEntityDungeonItem tile = (TileEntityDungeonItem)world.func_147438_o(x, y, z);
			// Metadata 8 gives out the items once and then becomes 7, so a second click does not
			// hand them out again.
			if(id == 8)
			{
				getItem( x,  y,  z,  world) ;
				world.func_72921_c(x, y, z, 7, 2);
				return true;
			}
			ItemStack items = player.func_71045_bC();
			if(items != null
					&& items.func_77973_b() == InstanceDungeonCore.ItemHeroSoures && id > 0 && id == items.func_77960_j() + 1)
			{
				// The held item is consumed before the boss exists, so the key is gone even if
				// spawning fails.
				MMM.removePlayerCurrentItemNoCheck(player);
				MobDunageonHeroTemple boss = new MobDunageonHeroTemple(world, tile.getDiff(), id, tile.mobuuid,new Pos(x, y, z));
				// The boss is placed 3.5 above the block's corner coordinates, not its centre.
				boss.func_70080_a(x, y + 3.5D, z, 0, 0);
				boss.Difficult = tile.getDiff();
				boss.mobuuid  = tile.getMobuuid();
				if(!world.field_72995_K) world.func_72838_d(boss);
				world.func_72956_a(player, MMM.getMODID() + ":event.HeroBoss", 10, 1);
				BossMirror.arcLightning_vanilla(world,new Pos(tile), 1.0F,255, 0, 0);
				// Resetting to 0 blocks another summon here until the metadata is changed.
				world.func_72921_c(x, y, z, 0, 2);
				tile.entitySpawnEffect(boss, id);
			}
			
		}
		return true;
	}
	
	public void getItem(int x, int y, int z, World world)
	{
		if(!world.field_72995_K)
		{
			// Sends the message to players within 64 blocks of this block.
			MMM.addMessageWorldDistance(world, x, y, z, 64, "MMM.info.MobDunageonHeroTemple.getitem");
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add(new ItemStack(InstanceDungeonCore.ItemHeroSoures, 1, 0));
			list.add(new ItemStack(InstanceDungeonCore.ItemHeroSoures, 1, 1));
			list.add(new ItemStack(InstanceDungeonCore.ItemHeroSoures, 1, 2));
			list.add(new ItemStack(InstanceDungeonCore.ItemHeroSoures, 1, 3));
			list.add(new ItemStack(InstanceDungeonCore.ItemHeroSoures, 1, 4));
			// The five sources appear 1.5 above the block centre.
			MMM.spawnItemInHolyDevice(world, x + 0.5D, y + 1.5D, z + 0.5D, list, false);
			MMM.playSoundFromServer(world, MMM.getMODID() + ":event.magicbook1", x, y, z, 1.0D, 1.0D, 16.0D);
		}
	}
	
	@Override
	public TileEntity func_149915_a(World world, int data)
	{
		return new TileEntityDungeonItem();
	}
}
