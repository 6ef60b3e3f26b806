/*
 * Builds an ornate chest mesh. A lid slab carries three stacked tiers, and a body is framed by
 * eight posts, a base plate, a top rim, a front plate and a lock tab. Every part except top and
 * box is added as a child of one of them, so rendering those two draws everything. A rotation set
 * on top swings the whole tiered lid about its hinge.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChestDungeonGold extends ModelBase
{
    public ModelRenderer top;
    public ModelRenderer box;
	public ModelRenderer shape12;
	public ModelRenderer shape12_1;
	public ModelRenderer shape12_2;
	public ModelRenderer chest;
	public ModelRenderer chest_1;
	public ModelRenderer chest_2;
	public ModelRenderer chest_3;
	public ModelRenderer chest_4;
	public ModelRenderer chest_5;
	public ModelRenderer down_1;
	public ModelRenderer chest_6;
	public ModelRenderer chest_7;
	public ModelRenderer shape19;
	public ModelRenderer chest_8;
	public ModelRenderer down;
    
  public ModelChestDungeonGold()
  {
	    field_78090_t = 64;
	    field_78089_u = 120;
	        
	        // The eight 2x8x2 posts share the texture region at (0, 17). Their x values of -1, 6
	        // or 13 and z values of -1, 5 or 11 are offsets from box's pivot. They outline the
	        // 14x12 body at its corners and mid-sides, one unit outside it.
	        chest_2 = new ModelRenderer(this, 0, 17);
	        chest_2.func_78793_a(13.0F, 0.0F, -1.0F);
	        chest_2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        chest_1 = new ModelRenderer(this, 0, 17);
	        chest_1.func_78793_a(-1.0F, 0.0F, 11.0F);
	        chest_1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        // The 5x5x2 front plate runs x 4.5..9.5, so it is centred on the 14-wide body (4.5 +
	        // 2.5 = 7).
	        chest_8 = new ModelRenderer(this, 0, 5);
	        chest_8.func_78793_a(4.5F, 0.0F, -1.0F);
	        chest_8.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 2, 0.0F);
	        
	        top = new ModelRenderer(this, 0, 0);
	        // The hinge pivot is on the back edge. The slab runs from z -14 to 0 relative to it,
	        // so an X rotation lifts the front while the back stays fixed.
	        top.func_78793_a(-8.0F, 13.0F, 7.0F);
	        top.func_78790_a(0.0F, -1.0F, -14.0F, 16, 1, 14, 0.0F);
	        
	        shape12_1 = new ModelRenderer(this, 0, 75);
	        // Each tier sits one unit higher than the last (y -2, -3, -4). Each is two units
	        // shallower and starts one unit further back. So z -13..-1, -12..-2 and -11..-3 all
	        // have midpoint -7, the same as the slab's -14..0.
	        shape12_1.func_78793_a(0.0F, -3.0F, -12.0F);
	        shape12_1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 1, 10, 0.0F);
	        
	        down = new ModelRenderer(this, 0, 43);
	        // The base plate covers y 8..10, the bottom of the 10-tall body, where the posts end.
	        // It reaches one unit past the body on x and z.
	        down.func_78793_a(-1.0F, 8.0F, -1.0F);
	        down.func_78790_a(0.0F, 0.0F, 0.0F, 16, 2, 14, 0.0F);
	        
	        chest = new ModelRenderer(this, 0, 17);
	        chest.func_78793_a(6.0F, 0.0F, -1.0F);
	        chest.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        chest_6 = new ModelRenderer(this, 0, 17);
	        chest_6.func_78793_a(-1.0F, 0.0F, 5.0F);
	        chest_6.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        shape19 = new ModelRenderer(this, 0, 0);
	        shape19.func_78793_a(6.0F, -1.0F, -2.0F);
	        shape19.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 1, 0.0F);
	        
	        shape12_2 = new ModelRenderer(this, 0, 88);
	        shape12_2.func_78793_a(0.0F, -4.0F, -11.0F);
	        shape12_2.func_78790_a(0.0F, 0.0F, 0.0F, 16, 1, 8, 0.0F);
	        
	        chest_5 = new ModelRenderer(this, 0, 17);
	        chest_5.func_78793_a(13.0F, 0.0F, 11.0F);
	        chest_5.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        down_1 = new ModelRenderer(this, 0, 99);
	        down_1.func_78793_a(-1.0F, -1.0F, -1.0F);
	        down_1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 1, 14, 0.0F);
	        
	        chest_4 = new ModelRenderer(this, 0, 17);
	        chest_4.func_78793_a(6.0F, 0.0F, 11.0F);
	        chest_4.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        chest_7 = new ModelRenderer(this, 0, 17);
	        chest_7.func_78793_a(13.0F, 0.0F, 5.0F);
	        chest_7.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        box = new ModelRenderer(this, 0, 19);
	        box.func_78793_a(-7.0F, 14.0F, -6.0F);
	        box.func_78790_a(0.0F, 0.0F, 0.0F, 14, 10, 12, 0.0F);
	        
	        chest_3 = new ModelRenderer(this, 0, 17);
	        chest_3.func_78793_a(-1.0F, 0.0F, -1.0F);
	        chest_3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
	        
	        shape12 = new ModelRenderer(this, 0, 60);
	        shape12.func_78793_a(0.0F, -2.0F, -13.0F);
	        shape12.func_78790_a(0.0F, 0.0F, 0.0F, 16, 1, 12, 0.0F);
	        
	        // Which parent a part gets is what matters here. The three tiers go on top so they
	        // swing with the lid; everything else goes on box and stays still.
	        box.func_78792_a(chest_2);
	        box.func_78792_a(chest_1);
	        box.func_78792_a(chest_8);
	        top.func_78792_a(shape12_1);
	        box.func_78792_a(down);
	        box.func_78792_a(chest);
	        box.func_78792_a(chest_6);
	        box.func_78792_a(shape19);
	        top.func_78792_a(shape12_2);
	        box.func_78792_a(chest_5);
	        box.func_78792_a(down_1);
	        box.func_78792_a(chest_4);
	        box.func_78792_a(chest_7);
	        box.func_78792_a(chest_3);
	        top.func_78792_a(shape12);
  }
  
  public void func_78088_a(Entity entity,float limbSwing,
		  float limbSwingAmount,
		  float ageInTicks, 
		  float netHeadYaw, float headPitch, float scale)
  {
    // The entity and angle arguments are unused, which lets the renderer pass null and zeros.
    top.func_78785_a(scale);
    box.func_78785_a(scale);
  }

}
