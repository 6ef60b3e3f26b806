/*
 * Draws dungeon chest tile entities on the client. It picks a texture by the block's chest type
 * and turns the chest by block metadata. It eases the tile's lid angle into a rotation on one of
 * two shared chest models. Four types use the ornate model and seven the plain one; any other type
 * binds its texture but draws nothing.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderDungeonChest extends TileEntitySpecialRenderer {
	public static ResourceLocation[] texture;
	public ModelChestDungeonGold model=new ModelChestDungeonGold();
	public ModelChestDungeonBase base=new ModelChestDungeonBase();

	static {
		// One texture per DungeonChestType, indexed by ordinal and named after each constant's
		// toString().
		texture = new ResourceLocation[DungeonChestType.values().length];
		texture = new ResourceLocation[DungeonChestType.values().length];
		for (int s = 0; s < texture.length; s++) {
			texture[s] = new ResourceLocation("manametalmod:textures/model/chest/"
					+ DungeonChestType.values()[s].toString() + ".png");

		}
	}

	@Override
	public void func_147500_a(TileEntity tileentity, double dx, double dy, double dz, float partialTicks) {
		TileEntityDungeonChest tile = (TileEntityDungeonChest) tileentity;
		if (tile.func_145838_q() instanceof BlockTileEntityMetalDungeonChest) {
			BlockTileEntityMetalDungeonChest block = (BlockTileEntityMetalDungeonChest) tile.func_145838_q();
			GL11.glPushMatrix();
			// The models are laid out Y-down, with their floor at y 24 units. Moving up 1.5 blocks
			// and rolling 180° about Z puts that floor at 1.5 - 24 × 0.0625 = 0, the block's
			// bottom.
			GL11.glTranslatef((float) dx + 0.5F, (float) dy + 1.5F, (float) dz + 0.5F);
			GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
			// Each metadata step is a quarter turn, so meta 2 gives 180°.
			float angle = 90 * tileentity.func_145832_p();
			GL11.glRotatef(angle, 0.0F, 1.0F, 0.0F);
			GL11.glPushMatrix();
			// The open fraction t is interpolated and eased as 1 - (1 - t)³. So t = 0.5 gives
			// 0.875, and the lid turns -0.875 × π/2 ≈ -1.37 rad.
			float lid = tile.prevLidAngle + (tile.lidAngle - tile.prevLidAngle) * partialTicks;
			lid = 1.0F - lid;
			lid = 1.0F - lid * lid * lid;

			func_147499_a(texture[block.type.ordinal()]);
			
			switch (block.type) {
			case Gold:
			case Diamond:
			case Silver:
			case WhiteGold:
				// The lid rotation lives on the shared model, so it is set for each tile right
				// before that tile's draw.
				model.top.field_78795_f = -(lid * 3.1415927F / 2.0F);
				model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				break;
			case Heavy:	
			case Bamboo:
			case Quartz:
			case Sturdy:
			case Wood:
			case Weapon:
			case Copper:
				base.top.field_78795_f = -(lid * 3.1415927F / 2.0F);
				base.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				break;
			default:
				break;
			}

			GL11.glPopMatrix();
			GL11.glPopMatrix();
		}
	}
}
