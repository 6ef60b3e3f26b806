/*
 * A mutable triple of double coordinates: add and from change this object's own fields and return
 * it so calls can chain, while clone gives a separate copy, which is complete because every field
 * is a primitive.
 */
package project.studio.manametalmod.core;

import net.minecraft.entity.Entity;

public class FloatingPos implements Cloneable{
public   double dx, dy, dz;
  
  public  FloatingPos(double dx, double dy, double dz) {
      this.dx = dx; 
      this.dy = dy; 
      this.dz = dz;
  }

  public  FloatingPos() {}

  public  Vector3D toVector() { 
      return new Vector3D(dx, dy, dz); 
  }

  public FloatingPos add(FloatingPos vec) {
      dx += vec.dx;
      dy += vec.dy;
      dz += vec.dz;
      return this;
  }

  public FloatingPos add(Vector3D vec) {
      dx += vec.x;
      dy += vec.y;
      dz += vec.z;
      return this;
  }

  public FloatingPos from(Entity entity) {
      dx = entity.field_70165_t;
      dy = entity.field_70163_u;
      dz = entity.field_70161_v;
      return this;
  }

  public int hashCode() {
      // The hash is the product of the coordinates cut to an int, so (2, 3, 0.5) gives 3 and any
      // position with a zero coordinate gives 0.
      return (int)(dx * dy * dz);
  }

  public String toString() {
      return "dx : " + dx + " dy : " + dy + " dz : " + dz;
  }
  
  @Override
  public FloatingPos clone() {
    try {
        return (FloatingPos) super.clone();
    }
    catch (CloneNotSupportedException e) {
        throw new Error(e);
    }
}
}
