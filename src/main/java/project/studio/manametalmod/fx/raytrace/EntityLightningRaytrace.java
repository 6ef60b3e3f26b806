/*
 * Short-lived entity set at a start point with yaw, pitch and a distance scaled into
 * field_70159_w. It removes itself after a couple of ticks. One constructor takes the position and
 * angles directly. The other copies them from an entity, shifts 0.16 horizontally by yaw and 0.12
 * down, and then re-applies the position with func_70107_b. The overrides return fixed values, and
 * NBT is neither read nor written.
 */
package project.studio.manametalmod.fx.raytrace;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityLightningRaytrace extends Entity {
  public Random field_70146_Z = new Random();
  public Long randLong = this.field_70146_Z.nextLong();

  public EntityLightningRaytrace(World world) {
    super(world);
    this.field_70158_ak = true;
    this.func_70105_a(0.5F, 0.5F);
    this.field_70173_aa = 0;
    this.field_70129_M = 0.0F;
  }

  public EntityLightningRaytrace(World world, Entity player, double distance) {
    super(world);
    this.field_70158_ak = true;
    // Distance is divided by 100 and kept in field_70159_w, so 32.0 becomes 0.32.
    this.field_70159_w = distance / 100.0;
    this.func_70012_b(
        player.field_70165_t,
        player.field_70163_u,
        player.field_70161_v,
        player.field_70177_z,
        player.field_70125_A);
    // Yaw is turned from degrees into radians. At yaw 0, cos is 1 and sin is 0, so X drops by 0.16
    // and Z is unchanged. At yaw 90 the whole shift falls on Z.
    this.field_70165_t -=
        MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
    this.field_70163_u -= 0.12D;
    this.field_70161_v -=
        MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
    this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    this.field_70129_M = 0.0F;
    this.func_70105_a(0.5F, 0.5F);
    this.field_70173_aa = 0;
  }

  public EntityLightningRaytrace(
      World world, double x, double y, double z, float yaw, float pitch, double distance) {
    super(world);
    this.field_70158_ak = true;
    this.func_70012_b(x, y, z, yaw, pitch);
    this.field_70159_w = distance / 100.0;
    this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    this.field_70129_M = 0.0F;
    this.func_70105_a(0.5F, 0.5F);
    this.field_70173_aa = 0;
  }

  @Override
  protected void func_70088_a() {}

  @Override
  public boolean func_70112_a(double distanceSq) {
    return true;
  }

  @Override
  public int func_70070_b(float partialTicks) {
    return 1000;
  }

  @Override
  public float func_70013_c(float partialTicks) {
    return 1000.0F;
  }

  @Override
  public void func_70071_h_() {
    super.func_70071_h_();

    // Counting only the increment below, starting from 0, this check first passes on the third
    // call.
    if (this.field_70173_aa > 1) this.func_70106_y();

    ++this.field_70173_aa;
  }

  @Override
  protected void func_70037_a(NBTTagCompound nbt) {}

  @Override
  protected void func_70014_b(NBTTagCompound nbt) {}
}
