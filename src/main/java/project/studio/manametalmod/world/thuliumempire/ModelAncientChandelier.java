package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.client.model.ModelBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.entity.Entity;

/**
 * Model of the ancient chandelier (used by RenderDungeonRotate1). Drawing does nothing in this
 * build, so it holds no parts.
 */
public class ModelAncientChandelier extends ModelBase
{
	/**
	 * Draws the chandelier of the tile entity at the given scale (the usual render values, with
	 * the block's tile entity for its own state). Drawing does nothing in this build.
	 */
	public void renderBlock(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, TileEntity tile)
	{
	}
}
