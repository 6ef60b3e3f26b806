/*
 * Implements one block class shared by many numbered variants of the ancient empire structure,
 * each instance fixed by its ID, which selects shape, collision, break rules and click or contact
 * behavior. Placing the block stamps that ID into a TileEntityAncientEmpireObject, which the click
 * handler later reads and updates. Variant 13 sends qualified players to the empire dimension,
 * variant 1 hurts players on contact, variant 5 opens a rune matrix with a key and rolls a
 * weighted random event, and variant 0 becomes an open door when used with a key. Static helpers
 * fill a 2x2x2 cube with container placeholders that point back at a tile.
 */
package project.studio.manametalmod.world.thuliumempire;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IBlockUnbreakable;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.furniture.TileEntityContainerPlaceholder;

/**
 * 原初魔铠核心区 被附魔的石砖、所有的激活符节点、事件、特殊容器
 *
 */
public class BlockTileEntityAncientEmpireObject extends BlockContainer implements IBlockUnbreakable
{
	/**
	 * Variant number: every branch below switches on it, and it is also the suffix of the block
	 * and texture names.
	 */
	public int ID;
	
	/**
	 * Hardness -1 makes this variant unbreakable by normal mining, unlike the three-argument
	 * constructor, which takes hardness and harvest level from its caller.
	 */
	public BlockTileEntityAncientEmpireObject(int ID)
	{
		super(Material.field_151576_e);
		this.ID=ID;
		func_149663_c("BlockTileEntityAncientEmpireObject_"+this.ID);
		func_149711_c(-1);
		func_149752_b(100000000);
		func_149715_a(1.0F);
		func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", 1);
		func_149647_a(ManaMetalMod.tab_darkmagic);
		func_149658_d(MMM.getMODID() + ":BlockTileEntityAncientEmpireObject_" + ID);
	}
	
	public BlockTileEntityAncientEmpireObject(int ID,int LV,int hard)
	{
		super(Material.field_151576_e);
		this.ID=ID;
		func_149663_c("BlockTileEntityAncientEmpireObject_"+this.ID);
		func_149711_c(hard);
		func_149752_b(100000000);
		func_149715_a(1.0F);
		func_149672_a(field_149769_e);
		this.setHarvestLevel("pickaxe", LV);
		func_149647_a(ManaMetalMod.tab_darkmagic);
		func_149658_d(MMM.getMODID() + ":BlockTileEntityAncientEmpireObject_" + ID);
	}

	/**
	 * On removal, variant 3 triggers a fake explosion and, when the survival factor setting is on,
	 * lowers curse devour by 100 for each player within 8 blocks who has mod data.
	 */
	@Override
	public void func_149749_a(World world, int dx, int dy, int dz, Block block, int data)
	{
		super.func_149749_a(world, dx, dy, dz, block, data);
		if(this.ID==3){
		MMM.fakeExplosion(world, dx, dy, dz, 2, 1000F, true);
		if(M3Config.SurvivalFactor){
		List<EntityPlayer> list=MMM.findPlayers(world, dx, dy, dz, 8);
		for(int s=0;s<list.size();s++){
			ManaMetalModRoot root=MMM.getEntityNBT(list.get(s));
			if(root!=null)root.mana.addcurseDevour(-100);
		}
		}
		}
	}
	
	/**
	 * Only variants 3 and 12 may be broken; every other variant refuses.
	 */
	@Override
	public boolean canBreak(World world, int x, int y, int z, EntityPlayer player)
	{
		if(this.ID==12||this.ID==3)return true;
		return false;
	}
	
	/**
	 * No entity may destroy any variant.
	 */
	@Override
	public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity)
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	/**
	 * Render type -1 skips the standard block model, in line with the block being neither opaque
	 * nor a normal cube.
	 */
	@Override
	public int func_149645_b()
	{
		return -1;
	}
	
	/**
	 * Stretches the selection bounds upward for tall variants: 3 and 7 span three blocks and 9 and
	 * 10 span two. Variants 2, 4 and 5 are a single cube, and any other ID leaves the bounds as
	 * they were.
	 */
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		switch(this.ID)
		{
		case 2:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 3:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 3.0f, 1.0f);
			break;
		case 4:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 5:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
			break;
		case 7:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 3.0f, 1.0f);
			break;
		case 9:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 2.0f, 1.0f);
			break;
		case 10:
			func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 2.0f, 1.0f);
			break;
		}
	}
	
	/**
	 * Fills the seven cells of the 2x2x2 cube spanning x..x+1, y..y+1 and z-1..z, skipping the
	 * origin cell, with placeholders that point at tile.
	 */
	public static void placedBlockConnect(int x,int y,int z,World world,TileEntity tile){
		putContainerPlaceholder(world, x, y+1, z,tile);
		putContainerPlaceholder(world, x+1, y, z-1,tile);
		putContainerPlaceholder(world, x, y, z-1,tile);
		putContainerPlaceholder(world, x+1, y, z,tile);
		putContainerPlaceholder(world, x+1, y+1, z-1,tile);
		putContainerPlaceholder(world, x, y+1, z-1,tile);
		putContainerPlaceholder(world, x+1, y+1, z,tile);
	}
	
	/**
	 * Same pattern as placedBlockConnect, but the cube extends toward z+1 instead of z-1.
	 */
	public static void placedBlockConnectCore(int x,int y,int z,World world,TileEntity tile){
		putContainerPlaceholder(world, x+1, y, z,tile);
		putContainerPlaceholder(world, x, y, z+1,tile);
		putContainerPlaceholder(world, x+1, y, z+1,tile);
		putContainerPlaceholder(world, x+1, y+1, z,tile);
		putContainerPlaceholder(world, x, y+1, z+1,tile);
		putContainerPlaceholder(world, x+1, y+1, z+1,tile);
		putContainerPlaceholder(world, x, y+1, z,tile);
	}
	
	/**
	 * Only when the placeholder block is actually set does it fetch the new tile entity, record
	 * the target's position in it and call update.
	 */
	public static void putContainerPlaceholder(World world, int x, int y, int z, TileEntity target){
		if(world.func_147449_b(x, y, z, FurnitureCore.BlockContainerPlaceholder)){
			TileEntityContainerPlaceholder tile=(TileEntityContainerPlaceholder) world.func_147438_o(x, y, z);
			tile.pos=new Pos(target);
			tile.update();
		}
	}
	
	/**
	 * Variants 0, 1, 4 and 13 have no collision box, so entities move into their space and the
	 * contact handler below can act on them; other variants keep the default box.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		switch(this.ID){
		case 0:
		case 1:
		case 4:
		case 13:
			return null;
		}
		return super.func_149668_a(world, x, y, z);
	}
	
	public boolean func_149678_a(int metadata, boolean data)
    {
        return super.func_149678_a(metadata, data);
    }
	
	public TileEntity func_149915_a(World world, int metadata)
    {
        return new TileEntityAncientEmpireObject();
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
	}
	
	/**
	 * Turns the placer's yaw into a quarter-turn index by computing yaw*4/360, adding 0.5,
	 * flooring and masking to 0..3. Yaw 90 gives floor(1.5)=1; yaw -90 gives floor(-0.5)=-1, and
	 * -1&3=3. The index is stored as metadata with flag 2.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		int angle = MathHelper.func_76128_c((double)(placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		if (angle == 0)
		{
			world.func_72921_c(x, y, z, 0, 2);
		}
		if (angle == 1)
		{
			world.func_72921_c(x, y, z, 1, 2);
		}
		if (angle == 2)
		{
			world.func_72921_c(x, y, z, 2, 2);
		}
		if (angle == 3)
		{
			world.func_72921_c(x, y, z, 3, 2);
		}
		// Copies this variant's ID into the new tile entity so the tile knows which object it is.
		TileEntityAncientEmpireObject tile = (TileEntityAncientEmpireObject) world.func_147438_o(x, y, z);
		tile.objectID = ID;
	}
	
	/**
	 * Variant 13 acts as a portal, on the server only, for players who neither ride nor carry a
	 * rider; variant 1 hurts any player touching it.
	 */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if ((!world.field_72995_K) && (ID == 13) && (entity.field_70154_o == null) && (entity.field_70153_n == null) && (entity instanceof EntityPlayerMP))
		{
			EntityPlayerMP thePlayer = (EntityPlayerMP) entity;
			ManaMetalModRoot root = MMM.getEntityNBT(thePlayer);
			if (root != null){
				// Entry needs career level 100 or more and at least one use of the legend hero
				// biography item.
				if (root.carrer.getLv() >= 100&&root.carrer.AttributesItemUseCount[AttributesItemType.LegendHeroBiography.ordinal()] > 0){
					// While the portal cooldown is running, resetting it to 10 keeps a player who
					// stands in the block from being sent again. Only an expired cooldown outside
					// the empire dimension triggers the transfer, after saving this position as
					// the return point.
					if (thePlayer.field_71088_bW > 0)
					{
						thePlayer.field_71088_bW = 10;
					}
					else if (thePlayer.field_71093_bK != M3Config.WorldAncientEmpireID)
					{
						root.carrer.posWorldThuliumEmpire = new Pos(x, y, z);
						thePlayer.field_71088_bW = 10;
						thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, M3Config.WorldAncientEmpireID,
	                    		new WorldThuliumEmpire.TeleporterDimensionAE(thePlayer.field_71133_b.func_71218_a(M3Config.WorldAncientEmpireID)));
					}
					return;
				}
				// Players who fail the requirements get a message at most once per 20-tick
				// cooldown, with the portal cooldown field serving as the throttle.
				if (thePlayer.field_71088_bW <= 0)
				{
					thePlayer.field_71088_bW = 20;
					MMM.addMessage(thePlayer, "MMM.info.canUseAncientEmpire");
				}
			}
		}
		if ((ID == 1) && (!world.field_72995_K) && ((entity instanceof EntityPlayer)))
		{
			EntityPlayer thePlayer2 = (EntityPlayer) entity;
			thePlayer2.func_85030_a("random.fizz", 1.0F, 1.3F);
			// Each contact deals chaos damage of 30% of max health, e.g. 6 for a player with 20
			// max health.
			thePlayer2.func_70097_a(AttackType.ChaosDamage,thePlayer2.func_110138_aP() * 0.3F);
		}
	}
	
	/**
	 * With the matrix key held, uses up the key, breaks every container placeholder in the
	 * 11x11x11 cube centered here and then the block itself, and rolls an event. Without the key,
	 * only the server shows a hint.
	 */
	public void openMatrix(World world, int x, int y, int z, EntityPlayer player, TileEntityAncientEmpireObject te)
	{
		ItemStack item = player.func_71045_bC();
		if ((item != null) && (item.func_77973_b() == ThuliumEmpireCore.ItemMatrixKey))
		{
			MMM.removePlayerCurrentItem(player);
			
			for(int dx=-5;dx<6;dx++)
			 for(int dy=-5;dy<6;dy++)
			  for(int dz=-5;dz<6;dz++)
				if(world.func_147439_a(x+dx, y+dy, z+dz)==FurnitureCore.BlockContainerPlaceholder){
					MMM.breakBlock(world, x+dx, y+dy, z+dz,false);
				}
			MMM.breakBlock(world, x, y, z,false);
			// Makes up to 512 tries: each picks a random event from the registered list and
			// accepts it when a 0..99 roll is below its weight, so a weight of 25 passes about a
			// quarter of tries. If no try passes, no event opens.
			for (int s = 0; s < 512; s++)
			{
				RuneMatrixEvent RME = MMM.getRandomItemFromList(ManaMetalAPI.RuneMatrixEventList);
				if(world.field_73012_v.nextInt(100)<RME.weights){
					RME.open(te, world, player, x, y, z);
					break;
				}
			}
			return;
		}
		if (!world.field_72995_K)
		{
			MMM.addMessage(player, "MMM.info.openMatrix");
		}
	}
	
	/**
	 * Every click first sets the tile's openTime to 600, even for variants 10 and 11, which then
	 * report the click as unhandled.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntityAncientEmpireObject te = (TileEntityAncientEmpireObject) world.func_147438_o(x, y, z);
		te.openTime = 600;
		if ((this.ID == 10) || (this.ID == 11)) return false;
		if (this.ID == 5)
		{
			openMatrix(world, x, y, z, player, te);
			return true;
		}
		// Variant 12 is checked on the client: it needs a completed multiblock and at least 50
		// soul energy before GUI 273 opens.
		if ((this.ID == 12) && (world.field_72995_K))
		{
			if (!te.isMultipleBlock())
			{
				MMM.addMessage(player, "MMM.info.isMultipleBlock");
				return true;
			}
			if (te.getSoulEnergy().getEnergy() < 50)
			{
				MMM.addMessage(player, "MMM.info.noSoulEnergy");
				return true;
			}
			player.openGui(ManaMetalMod.instance, 273, world, x, y, z);
		}
		// Variant 0, on the server, opens only with the empire key of damage 3. The key is used
		// up, a door sound plays, the block becomes the open castle door with the same facing
		// metadata, and a fresh tile tagged 13 is attached.
		if ((this.ID == 0) && (!world.field_72995_K))
		{
			ItemStack item = player.func_71045_bC();
			if ((item != null) && (item.func_77973_b() == ThuliumEmpireCore.itemThuliumEmpireKey))
			 if (item.func_77960_j() == 3)
			 {
				int metadata = world.func_72805_g(x, y, z);
				MMM.removePlayerCurrentItem(player);
				MMM.playSoundFromServer(world, MMM.getMODID() + ":opendoor", new Pos(player), 1.0D, 1.0D, 10.0D);
				world.func_147465_d(x, y, z, ThuliumEmpireCore.BlockAncientCastleDoorsOpen, metadata, 2);
				TileEntityAncientEmpireObject tile = new TileEntityAncientEmpireObject();
				tile.objectID = 13;
				world.func_147455_a(x, y, z, tile);
			 }
			return true;
		}
		return true;
	}
}
