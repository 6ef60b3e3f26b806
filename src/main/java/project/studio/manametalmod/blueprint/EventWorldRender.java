/*
 * Client-side preview and placement of blueprint schematics, with all state kept in static fields
 * shared between the calls. On every tenth call, tick() checks the held item; when a blueprint
 * stack appears or changes, analyze() and set() load its schematic and build a WorldFake copy of
 * it. rotate() turns both by quarter turns, fixed() pins the target position, and onRender() draws
 * the schematic as tinted, pulsing blocks over the looked-at or pinned block. build() asks the
 * server to place it at that same origin, and set() must have loaded a schematic before rotate()
 * is called.
 */
package project.studio.manametalmod.blueprint;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.network.MessageBlueprint;
import project.studio.manametalmod.network.PacketHandlerMana;

@SideOnly(Side.CLIENT)
public class EventWorldRender {
	/**
	 * Schematic drawn while a blueprint is held; null until set() loads one.
	 */
	public static Schematic selectSchematic = null;
	/**
	 * Target block coordinates; the preview and build origin is one block above them.
	 */
	public static int setX = 0;
	public static int setY = 0;
	public static int setZ = 0;
	/**
	 * Quarter-turn count 0-3, sent to the server by build().
	 */
	public static int rotate = 0;
	/**
	 * Pulsing opacity driven by tick(); isalpha says whether it is currently rising.
	 */
	public static float alpha = 0.3F;
	public static boolean isalpha = false;
	/**
	 * When true, setX/Y/Z and worldid stay pinned instead of following the player's view.
	 */
	public static boolean isFixedPos = false;

	public static RenderBlocks renderBlocks = RenderBlocks.getInstance();
	public static Minecraft minecraft = Minecraft.func_71410_x();
	public static WorldFake worldfake;
	public static int time = 0;
	public static ItemStack itemstack_blueprint = null;
	public static int worldid = 0;
	public static boolean lockBookPos = false;
	/**
	 * Schematic for the red, air-only preview; tick() clears it while a blueprint is held.
	 */
	public static Schematic selectSchematicBook = null;

	public final static void initWorld() {

	}

	public final static void build() {
		// Same guard as onRender(), so a request is sent only when a preview would be visible;
		// hasRenderPos() also refreshes setX/Y/Z from the view when not pinned.
		if (minecraft.field_71439_g != null && minecraft.field_71441_e != null && renderBlocks != null
				&& selectSchematic != null && worldfake != null && minecraft.field_71439_g.func_71045_bC() != null
				&& (minecraft.field_71439_g.func_71045_bC()
						.func_77973_b() instanceof ItemBlueprint) && hasRenderPos()) {
			// setY + 1 matches the drawing origin, so the server gets the position the player saw;
			// a pinned position is released afterwards.
			PacketHandlerMana.INSTANCE.sendToServer(new MessageBlueprint(0, rotate, setX, setY + 1, setZ));
			if (isFixedPos) {
				isFixedPos = false;
			}
		}
	}

	public final static void set(String name) {
		try {
			selectSchematic = new Schematic();
			// If loading throws, the trace is printed and selectSchematic stays the freshly
			// created Schematic, while worldfake and rotate keep their old values.
			selectSchematic = selectSchematic.loanIDungeonFromJar(name);
			rotate = 0;
			worldfake = new WorldFake(selectSchematic);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final static void rotate() {
		// Rotating the schematic moves block positions; the loop below then rotates each block of
		// the rebuilt fake world about the vertical axis so orientations follow. rotate wraps from
		// 3 back to 0.
		selectSchematic = selectSchematic.rotateIdungeon();
		rotate++;
		if (rotate > 3) {
			rotate = 0;
		}
		worldfake = new WorldFake(selectSchematic);
		try {
			for (int i = 0; i < selectSchematic.height; i++)
				for (int j = 0; j < selectSchematic.length; j++)
					for (int k = 0; k < selectSchematic.width; k++) {
						Block block = worldfake.func_147439_a(k, i, j);
						block.rotateBlock(worldfake, k, i, j, ForgeDirection.UP);
					}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final static void fixed() {
		// Toggle: a second call releases the pin, and locking needs the view ray to hit a block,
		// otherwise nothing is pinned.
		if (isFixedPos) {
			isFixedPos = false;
		} else {
			MovingObjectPosition mop = getMovingObjectPositionFromPlayer(minecraft.field_71441_e, minecraft.field_71439_g,
					true);
			if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				setX = mop.field_72311_b;
				setY = mop.field_72312_c;
				setZ = mop.field_72309_d;
				// The dimension is stored so hasRenderPos() drops the pinned preview in any other
				// dimension.
				worldid = MMM.getDimensionID(minecraft.field_71439_g.field_70170_p);
				isFixedPos = true;
			} else {
				isFixedPos = false;
			}
		}
	}

	public static void tick() {
		// Alpha climbs by 0.007 per call until it passes 0.7, then falls until it is below 0.4.
		// Starting at 0.3 and falling, it flips to rising on the first call and needs about 58
		// calls to pass 0.7.
		if (isalpha) {
			alpha += 0.007F;
			if (alpha > 0.7F) {
				isalpha = false;
			}
		} else {
			alpha -= 0.007F;
			if (alpha < 0.4F) {
				isalpha = true;
			}
		}

		time++;
		// time reaches 10 on every tenth call, which resets it and runs the held-item check.
		if (time > 9) {
			time = 0;
			if (minecraft.field_71439_g != null && minecraft.field_71441_e != null
					&& minecraft.field_71439_g.func_71045_bC() != null && (minecraft.field_71439_g
							.func_71045_bC().func_77973_b() instanceof ItemBlueprint)) {
				if (itemstack_blueprint == null) {
					// The stack is copied so that a later change to the held one still shows up as
					// a difference.
					itemstack_blueprint = minecraft.field_71439_g.func_71045_bC().func_77946_l();
					analyze();
				} else {
					// Compared without NBT via MMM.isItemStackEqualNoNBT; only a differing stack
					// reloads the schematic.
					if (!MMM.isItemStackEqualNoNBT(minecraft.field_71439_g.func_71045_bC(), itemstack_blueprint)) {
						itemstack_blueprint = minecraft.field_71439_g.func_71045_bC().func_77946_l();
						analyze();
					}
				}

				selectSchematicBook = null;

			}
		}
	}

	public final static void analyze() {
		if (itemstack_blueprint != null) {
			// The cast relies on tick() storing only ItemBlueprint stacks; a null name keeps the
			// current schematic.
			ItemBlueprint item = (ItemBlueprint) itemstack_blueprint.func_77973_b();
			String name = item.getSchematicName(itemstack_blueprint);
			if (name != null) {
				set(name);
			}
		}
	}

	public static MovingObjectPosition getMovingObjectPositionFromPlayer(World world, EntityPlayer player,
			boolean data) {
		// f is fixed at 1, so every interpolation reduces to the current rotation and position.
		float f = 1.0F;
		float f1 = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * f;
		float f2 = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * f;
		double d0 = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * f;
		double d1 = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * f
				+ (world.field_72995_K ? player.func_70047_e() - player.getDefaultEyeHeight() : player.func_70047_e());
		double d2 = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * f;
		Vec3 vec3 = Vec3.func_72443_a(d0, d1, d2);
		// 0.017453292 converts degrees to radians; yaw 0 and pitch 0 give f7 = 0, f6 = 0 and f8 =
		// 1, a unit ray toward +Z.
		float f3 = MathHelper.func_76134_b(-f2 * 0.017453292F - (float) Math.PI);
		float f4 = MathHelper.func_76126_a(-f2 * 0.017453292F - (float) Math.PI);
		float f5 = -MathHelper.func_76134_b(-f1 * 0.017453292F);
		float f6 = MathHelper.func_76126_a(-f1 * 0.017453292F);
		float f7 = f4 * f5;
		float f8 = f3 * f5;
		// Reach is 5 blocks, except for server-side players, which use their interaction manager's
		// reach distance.
		double d3 = 5.0D;
		if (player instanceof EntityPlayerMP) {
			d3 = ((EntityPlayerMP) player).field_71134_c.getBlockReachDistance();
		}
		Vec3 vec31 = vec3.func_72441_c((double) f7 * d3, (double) f6 * d3, (double) f8 * d3);
		return world.func_147447_a(vec3, vec31, data, !data, false);
	}

	public static boolean hasRenderPos() {
		// A pinned position counts only in the stored dimension and within 24 blocks by
		// MMM.getBlockDistance. Otherwise the view ray decides and, as a side effect, moves
		// setX/Y/Z to the hit block.
		if (isFixedPos) {
			if (MMM.getDimensionID(minecraft.field_71439_g.field_70170_p) == worldid && MMM.getBlockDistance(
					minecraft.field_71439_g.field_70165_t, minecraft.field_71439_g.field_70163_u,
					minecraft.field_71439_g.field_70161_v, setX, setY, setZ) < 24) {
				return true;
			}
		} else {
			MovingObjectPosition mop = getMovingObjectPositionFromPlayer(minecraft.field_71441_e, minecraft.field_71439_g,
					true);
			if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				setX = mop.field_72311_b;
				setY = mop.field_72312_c;
				setZ = mop.field_72309_d;
				return true;
			}
		}
		return false;
	}

	@SubscribeEvent
	public void onRender(RenderWorldLastEvent event) {
		if (minecraft.field_71439_g != null && minecraft.field_71441_e != null && renderBlocks != null
				&& selectSchematic != null && worldfake != null && minecraft.field_71439_g.func_71045_bC() != null
				&& (minecraft.field_71439_g.func_71045_bC()
						.func_77973_b() instanceof ItemBlueprint) && hasRenderPos()) {
			GL11.glPushMatrix();
			// Translating by the negative camera position lets blocks be drawn at plain world
			// coordinates.
			double x = -RenderManager.field_78725_b;
			double y = -RenderManager.field_78726_c;
			double z = -RenderManager.field_78723_d;
			GL11.glTranslated(x, y, z);
			{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(0.32F, 0.42F, 1F, alpha);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
				// Neighbour and tile-entity lookups during drawing go to the fake world, whose
				// origin is first moved to the preview position.
				renderBlocks.field_147845_a = worldfake;
				worldfake.updatePos(setX, setY + 1, setZ);
				// Blue tint 84/109/255, drawn over existing blocks as well as air.
				render(selectSchematic, setX, setY + 1, setZ, 84, 109, 255, false, minecraft.field_71441_e);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			GL11.glPopMatrix();
		} else if (minecraft.field_71439_g != null && minecraft.field_71441_e != null && renderBlocks != null
				&& selectSchematicBook != null && worldfake != null && hasRenderPos()) {
			// Reached only when no blueprint preview is drawn; it needs no held blueprint and
			// draws the book schematic in red (183/0/0), only where the world still has air.
			GL11.glPushMatrix();
			double x = -RenderManager.field_78725_b;
			double y = -RenderManager.field_78726_c;
			double z = -RenderManager.field_78723_d;
			GL11.glTranslated(x, y, z);
			{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(0.32F, 0.42F, 1F, alpha);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
				renderBlocks.field_147845_a = worldfake;
				worldfake.updatePos(setX, setY + 1, setZ);
				render(selectSchematicBook, setX, setY + 1, setZ, 183, 0, 0, true, minecraft.field_71441_e);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			GL11.glPopMatrix();
		}

	}

	public void render(Schematic sh, int x, int y, int z, int R, int G, int B, boolean replace, World world) {
		// i walks the flat blockName array in y, z, x order and advances even for skipped
		// positions, so it stays aligned with the coordinates.
		int i = 0;
		boolean canRender = true;
		for (int yy = 0; yy < sh.height; yy++) {
			for (int zz = 0; zz < sh.length; zz++) {
				for (int xx = 0; xx < sh.width; xx++) {
					canRender = true;
					// in replace mode only positions that are still air get drawn
					if (replace && world != null) {
						if (world.func_147439_a(x + xx, y + yy, z + zz) != Blocks.field_150350_a) {
							canRender = false;
						}
					}
					if (canRender) {
						Block id = null;
						if (sh.blockName[i] != null) {
							// Names are split as modid:name, and a null from
							// GameRegistry.findBlock skips the position.
							String[] strs = sh.blockName[i].split(":");
							id = GameRegistry.findBlock(strs[0], strs[1]);
							if (id != null) {
								GL11.glEnable(GL11.GL_BLEND);
								GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
								GL11.glColor4f(0.32F, 0.42F, 1F, alpha);
								renderBlocks(id, x + xx, y + yy, z + zz, R, G, B);
							}
						}
					}
					i++;
				}
			}
		}

	}

	public void renderBlocks(Block id, int x, int y, int z, int R, int G, int B) {
		// Each block is tessellated and drawn on its own, tinted with R, G, B and an alpha byte of
		// alpha*255 (alpha 0.5 gives 127).
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78383_c();
		tessellator.func_78370_a(R, G, B, (int) (alpha * 255F));
		try {
			renderBlocks.func_147805_b(id, x, y, z);
		} catch (Exception e) {
			e.printStackTrace();
		}
		tessellator.func_78381_a();
		// Tile entities come from the fake world set on renderBlocks in onRender() and are drawn
		// by their special renderer with partial tick 0.
		TileEntity tileEntity = renderBlocks.field_147845_a.func_147438_o(x, y, z);
		if (tileEntity != null) {
			TileEntitySpecialRenderer tileEntitySpecialRenderer = TileEntityRendererDispatcher.field_147556_a
					.func_147547_b(tileEntity);
			if (tileEntitySpecialRenderer != null) {
				try {
					tileEntitySpecialRenderer.func_147500_a(tileEntity, x, y, z, 0.0f);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The block atlas is bound again because the special renderer may have bound its
				// own texture.
				Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
			}
		}

	}
}
