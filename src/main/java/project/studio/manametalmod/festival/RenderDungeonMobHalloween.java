/*
 * Client renderer for the Halloween dungeon mobs, choosing a model and a texture for each entity
 * from the mob's type number 0 to 10. Each render call copies the type from the entity into this
 * renderer's shared field, swaps the main model, and then hands over to the biped renderer. The
 * texture lookup and the pre-render scaling read that same field, so they depend on the copy made
 * at the start of the same call.
 */
package project.studio.manametalmod.festival;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Lapuda.ModelRuneGiant;
import project.studio.manametalmod.instance_dungeon.MobHalloween;
import project.studio.manametalmod.instance_dungeon.ModelTree;
import project.studio.manametalmod.model.ModelManaCore;
import project.studio.manametalmod.model.ModelSkeletonBase;
import project.studio.manametalmod.model.ModelWitherBase;

@SideOnly(value = Side.CLIENT)
public class RenderDungeonMobHalloween extends RenderBiped {

	public int type;
	// 稻草人
	public ModelBiped mod0 = new ModelBiped();
	// 骷髅
	public ModelSkeletonBase mod1 = new ModelSkeletonBase();
	// 凋灵
	public ModelWitherBase mod2 = new ModelWitherBase();
	// 树
	public ModelTree mod3 = new ModelTree();
	// 蜘蛛
	public ModelSpider mod4 = new ModelSpider();
	// 巨人
	public ModelRuneGiant mod5 = new ModelRuneGiant();
	// 传送门
	public ModelManaCore door = new ModelManaCore();

	public RenderDungeonMobHalloween() {
		super(new ModelBiped(), 0.5F);
		// Shadow radius becomes 0.5 * 0.85 = 0.425.
		this.field_76989_e *= 0.85f;
	}

	protected void func_77041_b(EntityLivingBase entity, float partialTicks)

	{
		// Only type 4 is drawn at double size.
		switch (this.type) {
		case 4:// 凋灵
			GL11.glScalef(2F, 2F, 2F);
			break;
		}
		// Blending is enabled for every type so that texture alpha is honoured.
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
	}

	/**
	 * Sets the main model for the current type; a type outside 0 to 10 leaves whichever model the
	 * previous call set.
	 */
	public void setModel() {
		switch (type) {
		case 0:// 稻草人
			this.field_77045_g = field_77071_a;
			break;
		case 1:// 大型稻草人
			this.field_77045_g = field_77071_a;
			break;
		case 2:// 骷髅
			this.field_77045_g = mod1;
			break;
		case 3:// 僵尸
			this.field_77045_g = mod1;
			break;
		case 4:// 凋灵
			this.field_77045_g = mod2;
			break;
		case 5:// 蜘蛛人
			this.field_77045_g = mod4;
			break;
		case 6:// 迷之树
			this.field_77045_g = mod3;
			break;
		case 7:// 巨人
			this.field_77045_g = mod5;
			break;
		case 8:// 女巫
			this.field_77045_g = field_77071_a;
			break;
		case 9:// 盔甲架
			this.field_77045_g = field_77071_a;
			break;
		case 10:// 传送门
			this.field_77045_g = door;
			break;

		}
	}

	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float Y, float Z)

	{
		// The type must be copied and the model set before super draws, because the renderer
		// instance is shared by all these mobs.
		type = ((MobHalloween) entity).type;
		setModel();
		
		super.func_76986_a(entity, x, y, z, Y, Z);
	}

	protected ResourceLocation func_110775_a(Entity target) {
		// Type indexes the 11 textures directly, so it must lie in 0 to 10.
		return textures[type];
	}

	public static final ResourceLocation[] textures = new ResourceLocation[11];
	static {
		for (int i = 0; i < textures.length; i++) {
			// Texture files are named by type number, for example textures/entity/halloween/4.png
			// for type 4.
			textures[i] = new ResourceLocation("manametalmod", "textures/entity/halloween/" + i + ".png");
		}
	}

}
