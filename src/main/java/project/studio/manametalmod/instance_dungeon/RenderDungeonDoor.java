/*
 * Draws dungeon entrance tile entities with one door model, choosing the texture by dungeon type.
 * Custom dungeons use the texture named by their CustomDungeon entry, cached by name in a static
 * map.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.instance_dungeon.custom.CustomDungeon;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;

public class RenderDungeonDoor extends TileEntitySpecialRenderer {

	public static ResourceLocation[] textures;
	public ModelDungeonDoor model;
	public final static Map<String, ResourceLocation> map = new HashMap<String, ResourceLocation>();

	public RenderDungeonDoor() {
		// Rebuilds the static per-type array each time a renderer is constructed. Files are named
		// by ordinal, so the fourth type uses dungeon/3.png.
		textures = new ResourceLocation[InstanceDungeonType.values().length];
		for (int s = 0; s < textures.length; s++) {
			textures[s] = new ResourceLocation("manametalmod:textures/model/dungeon/" + s + ".png");

		}
		model = new ModelDungeonDoor();
	}

	public ResourceLocation settexture(TileEntityInstanceDungeon tile) {
		// A Custom tile with a name checks the cache first. On a miss, a known dungeon's
		// modelTexture is cached and returned. An unknown name falls through to the numbered
		// texture and is looked up again on the next frame.
		if (tile.type == InstanceDungeonType.Custom && tile.customname != null) {
			if (map.containsKey(tile.customname)) {
				return map.get(tile.customname);
			} else {
				CustomDungeon CD = CustomDungeonCore.get(tile.customname);
				if (CD != null) {
					ResourceLocation temp = new ResourceLocation(CD.modelTexture);
					// Entries are never removed here, so a name keeps the first texture resolved
					// for it.
					map.put(tile.customname, temp);
					return temp;
				}
			}
		}
		return textures[tile.type.ordinal()];
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		TileEntityInstanceDungeon tile = (TileEntityInstanceDungeon) tileEntity;
		GL11.glPushMatrix();
		// Same placement and flip as the chest renderer but with no metadata turn, so every door
		// faces the same way.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		this.func_147499_a(settexture(tile));
		model.renderModel(0.0625F);
		GL11.glPopMatrix();
	}

}
