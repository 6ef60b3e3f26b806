/*
 * Shows a loading panel for about one second, then swaps to GuiInstanceDungeon for the same
 * position and tile, with the dungeon type taken from the tile.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.core.Pos;

public class GuiInstanceDungeonLoad extends GuiScreenBase {

    private static final ResourceLocation Textures = new ResourceLocation(
            "manametalmod:textures/gui/InstanceDungeon2.png");

    Pos pos;
    TileEntityInstanceDungeon tile;

    int data;

    public GuiInstanceDungeonLoad(int id, Pos pos, TileEntityInstanceDungeon tile) {
        super(256, 256);
        this.xSize = 256;
        this.ySize = 256;
        this.data = id;
        this.pos = pos;
        this.tile = tile;
    }

    /**
     * Ticks since the screen opened, counted by the tick method.
     */
    int time = 0;

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        time++;
        // On the 20th tick, about one second, the screen replaces itself, so this swap happens
        // once.
        if (time > 19) {
            this.field_146297_k.func_147108_a(new GuiInstanceDungeon(tile.type.ordinal(), pos, tile));
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        // Draws the translated loading text near the bottom of the 256-px panel.
        this.drawStringSuper(MMM.getTranslateText("GuiInstanceDungeon.load"), 8, 173, 240, 0xFFFFFF);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(Textures);
        this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

}
