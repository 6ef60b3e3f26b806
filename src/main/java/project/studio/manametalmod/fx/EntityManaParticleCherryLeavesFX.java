/*
 * Falling cherry-leaf particle whose texture column is picked once at spawn and never changes.
 * func_70071_h_ does not call super. Each tick it forces the vertical speed to -0.03, so
 * parMotionY never reaches the move. It lets data 0 speed up sideways and ends the particle on the
 * 120-tick counter that getTransparency fades by.
 */
package project.studio.manametalmod.fx;

import net.minecraft.world.World;

public class EntityManaParticleCherryLeavesFX extends EntityManaParticleBaseFX {
  double mx;
  double my;
  double mz;
  int textureX = 0;
  int data = 0;

  public EntityManaParticleCherryLeavesFX(
      World world,
      double posX,
      double posY,
      double posZ,
      double parMotionX,
      double parMotionY,
      double parMotionZ,
      int data) {
    super(world, posX, posY, posZ, parMotionX, parMotionY, parMotionZ);
    this.field_70170_p = world;
    // Column is 3 to 6 inclusive, so leaves differ in look but each keeps its frame.
    this.field_94054_b = 3 + world.field_73012_v.nextInt(4);
    this.field_94055_c = 6;
    this.field_70544_f = 1.0F;
    this.mx = parMotionX;
    this.field_70159_w = parMotionX;
    this.my = parMotionY;
    this.field_70181_x = parMotionY;
    this.mz = parMotionZ;
    this.field_70179_y = parMotionZ;
    this.func_70538_b(597.0F, 597.0F, 597.0F);
    this.field_70145_X = false;
    this.field_70547_e = 120;
    this.data = data;
    // Any data other than 0 keeps parMotionX as a constant drift, because the tick only changes it
    // for data 0.
    if (this.data == 0) {

      this.field_70159_w = 0.01F;
    }
  }

  @Override
  public float getTransparency() {
    // Fully opaque until field_70546_d reaches 113, then 0.1 less per tick down to 0.3 at 119 and
    // 0.1 at 120.
    switch (field_70546_d) {
      case 113:
        return 0.9F;
      case 114:
        return 0.8F;
      case 115:
        return 0.7F;
      case 116:
        return 0.6F;
      case 117:
        return 0.5F;
      case 118:
        return 0.4F;
      case 119:
        return 0.3F;
      case 120:
        return 0.1F;
      default:
        return 1F;
    }
  }

  @Override
  public void func_70071_h_() {
    this.field_70173_aa++;
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    this.field_70181_x = -0.03D;
    if (data == 0) {

      this.field_70159_w *= 1.03F;
      if (this.field_70159_w > 0.2F)
        this.field_70159_w = 0.2F;
    }

    if (this.field_70546_d++ >= this.field_70547_e) {
      this.func_70106_y();
    }
    this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

  }
}
