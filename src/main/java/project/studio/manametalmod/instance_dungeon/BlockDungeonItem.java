/*
 * Unbreakable, drop-less dungeon block whose right-click behaviour is chosen by the DBFT function
 * type and DungeonType stored in its TileEntityDungeonItem. Each block gets that tile from
 * func_149915_a. The activation handler relies on the tile being there and only acts on the
 * server. Depending on the function type, it summons a boss when the held key matches the dungeon,
 * heals once and then switches itself to an exhausted state, sets a respawn point, or teleports
 * the player. It also consumes a key to switch an Atlantis crystal into its effect state.
 * Left-clicking a block with metadata 14 removes it.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossBloodDragon;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.BossDoomsDragon;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.farming.FarmCore;

public class BlockDungeonItem extends BlockBaseSub implements ITileEntityProvider
{

	public BlockDungeonItem()
	{
		// The count 16 and the name go to BlockBaseSub; metadata 6 and 14 get special handling
		// further down.
		super(Material.field_151573_f, 16, "BlockDungeonItem");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness -1 keeps players from mining the block, and the huge resistance set next keeps
		// explosions from removing it.
		this.func_149711_c(-1);
		
		this.func_149752_b(80000000);
	}
	
	@Override
	public void func_149699_a(World world, int x, int y, int z,
			EntityPlayer player)
	{
		super.func_149699_a(world, x, y, z, player);
		int data = world.func_72805_g(x, y, z);
		// Only metadata 14 can be removed by a left click; every other variant just gets the
		// superclass behaviour.
		if(data == 14) MMM.breakBlock(world, x, y, z,false);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,
			int metadata, int fortune)
	{
		// The list is always empty, so breaking the block never yields items.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		return drops;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// All effects run on the server only, but the method still returns true on both sides so
		// the click counts as handled and the held item is not used.
		if(!world.field_72995_K)
		{
			int data = world.func_72805_g(x, y, z);
			ItemStack items = player.func_71045_bC();
			// The cast assumes the tile created by func_149915_a is present; without it, reading
			// tile.DBFT throws NullPointerException.
			TileEntityDungeonItem tile = (TileEntityDungeonItem)world.func_147438_o(x, y, z);
			
			// root may be null; only the Medical branch checks it before use.
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			switch(tile.DBFT)
			{
			case BossSummon:
				// Each check pairs the held item with the tile's dungeon type, and the first match
				// wins. The boss copies difficulty and mob uuid from the tile, goes to
				// spawnBossSacrifice with a sound key, and the method returns. For example,
				// ItemDarkDragon used on a RoseTallTower block matches nothing and ends at the
				// message below.
				if(items != null)
				{
					if(items.func_77973_b() == LapudaCore.ItemKeyRoll && tile.DungeonType == InstanceDungeonType.RoseTallTower)
					{
						BossMasadabah boss = new BossMasadabah(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss14");
						return true;
					}

					if(items.func_77973_b() == LapudaCore.ItemKeyRoll2&& tile.DungeonType == InstanceDungeonType.RoseTallTower)
					{
						BossMasadabahHard boss = new BossMasadabahHard(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss27");
						return true;
					}
					
					if(items.func_77973_b() == FestivalCore.ItemPumpkinBanner && tile.DungeonType == InstanceDungeonType.RoseTallTower)
					{
						MobHalloween boss = new MobHalloween(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						// This mob also records the block centre as its door position and a spawn
						// count computed from the surroundings of this block.
						boss.possapwndoor = new Pos(x + 0.5F, y + 0.5F, z + 0.5F);
						boss.spwnCount = MobHalloween.spawnCount(world, x, y, z);
						tile.spawnBossSacrifice(boss,player,"event.boss5");
						return true;
					}
				
					
					if(items.func_77973_b() == LapudaCore.ItemDarkDragon && tile.DungeonType == InstanceDungeonType.SkyTower)
					{
						BossDarkDragon boss = new BossDarkDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss15");
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemPhoenix && tile.DungeonType == InstanceDungeonType.SkyTower)
					{
						BossPhoenix boss = new BossPhoenix(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss15");
						return true;
					}
					

					if(items.func_77973_b() == LapudaCore.ItemBossStartDragonKey && tile.DungeonType == InstanceDungeonType.SkyTower)
					{
						BossStartDragon boss = new BossStartDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss15");
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemBossBloodDragon && tile.DungeonType == InstanceDungeonType.SkyTower)
					{
						BossBloodDragon boss = new BossBloodDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss16");
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemTimeBoss && tile.DungeonType == InstanceDungeonType.SkyTower)
					{
						BossTime boss = new BossTime(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss19");
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemMirrorBoss && tile.DungeonType == InstanceDungeonType.SkyTower)
					{
						BossMirror boss = new BossMirror(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss,player,"event.boss20");
						return true;
					}
					
					
					
					// WolfPalace accepts any of three keys: the white wolf tail, Pineapple with
					// damage 1, or ItemAuthorDrops with damage 44, with stacks compared while
					// ignoring NBT.
					if(tile.DungeonType == InstanceDungeonType.WolfPalace  
							&& (items.func_77973_b() == InstanceDungeonCore.ItemWhiteWolfTail
							|| MMM.isItemStackEqualNoNBT(items,new ItemStack(FarmCore.Pineapple,1,1))
							|| MMM.isItemStackEqualNoNBT(items, new ItemStack(ItemCraft10.ItemAuthorDrops,1,44))))
					{
						// The 5 is passed both to the constructor and to entitySpawnEffect; the
						// grey-tail branch below uses 6 in the same two places.
						MobDunageonWolf boss = new MobDunageonWolf(world, tile.getDiff(), 5, tile.getMobuuid());
						boss.Difficult = tile.getDiff();
						boss.mobuuid  = tile.getMobuuid();
						tile.entitySpawnEffect(boss, 5);
						
						// A null sound key is passed, unlike the Lapuda bosses above.
						tile.spawnBossSacrifice(boss,player,null);
						return true;
					}
					
					if(items.func_77973_b() == InstanceDungeonCore.ItemGrayWolfTail 
							&& tile.DungeonType == InstanceDungeonType.WolfPalace)
					{
						MobDunageonWolf boss = new MobDunageonWolf(world, tile.getDiff(), 6, tile.getMobuuid());
						boss.Difficult = tile.getDiff();
						boss.mobuuid  = tile.getMobuuid();
						tile.entitySpawnEffect(boss, 6);
						tile.spawnBossSacrifice(boss,player,null);
						return true;
					}
					
					if(items.func_77973_b() == InstanceDungeonCore.darkBossKeyTrue 
							&& tile.DungeonType == InstanceDungeonType.DarkDungeon)
					{
						MobDunageonDark boss = new MobDunageonDark(world, tile.getDiff(), 6, tile.getMobuuid());
						boss.Difficult = tile.getDiff();
						boss.mobuuid  = tile.getMobuuid();
						tile.entitySpawnEffect(boss, 6);
						tile.spawnBossSacrifice(boss,player,null);
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemDDragonBoss && tile.DungeonType == InstanceDungeonType.BlackCastle)
					{
						BossDoomsDragon boss = new BossDoomsDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();						
						tile.spawnBossSacrifice(boss,player,"event.boss25");
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemTimeBossTrue && tile.DungeonType == InstanceDungeonType.TrialTower)
					{
						BossTimeHard boss = new BossTimeHard(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						
						tile.spawnBossSacrifice(boss,player,"event.boss29");
						return true;
					}
					
					if(items.func_77973_b() == LapudaCore.ItemBossAstrid && tile.DungeonType == InstanceDungeonType.RoseGarden)
					{
						BossAstrid boss = new BossAstrid(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						
						tile.spawnBossSacrifice(boss,player,"event.boss30");
						return true;
					}
					
					
					// Reached only when an item is held but matches no item/dungeon pair; an empty
					// hand gets no message at all.
					MMM.addMessage(player, "MMM.info.needItemKeyRoll");
				}
				break;
			case Medical:
				// Sets the block metadata to 1, with flag 2 so clients get the change.
				world.func_72921_c(x, y, z, 1, 2);
				if(root != null)
				{
					// The user's temperature is reset to 36 and 500 water is added. The player
					// also gains 5 food with 1.0 saturation and has any fire put out.
					root.mana.setTemperature(36.0F);
					root.mana.addWater(500);
					player.func_71024_bL().func_75122_a(5, 1.0F);
					player.func_70066_B();
				}
				// Heals by 1.0 every player or IFriendly living entity within radius 8 of the
				// user, the user included.
				List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
				int size = list.size();
				for(int s = 0;s < size;s++)
				{
					EntityLivingBase entity = list.get(s);
					if(entity instanceof EntityPlayer || entity instanceof IFriendly) MMM.healEntity(entity, 1.0F);
				}
				// Switching to InvalidMedical makes the heal single-use; later clicks fall to the
				// no-heal message.
				tile.DBFT = DungeonBlockFunctionType.InvalidMedical;
				MMM.playSoundFromServer(world, MMM.getMODID()+":heal", player, 1D, 1D,10D);
				break;
			case InvalidMedical:
				MMM.addMessage(player, "MMM.BlockDungeonItem.no.heal");
				break;
			case ReSpawnPoint:
				// Takes the player's current block coordinates and stores them as a forced spawn
				// point for the dimension M3Config.WorldInstanceDungeonID.
				ChunkCoordinates chunkcoordinates = player.func_82114_b();
				chunkcoordinates.func_71571_b(chunkcoordinates.field_71574_a, chunkcoordinates.field_71572_b, chunkcoordinates.field_71573_c);
				player.setSpawnChunk(chunkcoordinates, true, M3Config.WorldInstanceDungeonID);
				if(!world.field_72995_K) MMM.addMessage(player, "MMM.info.BlockTileEntityCrystalPowerZ.0");
				break;
			case UpTeleport:
				// Scans the 127 blocks directly above and teleports the player to the centre two
				// blocks above the first Blocks.field_150368_y found. For example, a marker at
				// y+10 lands the player at y+12. With no marker, nothing happens.
				for(int s = 1;s < 128;s++)
				{
					Block blockCache = world.func_147439_a(x, y + s, z);
					if(blockCache == Blocks.field_150368_y)
					{
						MMM.teleport(player, (x + 0.5D), (y + s + 2), (z + 0.5D));
						break;
					}
				}
				break;
			case AtlantisCrystal:
				// Only an AtlantisCore.keyDragonDoor with damage 0, used on a DragonDoor block,
				// works. It is consumed, the type becomes AtlantisCrystalEffect, and data1 is
				// reset to 0 before update_data is called.
				if(	items != null && items.func_77973_b() == AtlantisCore.keyDragonDoor &&
						items.func_77960_j() == 0 
						&& tile.DungeonType == InstanceDungeonType.DragonDoor)
				{
					tile.DBFT = DungeonBlockFunctionType.AtlantisCrystalEffect;
					tile.data1 = 0;
					tile.update_data();
					MMM.removePlayerCurrentItem(player);
				}
				break;
			case DungeonTeleport:
				switch(tile.DungeonType)
				{
				case DragonDoor:
					// A fixed offset of 14 up and 13 toward negative z, centred on the block;
					// other dungeon types do nothing.
					MMM.teleport(player, (x + 0.5D),(y + 14),(z - 13 + 0.5D));
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
		}
		return true;
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		super.func_149651_a(iconRegister);
		// Assigned after the superclass registration and read by func_149691_a only for the top
		// and bottom of metadata 6.
		field_149761_L = iconRegister.func_94245_a(MMM.getMODID() + ":" + "blockDeepStoneBirck4");
	}

	@Override
    public IIcon func_149691_a(int side, int meta)
    {
        // Every other side/metadata pair uses the superclass icon.
        if (meta == 6 && (side == 0 || side == 1))
        {
            return this.field_149761_L;
        }
    	return super.func_149691_a(side,meta);
   
     }
    
	@Override
	public TileEntity func_149915_a(World world, int data)
	{
		return new TileEntityDungeonItem();
	}
	
	@Override
    public boolean func_149686_d()
    {
        // Not rendered as a full cube, and together with the non-opaque flag below, neighbouring
        // faces stay drawn.
        return false;
    }
	
	@Override
	public boolean func_149662_c()
    {
        return false;
    }
}
