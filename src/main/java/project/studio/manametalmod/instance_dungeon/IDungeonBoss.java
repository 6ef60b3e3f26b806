/*
 * Contract for dungeon mobs that carry a difficulty, a type and an optional enchantment-key
 * effect. The defaults make spawn callbacks no-ops, allow removal, and save the key effect to NBT.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

public interface IDungeonBoss {

    public boolean isBoss();

    public void setIDungeonDifficult(IDungeonDifficult diff);

    public IDungeonDifficult getIDungeonDifficult();

    public long getMobUUID();

    public int getType();

    public void setType(int type);

    public default float getXP() {
        // XP comes from the assigned difficulty, so setIDungeonDifficult must have been called
        // first.
        return this.getIDungeonDifficult().getXP();
    }

    public default void onMobSpawn(int id, World world, int x, int y, int z, TileEntityDungeonItem tileentity,
            int metadata) {

    }

    public default void onMobSpawnFromEgg(World world, double x, double y, double z) {

    }

    public default boolean canRemove(World world, int x, int y, int z, TileEntityDungeonItem tileentity) {
        return true;
    }

    public EntityLivingBase getEntity();

    public InstanceDungeonType getDungeonType();

    public default void saveDungeonNBT(NBTTagCompound nbt) {
        if (this.getKeyEffect() != null) {
            this.getKeyEffect().saveToNBT(nbt);
        }
    }

    public default void readDungeonNBT(NBTTagCompound nbt) {
        // Tag type 10 is a compound. setKeyEffect does nothing by default, so loading only takes
        // effect for implementers that override it.
        if (nbt.func_150297_b("EnchantmentsKeyEffect", 10)) {
            this.setKeyEffect(EnchantmentsKeyEffect.readFromNBT(nbt));
        }
    }

    public default EnchantmentsKeyEffect getKeyEffect() {
        return null;
    }

    public default void setKeyEffect(EnchantmentsKeyEffect keyeffect) {

    }

}
