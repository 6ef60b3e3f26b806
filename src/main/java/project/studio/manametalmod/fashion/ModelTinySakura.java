/*
 * Draws two flat 8 by 8 panels, shape3 turned a quarter turn about Y and shape3_1 left unturned,
 * with no animation. The constructor places both boxes and sets shape3's turn through
 * setRotateAngle. func_78088_a then draws each panel inside its own GL push and pop. It scales the
 * panel's 1-deep axis to 0.1 about its pivot, so both become thin sheets at right angles.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTinySakura extends ModelBase {
	
	public ModelRenderer shape3;
	public ModelRenderer shape3_1;

	public ModelTinySakura()
	{
		// Both panels start at texture offset (0, 0) on this 20 by 10 sheet, so they share the
		// same image.
		this.field_78090_t = 20;
		this.field_78089_u = 10;
		this.shape3 = new ModelRenderer(this, 0, 0);
		this.shape3.func_78793_a(0.0F, 16.0F, 4.0F);
		this.shape3.func_78790_a(0.0F, 0.0F, 0.0F, 8, 8, 1, 0.0F);
		// A turn of pi/2 about Y swings shape3's 1-deep side onto the X axis. This is why its draw
		// scales X rather than Z.
		this.setRotateAngle(shape3, 0.0F, (float)Math.PI / 2F, 0.0F);
		this.shape3_1 = new ModelRenderer(this, 0, 0);
		this.shape3_1.func_78793_a(-4.0F, 16.0F, 0.0F);
		this.shape3_1.func_78790_a(0.0F, 0.0F, 0.0F, 8, 8, 1, 0.0F);
	}

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
    		float f5)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef(this.shape3.field_82906_o, this.shape3.field_82908_p, this.shape3.field_82907_q);
        GL11.glTranslatef(this.shape3.field_78800_c * f5 , this.shape3.field_78797_d * f5 , this.shape3.field_78798_e * f5);
        // The scale acts in parent space outside shape3's own turn, so it thins the side the turn
        // moved onto X, from 1 to 0.1.
        GL11.glScaled(0.1D, 1D, 1D);
        GL11.glTranslatef(-this.shape3.field_82906_o, -this.shape3.field_82908_p, -this.shape3.field_82907_q);
        GL11.glTranslatef(-this.shape3.field_78800_c * f5 , -this.shape3.field_78797_d * f5 , -this.shape3.field_78798_e * f5);
        this.shape3.func_78785_a(f5);        
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        GL11.glTranslatef(this.shape3_1.field_82906_o, this.shape3_1.field_82908_p, this.shape3_1.field_82907_q);
        GL11.glTranslatef(this.shape3_1.field_78800_c * f5 , this.shape3_1.field_78797_d * f5 , this.shape3_1.field_78798_e * f5);
        // shape3_1 is not turned, so its 1-deep Z side is scaled straight to 0.1 about its pivot
        // (-4, 16, 0) times f5.
        GL11.glScaled(1D, 1D, 0.1D);
        GL11.glTranslatef(-this.shape3_1.field_82906_o, -this.shape3_1.field_82908_p, -this.shape3_1.field_82907_q);
        GL11.glTranslatef(-this.shape3_1.field_78800_c * f5 , -this.shape3_1.field_78797_d * f5 , -this.shape3_1.field_78798_e * f5);
        this.shape3_1.func_78785_a(f5);        
        GL11.glPopMatrix();

    }
    
    /**
     * Writes the three angles in X, Y, Z order. Only shape3 is passed through it.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
	
}
