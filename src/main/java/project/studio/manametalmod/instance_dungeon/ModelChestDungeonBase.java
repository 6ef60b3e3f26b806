/*
 * Builds a plain chest mesh with a lid and a body. A small lock plate is fixed to the body, so it
 * stays still when the lid swings. The renderer sets top's X rotation before each draw to open the
 * lid.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChestDungeonBase extends ModelBase
{
    public ModelRenderer top;
    public ModelRenderer box;
  
  public ModelChestDungeonBase()
  {
    field_78090_t = 64;
    field_78089_u = 64;
    
    top = new ModelRenderer(this, 0, 0);
    top.func_78793_a(-7.0F, 15.0F, 7.0F);
    // The lid spans y 10..15 and z -7..7 in model units. Its pivot is on the back edge at z 7, so
    // an X rotation swings the front up.
    top.func_78790_a(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
    
    box = new ModelRenderer(this, 0, 19);
    box.func_78793_a(-7.0F, 14.0F, -7.0F);
    box.func_78790_a(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
 
  //Lock, attached to the box
  		lock = new ModelRenderer(this, 0, 0);
		// The lock is a child of box, so its position adds to box's pivot. Summed, it covers x
		// -1..1, y 12..16 and z -8..-7, just in front of the body's front face at z -7.
		lock.func_78793_a(7F, 0.0F, 14F);
		lock.func_78790_a(-1F, -2F, -15F, 2, 4, 1, 0.0F);
		box.func_78792_a(lock);
    
    
  }
  
  public void func_78088_a(Entity entity,float limbSwing,
		  float limbSwingAmount,
		  float ageInTicks, 
		  float netHeadYaw, float headPitch, float scale)
  {
    // Drawing top and box also draws their children, so the lock comes with box.
    top.func_78785_a(scale);
    box.func_78785_a(scale);
  }
  
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
  

    public ModelRenderer lock;

}
