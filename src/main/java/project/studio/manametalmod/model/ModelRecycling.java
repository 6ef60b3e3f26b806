/*
 * Builds and draws a cube that turns each frame by the shared EventPlayerClient.rotateY angle
 * inside a fixed cage of four corner posts and stacked top and bottom plates. Both parts share the
 * position (0, 16, 0), so the cube turns about the cage's centre. All geometry is added as
 * ModelBox entries at construction, and nothing is scaled at draw time.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.event.EventPlayerClient;

public class ModelRecycling extends ModelBase {
    /**
     * bone is the only part whose angle is changed; bone2 is never rotated.
     */
    private final ModelRenderer bone;
    private final ModelRenderer bone2;

    public ModelRecycling() {
        field_78090_t = 128;
        field_78089_u = 128;

        bone = new ModelRenderer(this);
        bone.func_78793_a(0.0F, 16.0F, 0.0F);
        // The -5 offsets with size 10 centre the box on bone's position, so it spins in place.
        bone.field_78804_l.add(new ModelBox(bone, 56, 36, -5.0F, -5.0F, -5.0F, 10, 10, 10, 0.0F, false));

        bone2 = new ModelRenderer(this);
        bone2.func_78793_a(0.0F, 16.0F, 0.0F);
        // The posts sit at ±5.5..7.5 on the first and third axes, just outside the cube's ±5.
        bone2.field_78804_l.add(new ModelBox(bone2, 56, 56, 5.5F, -6.0F, 5.5F, 2, 12, 2, 0.0F, false));
        bone2.field_78804_l.add(new ModelBox(bone2, 64, 0, -7.5F, -6.0F, 5.5F, 2, 12, 2, 0.0F, false));
        bone2.field_78804_l.add(new ModelBox(bone2, 64, 14, -7.5F, -6.0F, -7.5F, 2, 12, 2, 0.0F, false));
        bone2.field_78804_l.add(new ModelBox(bone2, 64, 56, 5.5F, -6.0F, -7.5F, 2, 12, 2, 0.0F, false));
        // The outer plates span y 6..8 and -8..-6 around the cube's -5..5, with the 14-wide inner
        // plates just inside them.
        bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -8.0F, 6.0F, -8.0F, 16, 2, 16, 0.0F, false));
        bone2.field_78804_l.add(new ModelBox(bone2, 0, 18, -8.0F, -8.0F, -8.0F, 16, 2, 16, 0.0F, false));
        bone2.field_78804_l.add(new ModelBox(bone2, 0, 36, -7.0F, 5.0F, -7.0F, 14, 1, 14, 0.0F, false));
        bone2.field_78804_l.add(new ModelBox(bone2, 0, 51, -7.0F, -6.0F, -7.0F, 14, 1, 14, 0.0F, false));
    }

    @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale) {

        float rotateY = EventPlayerClient.rotateY;
        // Written on every call before bone is drawn, so the cube always shows the current shared
        // angle.
        this.bone.field_78796_g = rotateY;

        this.bone.func_78785_a(scale);
        this.bone2.func_78785_a(scale);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
