/*
 * Implements a lockable dungeon chest block backed by a TileEntityDungeonChest, with one block
 * instance per DungeonChestType. Placing it while sneaking locks the tile. A right-click is
 * handled on the server: an unlocked chest opens GUI 28, and a locked one tests the held item. A
 * matching key is consumed and unlocks the chest, while an ItemUnlock tool sends the player a
 * client message with the clamped difficulty, time and risk. Difficulty and needTime live on the
 * block, so every placed chest of a type shares them, while the lock flag lives in each tile.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.network.MessageItemUseClient;
import project.studio.manametalmod.network.PacketHandlerMana;

public class BlockTileEntityMetalDungeonChest extends BlockContainer {

    public DungeonChestType type;
    public int lock = 0;
    public int difficulty = 1;
    public int needTime = 10;

    public BlockTileEntityMetalDungeonChest(DungeonChestType type, int lock, int difficulty, int needTime) {
        super(Material.field_151576_e);
        // Appending the type keeps each chest type's registered name distinct.
        this.func_149663_c("BlockTileEntityMetalDungeonChest" + type.toString());
        this.func_149647_a(ManaMetalMod.tab_Box);
        this.func_149711_c(1.0F);
        this.func_149752_b(100.0F);
        this.func_149715_a(0.0F);
        this.func_149672_a(field_149769_e);
        this.func_149658_d(MMM.getTextureName("BlockTileEntityMetalDungeonChest"));
        this.setHarvestLevel("pickaxe", 0);
        this.type = type;
        this.lock = lock;
        this.difficulty = difficulty;
        this.needTime = needTime;
    }

    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    /**
     * Each placed chest gets its own tile, which holds the lock flag that the activation handler
     * reads.
     */
    public TileEntity func_149915_a(World world, int data) {
        return new TileEntityDungeonChest();
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int data) {
        super.func_149749_a(world, x, y, z, block, data);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase e, ItemStack item) {
        // Runs only on the server and only for player placers; sneaking locks the new chest, and
        // otherwise the lock flag is left as the tile sets it.
        if (!world.field_72995_K && e instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e;
            if (player.func_70093_af()) {
                TileEntityDungeonChest tile = (TileEntityDungeonChest) world.func_147438_o(x, y, z);
                tile.lock = true;
            }
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy,
            float fz) {
        // Clients return true at once so the click is consumed; all lock logic runs on the server.
        if (world.field_72995_K) {
            return true;
        }

        TileEntityDungeonChest tile = (TileEntityDungeonChest) world.func_147438_o(x, y, z);

        if (!tile.lock) {
            player.openGui(ManaMetalMod.instance, 28, world, x, y, z);
        } else {
            ItemStack item = player.func_71045_bC();
            if (item != null) {
                if (item.func_77973_b() == InstanceDungeonCore.ItemDungeonChestKey) {
                    // A key opens only the chest whose type ordinal equals the key's damage value,
                    // so damage 3 fits Heavy.
                    if (item.func_77960_j() == type.ordinal()) {
                        MMM.removePlayerCurrentItem(player);
                        MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":door_open", player, 1D, 1.1F, 5D);
                        tile.lock = false;
                        return true;
                    } else {
                        MMM.addMessage(player, "MMM.info.DungeonChest.nokey", new ItemStack(this).func_82833_r());
                        MMM.playSoundFromServer(world, MMM.getMODID() + ":door_open", player, 1D, 0.5D, 5D);
                        return true;
                    }
                }

                if (item.func_77973_b() instanceof ItemUnlock) {
                    ItemUnlock ULC = (ItemUnlock) item.func_77973_b();
                    ItemUnlock.ItemUnlockEffect IUE = ULC.getEffect(item);
                    if (IUE != null) {
                        // Tool bonuses are subtracted and the results clamped below. Chest
                        // difficulty 600 with tool difficulty 200 gives 400; needTime 10 with tool
                        // time 8 gives 2, which is raised to 5.
                        int difficulty = this.difficulty - IUE.difficulty;
                        int time = this.needTime - IUE.time;
                        if (difficulty < 100) {
                            difficulty = 100;
                        }
                        if (time < 5) {
                            time = 5;
                        }
                        // The cast to EntityPlayerMP relies on the client branch having returned
                        // above.
                        PacketHandlerMana.INSTANCE.sendTo(new MessageItemUseClient(0, x, y, z, difficulty, time, IUE.risk), (EntityPlayerMP) player);
                        return true;
                    }
                }
            }
            // Reached with an empty hand, with an item that is neither key nor tool, or with an
            // ItemUnlock that has no effect.
            MMM.addMessage(player, "MMM.info.DungeonChest.lock", new ItemStack(this).func_82833_r());
            MMM.playSoundFromServer(world, MMM.getMODID() + ":door_open", player, 1D, 0.5D, 5D);
        }
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149734_b(World world, int x, int y, int z, Random random) {
        // Each axis offset is -0.2·r1 + 1.2·r2 with r in [0,1), so particles land roughly -0.2 to
        // 1.2 blocks from the block corner.
        double d0 = (double) x + (-random.nextFloat() * 0.2D + random.nextFloat() * 1.2D);
        double d1 = (double) y + (-random.nextFloat() * 0.2D + random.nextFloat() * 1.2D);
        double d2 = (double) z + (-random.nextFloat() * 0.2D + random.nextFloat() * 1.2D);
        FXHelp.spawnParticle(world, Particle.shining, d0, d1, d2, 0, 0, 0, -1);
    }

}
