/*
 * Implements a trapdoor whose whole state lives in block metadata: bit 8 marks the upper half, bit
 * 4 marks it open, and the low two bits give its facing. Block bounds are fields on the one shared
 * block instance, so each hook that selects, collides or ray-traces first reloads them from the
 * metadata at that position through setDoorType. Right-clicks and redstone changes flip bit 4 in
 * place. onBlockPlacedDoor works out the metadata a newly placed door starts with.
 */
package project.studio.manametalmod.newmc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class BlockTrapDoorM3 extends BlockTrapDoor {
    public static boolean disableValidation = false;
    /**
     * Starts with full-cube bounds, which setDoorType replaces per position, and sets hardness 3.0
     * and the unlocalized name name plus "_trapdoor".
     */
    public BlockTrapDoorM3(Material mat,String name) {
        super(mat);
        float f = 0.5F;
        float f1 = 1.0F;
        this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f1, 0.5F + f);
        this.func_149647_a(ManaMetalMod.tab_NewMinecraft);
        this.func_149663_c(name+"_trapdoor");
        this.func_149658_d(MMM.getTextureName(name));
        this.func_149711_c(3.0F);
    }
    /**
     * Not opaque and not rendered as a normal cube, so faces behind the thin slab still draw.
     */
    @Override
    public boolean func_149662_c(){return false;}
    @Override
    public boolean func_149686_d(){return false;}
    @Override
    public boolean func_149655_b(IBlockAccess world, int x, int y, int z)
    {
        // Reports the block as passable for movement checks only while the open bit is clear.
        return !canOpen(world.func_72805_g(x, y, z));
    }
    @Override
    public int func_149645_b()
    {
        return 0;
    }
    /**
     * Bounds are reloaded from this position's metadata first, otherwise the outline would use
     * whatever door was last sized.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
    {
        func_149719_a(world, x, y, z);
        return super.func_149633_g(world, x, y, z);
    }

    /**
     * Same reload as the selection box, so collision matches the open or closed shape here.
     */
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z){
        func_149719_a(world, x, y, z);
        return super.func_149668_a(world, x, y, z);
    }
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z){setDoorType(world.func_72805_g(x, y, z));}

    /**
     * Item form is a thin horizontal slab centred vertically, from y 0.40625 to 0.59375.
     */
    @Override
    public void func_149683_g(){
        float f = 0.1875F;
        this.func_149676_a(0.0F, 0.5F - f / 2.0F, 0.0F, 1.0F, 0.5F + f / 2.0F, 1.0F);
    }
    // Bit 8: top half, bit 4: open, bits 0-1: facing
    public void setDoorType(int data){
        // Slab thickness as a fraction of a block, 3/16.
        float thickness = 0.1875F;
        if ((data & 8) != 0)
            this.func_149676_a(0.0F, 1.0F - thickness, 0.0F, 1.0F, 1.0F, 1.0F);
        else
            this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, thickness, 1.0F);

        // An open door overrides the flat slab with a full-height vertical slab against one side
        // chosen by facing; for example data 13 (8|4|1) gives z from 0 to 0.1875.
        if (canOpen(data))
        {
            if ((data & 3) == 0)
                this.func_149676_a(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
            if ((data & 3) == 1)
                this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
            if ((data & 3) == 2)
                this.func_149676_a(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            if ((data & 3) == 3)
                this.func_149676_a(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
        }
    }

    /**
     * Left-clicking does nothing.
     */
    @Override
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player){
    }
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float subX, float subY, float subZ){
        // Iron-material trapdoors ignore right-clicks but still report the click handled, so only
        // redstone moves them.
        if (this.field_149764_J == Material.field_151573_f)
        {
            return true;
        } else
        {
            int oldMetadata = world.func_72805_g(x, y, z);
            // XOR with 4 toggles only the open bit and keeps half and facing.
            int metadata = oldMetadata ^ 4;
            // Flag 2 sends the change to clients; the sound chosen on the next line follows the
            // new state.
            world.func_72921_c(x, y, z, metadata, 2);
            if(canOpen(metadata)) world.func_72980_b(x, y, z, MMM.getMODID()+":trapdoor_open", 1.0F, 1.0F,false);
            else world.func_72980_b(x, y, z, MMM.getMODID()+":trapdoor_close", 1.0F, 1.0F,false);
            return true;
        }
    }
    public void onRedstone(World world, int x, int y, int z, boolean isPowered){
        int metadata = world.func_72805_g(x, y, z);
        boolean isOpen = (metadata & 4) > 0;

        // Toggles only when the open state disagrees with power, so repeated updates at the same
        // power level do nothing.
        if (isOpen != isPowered){
            world.func_72921_c(x, y, z, metadata ^ 4, 2);
            MMM.playSoundFromServer(world, MMM.getMODID()+":trapdoor_open", x, y, z, 1, 1, 10);
        }
    }
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block){
        // Runs only on the server; clients get the change through the metadata update.
        if (!world.field_72995_K){
            int metadata = world.func_72805_g(x, y, z);
            int attachX = x;
            int attachZ = z;

            if ((metadata & 3) == 0){
                attachZ = z+1;
            }
            if ((metadata & 3) == 1){
                attachZ = z+-1;
            }
            if ((metadata & 3) == 2){
                attachX = x+1;
            }
            if ((metadata & 3) == 3){
                attachX = x-1;
            }

            boolean powered = world.func_72864_z(x, y, z);

            // An unpowered door reacts only when the neighbour can provide power, so a
            // non-redstone neighbour change never closes an open door.
            if (powered || block.func_149744_f()){
                onRedstone(world, x, y, z, powered);
            }

        }
    }

    /**
     * Bounds reloaded before the ray trace so clicks hit the actual slab.
     */
    @Override
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 subX, Vec3 subY){
        func_149719_a(world, x, y, z);
        return super.func_149731_a(world, x, y, z, subX, subY);
    }
    @Override
    public void func_149714_e(World world, int x, int y, int z, int integer){
    }
    /**
     * Returns metadata 0 from the standard placement hook; onBlockPlacedDoor holds the real
     * placement logic.
     */
    @Override
    public int func_149660_a(World world, int x, int y, int z, int integer, float subX, float subY, float subZ, int getFullMetadata){
        return 0;
    }

    /**
     * Allows placement against any side.
     */
    public boolean func_149707_d(World world, int x, int y, int z, int integer){
        return true;
    }
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack){
    }
    /**
     * Sides 2 to 5 map to facings 0 to 3; any other side starts at 0.
     */
    public int onBlockPlacedDoor(World world, int x, int y, int z, int side, float subX, float subY, float subZ, EntityPlayer player){
        int metadata = 0;
        if(side==2) metadata=0;
        if(side==3) metadata=1;
        if(side==4) metadata=2;
        if(side==5) metadata=3;

        // Clicking a side face above its midpoint places the door in the upper half.
        if (side != 1 && side != 0 && subY >.5f)
        {
            metadata |= 8;
        }
        // Player yaw turned into quarter turns: yaw 90 gives floor(1.5) = 1.
        int getFullMetadata = MathHelper.func_76128_c((double)(player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        // Placing on the top face picks facing from yaw, mapping 0, 1, 2, 3 to 0, 3, 1, 2, so yaw
        // 90 returns 3.
        if (side == 1)
        {
            if (getFullMetadata == 0)return 0;
            if (getFullMetadata == 1)return 3;
            if (getFullMetadata == 2)return 1;
            if (getFullMetadata == 3)return 2;
        }
        // The bottom face uses the same mapping with bit 8 set, giving 8, 11, 9, 10.
        if (side == 0)
        {
            if (getFullMetadata == 0)return 8;
            if (getFullMetadata == 1)return 11;
            if (getFullMetadata == 2)return 9;
            if (getFullMetadata == 3)return 10;
        }

        return metadata;
    }

    /**
     * True when bit 4, the open flag, is set.
     */
    public static boolean canOpen(int data)
    {
        return (data & 4) != 0;
    }
    private static boolean canAddDoors(Block block){
        return true;
    }
}
