/*
 * Builds and draws a model made of a central cube, two flat plates, two thin wing panels and
 * seventeen small pieces, all of which take their texture from the same (0, 0) corner. The
 * constructor fixes every part's position, box and tilt once, and no part is attached to another,
 * so each one is placed from the model origin on its own. At draw time func_78088_a copies the
 * shared EventPlayerClient.rotateY angle into core and then draws the parts in a fixed order. Six
 * parts (shape4_14, shape4_1, wing_1, shape4_15, shape4_16 and wing) are shrunk in place inside
 * their own glPushMatrix/glPopMatrix pair, and the rest are drawn at full size.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.event.EventPlayerClient;

public class ModelItemHolyDeviceSnake extends ModelBase {
    public ModelRenderer shape1;
    public ModelRenderer core;
    public ModelRenderer shape1_1;
    public ModelRenderer shape4;
    public ModelRenderer shape4_1;
    public ModelRenderer shape4_2;
    public ModelRenderer shape4_3;
    public ModelRenderer shape4_4;
    public ModelRenderer shape4_5;
    public ModelRenderer shape4_6;
    public ModelRenderer shape4_7;
    public ModelRenderer shape4_8;
    public ModelRenderer shape4_9;
    public ModelRenderer shape4_10;
    public ModelRenderer shape4_11;
    public ModelRenderer shape4_12;
    public ModelRenderer shape4_13;
    public ModelRenderer shape4_14;
    public ModelRenderer shape4_15;
    public ModelRenderer shape4_16;
    public ModelRenderer wing;
    public ModelRenderer wing_1;

    /**
     * All values here are set once per instance, so changing one changes every later render; only
     * core's angle is touched again, in func_78088_a.
     */
    public ModelItemHolyDeviceSnake() {
        this.field_78090_t = 60;
        this.field_78089_u = 70;
        this.shape4_4 = new ModelRenderer(this, 0, 0);
        this.shape4_4.func_78793_a(0.0F, -7.8F, -3.9F);
        this.shape4_4.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.shape4_14 = new ModelRenderer(this, 0, 0);
        this.shape4_14.func_78793_a(0.0F, 5.4F, 2.7F);
        this.shape4_14.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_14, 0.18203785F, 0.0F, 0.0F);
        this.shape4_1 = new ModelRenderer(this, 0, 0);
        this.shape4_1.func_78793_a(0.0F, 3.2F, 8.3F);
        this.shape4_1.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(this.shape4_1, 1.1838568F, 0.0F, 0.0F);
        this.shape4 = new ModelRenderer(this, 0, 0);
        this.shape4.func_78793_a(0.0F, -1.1F, -10.2F);
        this.shape4.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 2, 3, 0.0F);
        this.setRotateAngle(this.shape4, 0.8196066F, 0.0F, 0.0F);
        this.wing_1 = new ModelRenderer(this, 0, 38);
        this.wing_1.field_78809_i = true;
        this.wing_1.func_78793_a(1.5F, -9.0F, 4.0F);
        this.wing_1.func_78790_a(0.0F, 0.0F, 0.0F, 15, 12, 1, 0.0F);
        this.shape4_3 = new ModelRenderer(this, 0, 0);
        this.shape4_3.func_78793_a(0.0F, -5.9F, -7.1F);
        this.shape4_3.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_3, 0.5009095F, 0.0F, 0.0F);
        this.shape4_7 = new ModelRenderer(this, 0, 0);
        this.shape4_7.func_78793_a(0.0F, -3.4F, 5.9F);
        this.shape4_7.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 3, 0.0F);
        this.setRotateAngle(this.shape4_7, -1.548107F, 0.0F, 0.0F);
        this.shape4_10 = new ModelRenderer(this, 0, 0);
        this.shape4_10.func_78793_a(0.0F, 3.9F, 0.6F);
        this.shape4_10.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        // -π through the x argument is a half turn, which ends in the same orientation as +π.
        this.setRotateAngle(this.shape4_10, -3.1415927F, 0.0F, 0.0F);
        this.shape4_15 = new ModelRenderer(this, 0, 0);
        this.shape4_15.func_78793_a(0.0F, 5.6F, 4.8F);
        this.shape4_15.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(this.shape4_15, 0.59184116F, 0.0F, 0.0F);
        this.shape4_12 = new ModelRenderer(this, 0, 0);
        this.shape4_12.func_78793_a(0.0F, 2.9F, -5.3F);
        this.shape4_12.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_12, -0.8196066F, 0.0F, 0.0F);
        this.shape4_5 = new ModelRenderer(this, 0, 0);
        this.shape4_5.func_78793_a(0.0F, -7.8F, 0.0F);
        this.shape4_5.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_5, -0.3921755F, 0.0F, 0.0F);
        this.shape4_9 = new ModelRenderer(this, 0, 0);
        this.shape4_9.func_78793_a(0.0F, 1.7F, 4.0F);
        this.shape4_9.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_9, -2.5953045F, 0.0F, 0.0F);
        this.shape4_16 = new ModelRenderer(this, 0, 0);
        this.shape4_16.func_78793_a(0.0F, 4.6F, 7.1F);
        this.shape4_16.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 5, 0.0F);
        this.setRotateAngle(this.shape4_16, 1.0016445F, 0.0F, 0.0F);
        this.shape1 = new ModelRenderer(this, 0, 53);
        this.shape1.func_78793_a(-6.0F, 10.0F, 6.0F);
        this.shape1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 2, 12, 0.0F);
        // The half turn through the x argument flips this box about its position (-6, 10, 6). The
        // integers 12, 2, 12 then reach back across the opposite sign, so the plate spans about x
        // -6..6, y 8..10 and z -6..6, the same footprint as shape1_1 but 12 units higher and
        // flipped.
        this.setRotateAngle(this.shape1, 3.1415927F, 0.0F, 0.0F);
        this.shape4_2 = new ModelRenderer(this, 0, 0);
        this.shape4_2.func_78793_a(0.0F, -3.2F, -9.6F);
        this.shape4_2.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_2, 0.8196066F, 0.0F, 0.0F);
        this.shape4_11 = new ModelRenderer(this, 0, 0);
        this.shape4_11.func_78793_a(0.0F, 2.9F, -1.4F);
        this.shape4_11.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_11, -2.3675392F, 0.0F, 0.0F);
        this.wing = new ModelRenderer(this, 0, 38);
        this.wing.field_78809_i = true;
        this.wing.func_78793_a(-1.5F, -9.0F, 4.0F);
        this.wing.func_78790_a(0.0F, 0.0F, 0.0F, 15, 12, 1, 0.0F);
        // A half turn through setRotateAngle's y argument makes this panel's 15-long box run away
        // from wing_1's. The two wings sit at x -1.5 and +1.5 and therefore extend to opposite
        // sides.
        this.setRotateAngle(this.wing, 0.0F, 3.1415927F, 0.0F);
        this.shape1_1 = new ModelRenderer(this, 0, 53);
        // Unrotated, so it spans y 22..24 from its position. core starts at y 11, between this
        // plate and shape1.
        this.shape1_1.func_78793_a(-6.0F, 22.0F, -6.0F);
        this.shape1_1.func_78790_a(0.0F, 0.0F, 0.0F, 12, 2, 12, 0.0F);
        this.shape4_8 = new ModelRenderer(this, 0, 0);
        this.shape4_8.func_78793_a(0.0F, -0.5F, 6.1F);
        this.shape4_8.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_8, -2.3675392F, 0.0F, 0.0F);
        this.core = new ModelRenderer(this, 0, 15);
        this.core.func_78793_a(0.0F, 11.0F, 0.0F);
        // The -5 offsets with size 10 centre the cube on its position on the first and third axes.
        // Turning it by rotateY about that point therefore spins it in place instead of swinging
        // it around.
        this.core.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 10, 10, 0.0F);
        this.shape4_6 = new ModelRenderer(this, 0, 0);
        this.shape4_6.func_78793_a(0.0F, -6.4F, 3.2F);
        this.shape4_6.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 4, 0.0F);
        this.setRotateAngle(this.shape4_6, -0.8196066F, 0.0F, 0.0F);
        this.shape4_13 = new ModelRenderer(this, 0, 0);
        this.shape4_13.func_78793_a(0.0F, 4.9F, -5.3F);
        this.shape4_13.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 3, 9, 0.0F);
    }

    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale) {

        // The angle is a static read on every call, so all instances of this model, and any other
        // model that reads the same field, show the same angle at the same time.
        float rotateY = EventPlayerClient.rotateY;

        // This must run before core is drawn further down, otherwise core would show the previous
        // frame's angle.
        this.core.field_78796_g = rotateY;

        // Parts drawn outside a push/pop pair use the matrix the caller set up, unscaled.
        this.shape4_4.func_78785_a(scale);

        // Push/pop confines the scale below to shape4_14. Without the pop, every part drawn after
        // it would also be shrunk.
        GL11.glPushMatrix();

        // Translating to the part's offset plus its scaled position, scaling, then translating
        // back maps a point x to p + 0.8·(x − p), where p is that point. Example: a vertex 4 units
        // from p ends up 3.2 units away, while p itself stays fixed. Without the surrounding
        // translations the part would also slide toward the model origin.
        GL11.glTranslatef(this.shape4_14.field_82906_o, this.shape4_14.field_82908_p, this.shape4_14.field_82907_q);
        GL11.glTranslatef(this.shape4_14.field_78800_c * scale, this.shape4_14.field_78797_d * scale,
                this.shape4_14.field_78798_e * scale);
        GL11.glScaled(0.8D, 0.8D, 0.8D);
        // The reverse translations are issued after the scale, so they are themselves scaled. That
        // is what leaves the pivot point unmoved. Their order among themselves does not matter,
        // because translations add.
        GL11.glTranslatef(-this.shape4_14.field_82906_o, -this.shape4_14.field_82908_p, -this.shape4_14.field_82907_q);
        GL11.glTranslatef(-this.shape4_14.field_78800_c * scale, -this.shape4_14.field_78797_d * scale,
                -this.shape4_14.field_78798_e * scale);

        this.shape4_14.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();

        GL11.glTranslatef(this.shape4_1.field_82906_o, this.shape4_1.field_82908_p, this.shape4_1.field_82907_q);
        GL11.glTranslatef(this.shape4_1.field_78800_c * scale, this.shape4_1.field_78797_d * scale,
                this.shape4_1.field_78798_e * scale);
        // The factor is 0.3, so a vertex 5 units from shape4_1's point ends up 1.5 units away.
        GL11.glScaled(0.3D, 0.3D, 0.3D);
        GL11.glTranslatef(-this.shape4_1.field_82906_o, -this.shape4_1.field_82908_p, -this.shape4_1.field_82907_q);
        GL11.glTranslatef(-this.shape4_1.field_78800_c * scale, -this.shape4_1.field_78797_d * scale,
                -this.shape4_1.field_78798_e * scale);

        this.shape4_1.func_78785_a(scale);
        GL11.glPopMatrix();

        this.shape4.func_78785_a(scale);

        // Same pivot pattern as shape4_14, but with unequal factors.
        GL11.glPushMatrix();
        GL11.glTranslatef(this.wing_1.field_82906_o, this.wing_1.field_82908_p, this.wing_1.field_82907_q);
        GL11.glTranslatef(this.wing_1.field_78800_c * scale, this.wing_1.field_78797_d * scale,
                this.wing_1.field_78798_e * scale);
        // Shrinks wing_1 to 60% on the first two axes and to a tenth on the third. Its integer 1
        // on that axis becomes 0.1 while 15 and 12 become 9 and 7.2, leaving a thin sheet.
        GL11.glScaled(0.6D, 0.6D, 0.1D);
        GL11.glTranslatef(-this.wing_1.field_82906_o, -this.wing_1.field_82908_p, -this.wing_1.field_82907_q);
        GL11.glTranslatef(-this.wing_1.field_78800_c * scale, -this.wing_1.field_78797_d * scale,
                -this.wing_1.field_78798_e * scale);
        this.wing_1.func_78785_a(scale);
        GL11.glPopMatrix();
        this.shape4_3.func_78785_a(scale);
        this.shape4_7.func_78785_a(scale);
        this.shape4_10.func_78785_a(scale);

        GL11.glPushMatrix();

        GL11.glTranslatef(this.shape4_15.field_82906_o, this.shape4_15.field_82908_p, this.shape4_15.field_82907_q);
        GL11.glTranslatef(this.shape4_15.field_78800_c * scale, this.shape4_15.field_78797_d * scale,
                this.shape4_15.field_78798_e * scale);
        // The factor is 0.6: shape4_15's integers 3, 3, 5 draw as 1.8, 1.8, 3.
        GL11.glScaled(0.6D, 0.6D, 0.6D);
        GL11.glTranslatef(-this.shape4_15.field_82906_o, -this.shape4_15.field_82908_p, -this.shape4_15.field_82907_q);
        GL11.glTranslatef(-this.shape4_15.field_78800_c * scale, -this.shape4_15.field_78797_d * scale,
                -this.shape4_15.field_78798_e * scale);
        this.shape4_15.func_78785_a(scale);
        GL11.glPopMatrix();

        this.shape4_12.func_78785_a(scale);
        this.shape4_5.func_78785_a(scale);
        this.shape4_9.func_78785_a(scale);
        GL11.glPushMatrix();

        GL11.glTranslatef(this.shape4_16.field_82906_o, this.shape4_16.field_82908_p, this.shape4_16.field_82907_q);
        GL11.glTranslatef(this.shape4_16.field_78800_c * scale, this.shape4_16.field_78797_d * scale,
                this.shape4_16.field_78798_e * scale);
        // The factor is 0.4: shape4_16's integers 3, 3, 5 draw as 1.2, 1.2, 2.
        GL11.glScaled(0.4D, 0.4D, 0.4D);
        GL11.glTranslatef(-this.shape4_16.field_82906_o, -this.shape4_16.field_82908_p, -this.shape4_16.field_82907_q);
        GL11.glTranslatef(-this.shape4_16.field_78800_c * scale, -this.shape4_16.field_78797_d * scale,
                -this.shape4_16.field_78798_e * scale);

        this.shape4_16.func_78785_a(scale);
        GL11.glPopMatrix();

        this.shape1.func_78785_a(scale);
        this.shape4_2.func_78785_a(scale);
        this.shape4_11.func_78785_a(scale);

        GL11.glPushMatrix();
        GL11.glTranslatef(this.wing.field_82906_o, this.wing.field_82908_p, this.wing.field_82907_q);
        GL11.glTranslatef(this.wing.field_78800_c * scale, this.wing.field_78797_d * scale,
                this.wing.field_78798_e * scale);
        // These factors match wing_1's, so the two wings stay the same size. Change both together.
        GL11.glScaled(0.6D, 0.6D, 0.1D);
        GL11.glTranslatef(-this.wing.field_82906_o, -this.wing.field_82908_p, -this.wing.field_82907_q);
        GL11.glTranslatef(-this.wing.field_78800_c * scale, -this.wing.field_78797_d * scale,
                -this.wing.field_78798_e * scale);

        this.wing.func_78785_a(scale);
        GL11.glPopMatrix();
        this.shape1_1.func_78785_a(scale);
        this.shape4_8.func_78785_a(scale);
        // core is drawn here using the angle written at the top of the method, and at full size.
        this.core.func_78785_a(scale);
        this.shape4_6.func_78785_a(scale);
        this.shape4_13.func_78785_a(scale);

    }

    /**
     * Overwrites all three angles at once, so any axis passed as 0 is reset rather than left
     * alone. In this class it is called only from the constructor, so those tilts stay fixed,
     * while core's angle is written directly each frame instead.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
