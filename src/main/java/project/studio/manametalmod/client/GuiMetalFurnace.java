/*
 * Client container screen for the metal furnace, built on ContainerMetalFurnace. It draws the
 * panel and, while the furnace burns, a flame that shrinks downward and a cook arrow that grows
 * rightward. The block's name and the inventory caption are drawn on top.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.inventory.ContainerMetalFurnace;
import project.studio.manametalmod.tileentity.TileEntityFurnaceMetal;

public class GuiMetalFurnace extends GuiContainer
{
	private static ResourceLocation TexturesR = new ResourceLocation("manametalmod:textures/gui/MetalFurnace.png");
	TileEntityFurnaceMetal te;
	public GuiMetalFurnace(InventoryPlayer playerInv,TileEntityFurnaceMetal te)
	{
		super(new ContainerMetalFurnace(playerInv,te));
		this.field_146999_f = 176;
		this.field_147000_g = 166;
		this.te=te;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TexturesR);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g); 
		
		 int guiX = (this.field_146294_l - this.field_146999_f) / 2;
		 int guiY = (this.field_146295_m - this.field_147000_g) / 2;
		 
		// Both overlays are drawn only while burning, so with no fuel the arrow is hidden even if
		// progress remains.
		if (te != null && te.isBurning()) {
            int burnScaled;
           

            // The flame's bottom stays at y 49: for burnScaled 6 it starts at y 42 and copies 7
            // rows, texture rows 6 to 12.
            burnScaled = te.getBurnTimeRemainingScaled(13);
            func_73729_b(guiX + 27, guiY + 36 + 12 - burnScaled, 176, 12 - burnScaled, 14, burnScaled + 1);

            int cookScaled;

            // Arrow width is cookScaled + 1, so a value of 12 draws 13 pixels from texture column
            // 176.
            cookScaled = te.getCookProgressScaled(24);
            func_73729_b(guiX+79, guiY + 34, 176, 14, cookScaled + 1, 16);
        }
    
		
	}

	@Override
	 protected void func_146979_b(int mouseX, int mouseY)
   {
       if (te != null) {
           String name = this.te.func_145838_q().func_149732_F();
           // Centres the name on the 176-wide panel; the inventory caption sits at y 72, which is
           // 96 above the panel's bottom plus 2.
           this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
           this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
       }
   }
 
	
}
