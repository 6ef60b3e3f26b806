/*
 * Defines a wall painting entity whose picture comes from a fixed table of artworks grouped by
 * item metadata. When placed, the constructor tries every artwork against the wall side and keeps
 * those that fit and share the item's metadata, then picks one at random. func_82328_a turns the
 * chosen art's size and side into a position and a thin bounding box. The art is saved to NBT by
 * title and sent to clients by ordinal together with the block position, and the client rebuilds
 * the box from those values. The server re-checks the supporting wall every 101 ticks and, when
 * the painting is broken or unsupported, drops an item carrying the art's metadata.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.decoration.Decoration;

public class EntityPaintingM3 extends EntityHanging implements IEntityAdditionalSpawnData
{
    /**
     * Chosen artwork; the size getters read it, so it must be set before func_82328_a runs.
     */
    public EntityPaintingM3.EnumArtM3 art;
    /**
     * Tick counter for the periodic wall check in func_70071_h_.
     */
    public int field_70520_f;

    /**
     * Used when the entity is loaded or built on the client; art stays unset until func_70037_a or
     * readSpawnData fills it.
     */
    public EntityPaintingM3(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70129_M = 0.0F;
        this.field_70168_am = Entity.EnumEntitySize.SIZE_3;
        // This weight of 3 also scales the range computed in func_70112_a.
        field_70155_l=3;
    }
    
    public EntityPaintingM3(World world, int x, int y, int z, int side, int metadata)
    {
        super(world, x, y, z, side);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70129_M = 0.0F;
        this.field_70168_am = Entity.EnumEntitySize.SIZE_3;
        field_70155_l=3;
        // Each artwork is tried in turn: setting art and calling func_82328_a rebuilds the box for
        // that size, so func_70518_d can test it against the wall.
        ArrayList arraylist = new ArrayList();
        EntityPaintingM3.EnumArtM3[] aenumart = EntityPaintingM3.EnumArtM3.values();
        int k = aenumart.length;

        for (int l = 0; l < k; ++l)
        {
            EntityPaintingM3.EnumArtM3 enumart = aenumart[l];
            this.art = enumart;
            this.func_82328_a(side);

            if (this.func_70518_d()&&canArt(metadata,enumart))
            {
                arraylist.add(enumart);
            }
        }

        // If nothing fits, art is left at the last constant tried, Alicia2, whatever the metadata.
        if (!arraylist.isEmpty())
        {
            this.art = (EntityPaintingM3.EnumArtM3)arraylist.get(this.field_70146_Z.nextInt(arraylist.size()));
        }

        // Runs again with the final art, because the loop left the position and box sized for the
        // last artwork tested.
        this.func_82328_a(side);
    }
    
    /**
     * For example, metadata 1 matches only Anok1, Anok2 and Anok3.
     */
    public boolean canArt(int metadata, EnumArtM3 enumart){
	    return enumart.metadata==metadata;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_145770_h(double x, double y, double z)
    {
        // Squared distance from the given point to the entity, so no square root is needed.
        double d3 = this.field_70165_t - x;
        double d4 = this.field_70163_u - y;
        double d5 = this.field_70161_v - z;
        double d6 = d3 * d3 + d4 * d4 + d5 * d5;
        return this.func_70112_a(d6);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distanceSq)
    {
        // Average edge length of the box times 64 times the weight of 3, compared squared; an
        // average edge of 1.0 gives a range of 192 blocks.
        double d1 = this.field_70121_D.func_72320_b();
        d1 *= 64.0D*field_70155_l;
        return distanceSq < d1 * d1;
    }
    @Override
    public void func_82328_a(int side)
    {
        this.field_82332_a = side;
        this.field_70126_B = this.field_70177_z = side * 90;
        float f = (float)this.func_82329_d();
        float f1 = (float)this.func_82330_g();
        float f2 = (float)this.func_82329_d();
         // Sides 0 and 2 face along z, so the depth f2 is flattened and the yaw comes from the
         // Direction table; sides 1 and 3 face along x, so f is flattened and keep yaw side*90.
         if(side != 2 && side != 0)
        {
            f=0.5F;
        }
        else
        {
            f2 = 0.5F;
            this.field_70177_z = this.field_70126_B = (float)(Direction.field_71580_e[side] * 90);
        }
         // Pixel sizes become half-extents in blocks (16 pixels per block, halved), so 64 pixels
         // gives 2.0.
         f /= 32.0F;
         f1 /= 32.0F;
        f2 /= 32.0F;
        float f3 = (float)this.field_146063_b + 0.5F;
        float f4 = (float)this.field_146064_c + 0.5F;
        float f5 = (float)this.field_146062_d + 0.5F;
        // The centre is pushed from the block centre by 0.5625 along the side's axis, which places
        // the art against the block face.
        float f6 = 0.5625F;

        if (side == 2)
        {
            f5 -= f6;
        }

        if (side == 1)
        {
            f3 -= f6;
        }

        if (side == 0)
        {
            f5 += f6;
        }

        if (side == 3)
        {
            f3 += f6;
        }

        // Shifts the art sideways along the wall in a direction set by the side; widths of 48 and
        // 80 get no shift.
        if (side == 2)
        {
            f3 -= this.side_datas(this.func_82329_d());
        }

        if (side == 1)
        {
            f5 +=this.side_datas(this.func_82329_d());
        }

        if (side == 0)
        {
            f3 += this.side_datas(this.func_82329_d());
        }

        if (side == 3)
        {
            f5 -= this.side_datas(this.func_82329_d());
        }

        // For even-sized art (32, 64 or 96 pixels), the centre sits on a block edge, so it is moved
        // half a block.
        f4 +=this.side_datas(this.func_82330_g());
        // Example: Dragon4 (64x64) on side 2 at block (10, 20, 30) starts at (10.5, 20.5, 30.5),
        // then moves to z 29.9375, x 10.0 and y 21.0.
        this.func_70107_b((double)f3, (double)f4, (double)f5);
        // The negative padding shrinks each half-extent by 1/32 block; in that example the box
        // runs in x from 8.03125 to 11.96875.
        float f7 = -0.03125F;
        this.field_70121_D.func_72324_b((double)(f3 - f - f7), (double)(f4 - f1 - f7), (double)(f5 - f2 - f7), (double)(f3 + f + f7), (double)(f4 + f1 + f7), (double)(f5 + f2 + f7));
    }
    
    // Extra half-block offset for sizes of 32, 64 and 96 pixels
    private float side_datas(int i) {
        float iff=0.0F;
        if(i==32)
        {
            iff=0.5F;
        }else if(i==64||i==96)
        {
            iff=0.5F;
        }
        
	    // Any other size, such as 16, 48 or 80, returns 0.
	    return iff;
    }

    /**
     * Movement and velocity calls are ignored, so the painting cannot be pushed off its spot.
     */
    @Override
    public void func_70091_d(double x, double y, double z) {}

    @Override
    public void func_70024_g(double x, double y, double z) {}

    /**
     * Position updates through this method are ignored too.
     */
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {}

    protected boolean func_142008_O()
    {
        return false;
    }

    @Override
    public void func_70071_h_() {
        // Keeps the previous position equal to the current one, since the painting never moves.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // Post-increment means the check fires when the counter was 100, so every 101 ticks on the
        // server; on the client the counter only grows.
        if (this.field_70520_f++ == 100 && !this.field_70170_p.field_72995_K)
        {
            this.field_70520_f = 0;

            if (!this.field_70128_L && !this.func_70518_d())
            {
                // Marks the painting dead, then drops its item and plays the break sound through
                // func_110128_b with no breaking entity.
                this.func_70106_y();
                this.func_110128_b((Entity)null);
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        // Saves by title rather than ordinal, so reordering the enum keeps saved paintings intact.
        tag.func_74778_a("Motive", this.art.title);
        super.func_70014_b(tag);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        String s = tag.func_74779_i("Motive");
        EntityPaintingM3.EnumArtM3[] aenumart = EntityPaintingM3.EnumArtM3.values();
        int i = aenumart.length;

        for (int j = 0; j < i; ++j)
        {
            EntityPaintingM3.EnumArtM3 enumart = aenumart[j];

            // Titles are unique, so at most one constant matches.
            if (enumart.title.equals(s))
            {
                this.art = enumart;
            }
        }

        // A missing or unknown title falls back to Dragon1 when no art was set before.
        if (this.art == null)
        {
            this.art = EntityPaintingM3.EnumArtM3.Dragon1;
        }

        super.func_70037_a(tag);
    }

    @Override
    public int func_82329_d() {
	    return this.art.sizeX;
    }

    @Override
    public int func_82330_g() {
	    return this.art.sizeY;
    }

    @Override
    public void func_110128_b(Entity entity) {

        // The dropped item's damage value is the art's metadata, so placing it again picks from
        // the same group.
        this.func_70099_a(new ItemStack(Decoration.ItemHangingEntityM31, 1, this.art.metadata), 0.0F);
        field_70170_p.func_72956_a(this, MMM.getMODID()+":paint_break", 1.0F, 1.0F);
        
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // An invulnerable painting ignores the hit and reports false.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            // Only the server breaks the painting, and a painting already marked dead is skipped.
            if (!this.field_70128_L && !this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();
                this.func_70018_K();
                this.func_110128_b(source.func_76346_g());
                field_70170_p.func_72956_a(this, MMM.getMODID()+":paint_break", 1.0F, 1.0F);
            }

            // Also returns true on the client, where nothing is changed.
            return true;
        }
    }
    /**
     * Each constant holds a title, a width and height in pixels, two offsets, and the metadata
     * group it belongs to.
     */
    public static enum EnumArtM3
    {
        Dragon1("Dragon1", 16, 16, 0, 0, 0),
        Dragon2("Dragon2", 16, 16, 16, 0, 0),
        Dragon3("Dragon3", 16, 16, 32, 0, 0),
        Dragon4("Dragon4", 64, 64, 0, 192, 0),
        Alicia("Alicia", 64, 64, 64, 192, 0),
        Anok1("Anok1", 16, 16, 48, 0, 1),
        Anok2("Anok2", 48, 96, 0, 16, 1),
        Anok3("Anok3", 80, 64, 0, 112, 1),
        RLuo1("RLuo1", 16, 16, 64, 0, 2),
        RLuo2("RLuo2", 16, 16, 80, 0, 2),
        RLuo3("RLuo3", 16, 16, 96, 0, 2),
        RLuo4("RLuo4", 16, 16, 112, 0, 2),
        RLuo5("RLuo5", 16, 16, 128, 0, 2),
        RLuo6("RLuo6", 16, 16, 144, 0, 2),
        RLuo7("RLuo7", 64, 64, 128, 192, 2),
        RLuo8("RLuo8", 64, 64, 192, 192, 2),
        RedMoon1("RedMoon1", 16, 16, 160, 0, 3),
        RedMoon2("RedMoon2", 96, 64, 80, 112, 3),
        RedMoon3("RedMoon3", 64, 64, 48, 16, 3),
        Dragon5("Dragon5", 64, 64, 112, 16, 4),
        Alicia2("Alicia2", 64, 64, 176, 112, 4);

        /**
         * Holds 13, the length of its literal, which is not one of this enum's titles.
         */
        public static final int maxArtTitleLength = "SkullAndRoses".length();
        public final String title;
        public final int sizeX;
        public final int sizeY;
        public final int offsetX;
        public final int offsetY;

		public final int metadata;

        private EnumArtM3(String title, int sizeX, int sizeY, int offsetX, int offsetY,int metadata)
        {
            this.title = title;
            this.sizeX = sizeX;
            this.sizeY = sizeY;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.metadata = metadata;
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
    	// Five ints, read back in the same order by readSpawnData; the ordinal ties both sides to
    	// the same enum order.
    	buffer.writeInt(this.art.ordinal());
    	buffer.writeInt(this.field_82332_a);
    	buffer.writeInt(this.field_146063_b);
    	buffer.writeInt(this.field_146064_c);
    	buffer.writeInt(this.field_146062_d);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
    	this.art=EntityPaintingM3.EnumArtM3.values()[additionalData.readInt()];
    	this.field_82332_a=additionalData.readInt();
    	this.field_146063_b=additionalData.readInt();
    	this.field_146064_c=additionalData.readInt();
    	this.field_146062_d=additionalData.readInt();
    	// Rebuilds the position and bounding box on the client from the received side and block
    	// position.
    	this.func_82328_a(this.field_82332_a);
    }
}
