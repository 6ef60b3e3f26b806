/*
 * Hostile mob that meets IDungeonBoss with fixed defaults. It is not a boss, has null difficulty
 * and dungeon type, and reports UUID and type 0. Its setters ignore their input, and it returns
 * itself as the entity. Only keyeffect holds real state. Save and load each run the inherited data
 * first and then the dungeon data, in the same order.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

public class BaseDungeonMob extends EntityMob implements IDungeonBoss {

  public BaseDungeonMob(World world) {
    super(world);
  }

  @Override
  public void func_70014_b(NBTTagCompound nbt) {
    super.func_70014_b(nbt);
    this.saveDungeonNBT(nbt);
  }

  @Override
  public void func_70037_a(NBTTagCompound nbt) {
    super.func_70037_a(nbt);
    this.readDungeonNBT(nbt);
  }

  @Override
  public boolean isBoss() {

    return false;
  }

  /**
   * Discards its argument, so getIDungeonDifficult keeps returning null.
   */
  @Override
  public void setIDungeonDifficult(IDungeonDifficult diff) {}

  @Override
  public IDungeonDifficult getIDungeonDifficult() {

    return null;
  }

  @Override
  public long getMobUUID() {

    return 0;
  }

  @Override
  public int getType() {

    return 0;
  }

  @Override
  public void setType(int type) {}

  @Override
  public EntityLivingBase getEntity() {

    return this;
  }

  @Override
  public InstanceDungeonType getDungeonType() {

    return null;
  }

  public EnchantmentsKeyEffect keyeffect;

  @Override
  public EnchantmentsKeyEffect getKeyEffect() {

    return this.keyeffect;
  }

  @Override
  public void setKeyEffect(EnchantmentsKeyEffect keyeffect) {

    this.keyeffect = keyeffect;
  }
}
