/*
 * Client model of a stepped crystal column inside a four-post frame. On each render the column
 * takes a shared client Y angle and the frame takes its negative, so the two counter-rotate. The
 * frame has two posts on its parent part and two on a child turned a quarter turn, which covers
 * all four sides.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.model.ModelBox;

public class ModelAtlantisChurchCrystal extends ModelBase {
	private final ModelRenderer bone;
	private final ModelRenderer bone2;
	private final ModelRenderer bone3;
 
	public ModelAtlantisChurchCrystal() {
		field_78090_t= 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		bone.func_78793_a(-0.3156F, 9.0F, -0.4159F);
		// Boxes are centred on the pivot, and narrower boxes are taller, running from 4 wide and
		// 30 high to 12 wide and 16 high.
		bone.field_78804_l.add(new ModelBox(bone, 24, 58, -2.0F, -15.0F, -2.0F, 4, 30, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 40, 28, -4.0F, -12.0F, -4.0F, 8, 24, 8, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 58, -3.0F, -13.0F, -3.0F, 6, 26, 6, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 28, -5.0F, -10.0F, -5.0F, 10, 20, 10, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, -8.0F, -6.0F, 12, 16, 12, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(-0.3902F, 9.0F, -0.4832F);
		bone2.field_78804_l.add(new ModelBox(bone2, 40, 60, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 48, 0, -11.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));
		// The posts span x -11..-9 and 9..11, mirrored about the 2-unit centre cube.
		bone2.field_78804_l.add(new ModelBox(bone2, 48, 14, 9.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		// As bone2's child this part is drawn by bone2 and turns with it.
		bone2.func_78792_a(bone3);
		// -1.5708 rad is about -90 degrees, which moves the posts onto the z axis; this local
		// angle survives the per-frame overwrite of bone2's angle.
		setRotationAngle(bone3, 0.0F, -1.5708F, 0.0F);
		bone3.field_78804_l.add(new ModelBox(bone3, 48, 60, -1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 56, 0, -11.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 56, 14, 9.0F, -6.0F, -1.0F, 2, 12, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		float Rot = EventPlayerClient.rotateY;
		bone.field_78796_g = Rot;
		bone2.field_78796_g = -Rot;
		bone.func_78785_a(scale);
		bone2.func_78785_a(scale);
	}
	
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
