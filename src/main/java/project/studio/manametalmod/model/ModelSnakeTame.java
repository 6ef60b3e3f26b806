/*
 * Builds a fixed model from twenty-seven box parts and renders it. The constructor creates each
 * part with a texture offset, point, box and fixed angles, then hangs head_1, head_2, head_3 and
 * tongue under head. On each render, func_78088_a first calls func_78087_a, which only turns head
 * by the incoming yaw, then draws the twenty-three top-level parts. ball and fur are drawn inside
 * their own pushed matrix so that their stretch does not reach any other part.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelSnakeTame extends ModelBase
{
    //fields
    public ModelRenderer body;
    public ModelRenderer body_1;
    public ModelRenderer body_2;
    public ModelRenderer body_3;
    public ModelRenderer body_4;
    public ModelRenderer body_5;
    public ModelRenderer body_6;
    public ModelRenderer body_7;
    public ModelRenderer body_8;
    public ModelRenderer body_9;
    /**
     * Only head changes after construction; its four children are drawn through it and never
     * rendered on their own.
     */
    public ModelRenderer head;
    public ModelRenderer fur;
    public ModelRenderer body_10;
    public ModelRenderer ball;
    public ModelRenderer body_11;
    public ModelRenderer body_12;
    public ModelRenderer sit;
    public ModelRenderer sit_1;
    public ModelRenderer sit_2;
    public ModelRenderer sit_3;
    public ModelRenderer body_13;
    public ModelRenderer body_14;
    public ModelRenderer ball_1;
    public ModelRenderer head_1;
    public ModelRenderer head_2;
    public ModelRenderer head_3;
    public ModelRenderer tongue;
    public ModelSnakeTame()
    {
        // Set before any part is created; the u,v pairs passed below reach at most 102 across and
        // 69 down, so they stay within 130 by 80.
        field_78090_t = 130;
        field_78089_u = 80;

        // Each part follows the same steps: construct with a u,v texture offset, place its point,
        // add one box (corner, then width, height, depth, then zero inflation), and optionally set
        // its angles. Here the 5 by 4 by 7 box starts at (-1.5, -2, -5) from the point (-1, 11.3,
        // 18.5).
        body_11 = new ModelRenderer(this, 100, 37);
        body_11.func_78793_a(-1F, 11.3F, 18.5F);
        body_11.func_78790_a(-1.5F, -2F, -5F, 5, 4, 7, 0F);
        setRotateAngle(body_11, -0.5009095F, 0F, 0F);
        head_1 = new ModelRenderer(this, 0, 69);
        head_1.func_78793_a(0.5F, 7.2F, -16.8F);
        head_1.func_78790_a(-4F, -8F, 6F, 7, 3, 4, 0F);
        body_2 = new ModelRenderer(this, 0, 10);
        body_2.func_78793_a(-0.5F, 10.7F, -10.6F);
        body_2.func_78790_a(-4F, -2F, -6.5F, 9, 7, 2, 0F);
        setRotateAngle(body_2, 1.775698F, 0F, 0F);
        body = new ModelRenderer(this, 0, 49);
        body.func_78793_a(0F, 13.7F, -9.5F);
        body.func_78790_a(-4F, -2F, -6.5F, 8, 6, 13, 0F);
        setRotateAngle(body, 1.7301449F, 0F, 0F);
        body_5 = new ModelRenderer(this, 39, 10);
        body_5.func_78793_a(-1F, 22F, -2.6F);
        body_5.func_78790_a(-3F, -2F, -6.5F, 8, 6, 9, 0F);
        // 3.1415927 is pi, so body_5 is turned a half-turn about x.
        setRotateAngle(body_5, 3.1415927F, 0F, 0F);
        sit = new ModelRenderer(this, 60, 54);
        sit.func_78793_a(2.0F, 9.7F, -6.0F);
        sit.func_78790_a(0F, 0F, 0F, 1, 1, 8, 0F);
        setRotateAngle(sit, 0.7285004F, 0F, 0F);
        head = new ModelRenderer(this, 63, 15);
        head.func_78793_a(0F, 2.4F, -15F);
        head.func_78790_a(-4F, -3F, -7F, 8, 6, 11, 0F);
        setRotateAngle(head, 0.59184116F, 0F, 0F);
        body_14 = new ModelRenderer(this, 89, 0);
        body_14.func_78793_a(-1.2F, 12.3F, 21.5F);
        body_14.func_78790_a(-1.5F, -2F, -5F, 6, 5, 1, 0F);
        setRotateAngle(body_14, -0.5009095F, 0F, 0F);
        fur = new ModelRenderer(this, 102, 0);
        fur.func_78793_a(0F, -6F, -12.5F);
        // A 1 by 23 by 12 box with no rotation; func_78088_a later squashes it to a tenth of its
        // width.
        fur.func_78790_a(0F, 0F, 0F, 1, 23, 12, 0F);
        body_8 = new ModelRenderer(this, 69, 1);
        body_8.func_78793_a(-1F, 9.3F, 14.2F);
        body_8.func_78790_a(-2F, -2F, -5F, 6, 4, 7, 0F);
        setRotateAngle(body_8, 0.13665928F, 0F, 0F);
        ball = new ModelRenderer(this, 68, 67);
        ball.func_78793_a(-3F, 10F, -12.8F);
        ball.func_78790_a(0F, 0F, 0F, 6, 8, 1, 0F);
        body_13 = new ModelRenderer(this, 0, 10);
        body_13.func_78793_a(-0.5F, 2.7F, -10F);
        body_13.func_78790_a(-4F, -2F, -6.5F, 9, 7, 2, 0F);
        setRotateAngle(body_13, 1.4570009F, 0F, 0F);
        head_2 = new ModelRenderer(this, 62, 36);
        head_2.func_78793_a(0.5F, 17.2F, -12.2F);
        head_2.func_78790_a(-4F, -8F, 22F, 2, 2, 8, 0F);
        setRotateAngle(head_2, 0.68294734F, 0F, 0F);
        body_1 = new ModelRenderer(this, 0, 20);
        body_1.func_78793_a(0F, 2F, -8F);
        body_1.func_78790_a(-4F, -3F, -6.5F, 8, 6, 9, 0F);
        setRotateAngle(body_1, -0.22759093F, 0F, 0F);
        body_10 = new ModelRenderer(this, 35, 62);
        body_10.func_78793_a(0F, 2.7F, -9.5F);
        body_10.func_78790_a(-4F, -2F, -6.5F, 8, 6, 8, 0F);
        setRotateAngle(body_10, 1.4570009F, 0F, 0F);
        sit_3 = new ModelRenderer(this, 72, 52);
        sit_3.func_78793_a(-4F, 4F, -6F);
        sit_3.func_78790_a(0F, 0F, 0F, 8, 1, 8, 0F);
        sit_2 = new ModelRenderer(this, 60, 54);
        sit_2.func_78793_a(-3F, 9.7F, -6F);
        sit_2.func_78790_a(0F, 0F, 0F, 1, 1, 8, 0F);
        setRotateAngle(sit_2, 0.7285004F, 0F, 0F);
        body_12 = new ModelRenderer(this, 75, 33);
        body_12.func_78793_a(1F, 15.1F, 22.2F);
        body_12.func_78790_a(-3F, -2F, -5F, 4, 3, 7, 0F);
        setRotateAngle(body_12, -0.7285004F, 0F, 0F);
        body_4 = new ModelRenderer(this, 0, 36);
        body_4.func_78793_a(0F, 18.8F, -9.7F);
        body_4.func_78790_a(-4F, -2F, -6.5F, 8, 6, 6, 0F);
        setRotateAngle(body_4, 2.5953045F, 0F, 0F);
        head_3 = new ModelRenderer(this, 62, 36);
        // Apart from this flag, head_3 copies head_2 exactly (same texture offset, box and angle)
        // and sits 5 units further along x (5.5 against 0.5).
        head_3.field_78809_i = true;
        head_3.func_78793_a(5.5F, 17.2F, -12.2F);
        head_3.func_78790_a(-4F, -8F, 22F, 2, 2, 8, 0F);
        setRotateAngle(head_3, 0.68294734F, 0F, 0F);
        body_9 = new ModelRenderer(this, 89, 0);
        body_9.func_78793_a(-1.2F, 13.3F, 23.5F);
        body_9.func_78790_a(-1.5F, -2F, -5F, 6, 5, 1, 0F);
        setRotateAngle(body_9, -0.5009095F, 0F, 0F);
        body_3 = new ModelRenderer(this, 58, 0);
        body_3.func_78793_a(1.5F, 19.6F, 24.2F);
        body_3.func_78790_a(-3F, -2F, -5F, 3, 2, 5, 0F);
        setRotateAngle(body_3, -1.0927507F, 0F, 0F);
        ball_1 = new ModelRenderer(this, 0, 49);
        ball_1.func_78793_a(-1.5F, 9F, -15F);
        ball_1.func_78790_a(0F, 0F, 0F, 3, 3, 3, 0F);
        body_6 = new ModelRenderer(this, 30, 26);
        body_6.func_78793_a(0F, 17F, 3.4F);
        body_6.func_78790_a(-4F, -2F, -6.5F, 8, 6, 11, 0F);
        // 1.0471976 is pi/3, a sixty-degree tilt.
        setRotateAngle(body_6, 1.0471976F, 0F, 0F);
        body_7 = new ModelRenderer(this, 30, 45);
        body_7.func_78793_a(0F, 10.7F, 9F);
        body_7.func_78790_a(-3.5F, -2F, -6.5F, 7, 6, 10, 0F);
        setRotateAngle(body_7, 0.7740535F, 0F, 0F);
        sit_1 = new ModelRenderer(this, 0, 0);
        sit_1.func_78793_a(-3.5F, 4.0F, -6.0F);
        sit_1.func_78790_a(0F, 0F, 0F, 7, 1, 8, 0F);
        setRotateAngle(sit_1, -1.4114478F, 0F, 0F);
        tongue = new ModelRenderer(this, 25, 0);
        tongue.func_78793_a(-1.5F, 1.4F, -15F);
        tongue.func_78790_a(0F, 0F, 0F, 3, 1, 4, 0F);

        // Children are drawn inside head's transform when head renders, so the yaw set in
        // func_78087_a turns all four with it, and their points count from head's point rather
        // than the model origin.
        head.func_78792_a(head_1);
        head.func_78792_a(head_2);
        head.func_78792_a(head_3);
        head.func_78792_a(tongue);
    }
    
    /**
     * Every input except netHeadYaw is ignored, and no other part is animated.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // 57.29577951308232 is 180/pi, so dividing turns degrees into radians: a yaw of 90 becomes
        // about 1.5708.
        float f6 = 57.29577951308232F;
        
        this.head.field_78796_g = netHeadYaw / f6;
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Must run before head is rendered so the head yaw is current for this frame.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        this.body_9.func_78785_a(scale);
        
        this.ball_1.func_78785_a(scale);
        
        this.body_4.func_78785_a(scale);
        
        this.body_11.func_78785_a(scale);
        
        this.body_12.func_78785_a(scale);
        
        this.body_13.func_78785_a(scale);
        
        this.body_6.func_78785_a(scale);
        
        this.body_3.func_78785_a(scale);
        
        this.body_5.func_78785_a(scale);
        
        this.sit.func_78785_a(scale);
        
        this.body.func_78785_a(scale);
        
        this.body_10.func_78785_a(scale);
        
        this.body_14.func_78785_a(scale);
        
        this.body_7.func_78785_a(scale);
        
        this.body_1.func_78785_a(scale);
        
        // The matrix is pushed so the stretch below applies to ball alone and is undone by the pop
        // before sit_3 and the rest are drawn.
        GL11.glPushMatrix();

        // The two forward moves, the scale and the two matching backward moves stretch about
        // ball's own point instead of the model origin. With scale 0.0625, ball's point y of 10
        // gives a pivot at 0.625, so the 8-high box grows to 9.6 around that spot without
        // drifting.
        GL11.glTranslatef(ball.field_82906_o, ball.field_82908_p, ball.field_82907_q);
        GL11.glTranslatef(ball.field_78800_c * scale, ball.field_78797_d * scale, ball.field_78798_e * scale);
        GL11.glScaled(1.0D, 1.2D, 1.0D);
        GL11.glTranslatef(-ball.field_82906_o, -ball.field_82908_p, -ball.field_82907_q);
        GL11.glTranslatef(-ball.field_78800_c * scale, -ball.field_78797_d * scale, -ball.field_78798_e * scale);
        
        this.ball.func_78785_a(scale);

        GL11.glPopMatrix();
        
        this.sit_3.func_78785_a(scale);
        
        this.head.func_78785_a(scale);
        
        // Same pattern as ball, but with x scaled by 0.1, so the 1-wide fur box renders one tenth
        // as wide about its own point.
        GL11.glPushMatrix();

        GL11.glTranslatef(fur.field_82906_o, fur.field_82908_p, fur.field_82907_q);
        GL11.glTranslatef(fur.field_78800_c * scale, fur.field_78797_d * scale, fur.field_78798_e * scale);
        GL11.glScaled(0.1D, 1.0D, 1.0D);
        GL11.glTranslatef(-fur.field_82906_o, -fur.field_82908_p, -fur.field_82907_q);
        GL11.glTranslatef(-fur.field_78800_c * scale, -fur.field_78797_d * scale, -fur.field_78798_e * scale);
        
        this.fur.func_78785_a(scale);

        GL11.glPopMatrix();
        
        this.body_8.func_78785_a(scale);
        
        this.sit_1.func_78785_a(scale);
        
        this.sit_2.func_78785_a(scale);
        
        this.body_2.func_78785_a(scale);
    }
    
    /**
     * Writes all three angles in radians and overwrites whatever was there; every constructor call
     * passes zero for y and z, so only x tilts are set here.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
            float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
