/*
 * Runs a client-side lock-picking minigame. The button starts a progress bar that fills over
 * needtime seconds, while arrows randomly slide along a lower track toward its end. The player
 * must press space while the arrow's center is over the yellow zone. A hit clears or moves the
 * zone; a miss, a press with no arrow, or an arrow reaching the end fails the game. The tick
 * method drives progress and arrows, and the key handler judges hits. On success or failure the
 * screen can report the outcome to the server with the block position.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.Random;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.network.MessageInstanceDungeon;
import project.studio.manametalmod.network.PacketHandlerMana;

public final class GuiGameUnlock extends GuiScreenBase {

    private static final ResourceLocation texturebase = new ResourceLocation("manametalmod:textures/gui/GuiUnlock.png");

    /**
     * Progress in pixels of the 226-wide bar; the game succeeds once it exceeds max.
     */
    private float nowdata = 0F;

    /**
     * Pixels added per tick, so the bar fills in needtime seconds at 20 ticks per second.
     */
    private float add = 0F;

    private static final int max = 226;

    private int difficulty = 0;
    private int needtime = 0;
    private int risk = 0;
    private final static int maxdifficulty = 1000;

    private boolean start = false;

    private boolean success = false;
    private boolean fail = false;

    private GuiButton ButtonOK;

    private int yellowWidth = 0;
    private int yellowPos = 0;

    /**
     * arrowCD is a start-up delay, and readySpawnArrow counts down from the warning sound to the
     * arrow appearing.
     */
    private float arrowPos = 0;
    private int arrowCD = 0;
    private int readySpawnArrow = 0;
    private float arrowSpeed = 0;
    private boolean hasArrow = false;

    private Random rand = new Random();

    private int x, y, z;
    private boolean sendMessage = false;

    public GuiGameUnlock(int difficulty, int needtime, int risk, int x, int y, int z, boolean sendMessage) {
        super(256, 177);
        this.difficulty = difficulty;
        this.needtime = needtime;
        this.risk = risk;
        // For example, needtime 10 gives 226/10/20 = 1.13 px per tick, about 200 ticks to fill.
        this.add = (float) max / (float) needtime / 20F;
        this.x = x;
        this.y = y;
        this.z = z;
        this.sendMessage = sendMessage;
    }

    public void fail() {
        this.ButtonOK.field_146126_j = MMM.getTranslateText("GuiGameUnlock.fail");
        this.fail = true;
        this.ButtonOK.field_146124_l = true;
        this.field_146297_k.func_147118_V()
                .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("random.break"), 1.0F));
        this.start = false;
        // Failure sends code 2; success sends code 1 from the tick method.
        if (this.sendMessage) PacketHandlerMana.INSTANCE
                .sendToServer(new MessageInstanceDungeon(this.x, this.y, this.z, 2));
    }

    @Override
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // The single button starts the game when idle, is disabled while the game runs, and
            // closes the screen once it has ended either way.
            if (!this.start && !this.fail && !this.success) {
                this.start = true;
                this.arrowCD = 10;
                this.ButtonOK.field_146124_l = false;
                this.ButtonOK.field_146126_j = MMM.getTranslateText("GuiGameUnlock.unlock");
                this.resetYellowPos();
            }
            if (!this.start && this.fail && !this.success) {
                this.field_146297_k.field_71439_g.func_71053_j();
            }
            if (!this.start && !this.fail && this.success) {
                this.field_146297_k.field_71439_g.func_71053_j();
            }
        }
    }

    private void resetYellowPos() {
        // Zone width shrinks with difficulty. At difficulty 100, width is 45, so yellowWidth is 15
        // + 0..45 + 13, giving 28 to 73, capped at 60. At 960, width 2 and min 10 give 10 to 12.
        int width = (maxdifficulty - this.difficulty) / 20;
        // The zone starts between 50 and 160 px along the track.
        this.yellowPos = 50 + this.rand.nextInt(111);
        int min = 15;
        if (this.difficulty > maxdifficulty - 50) min = 10;
        else if (this.difficulty > maxdifficulty - 100) min = 11;
        else if (this.difficulty > maxdifficulty - 200) min = 12;
        else if (this.difficulty > maxdifficulty - 300) min = 13;

        this.yellowWidth = min + this.rand.nextInt(width + 1) + (int) ((float) width * 0.3F);
        if (this.yellowWidth > 60) this.yellowWidth = 60;
    }

    private void spawnArrow() {
        this.hasArrow = true;
        // Speed is (d/226)·(2 to 4) plus 0.4·(1 − 0.002d); at difficulty 100 that is about 1.20 to
        // 2.09 px per tick.
        float minspeed = (float) this.difficulty / (float) max;
        float maxspeed = this.rand.nextFloat() * ((float) this.difficulty / (float) max);
        this.arrowSpeed = (minspeed + maxspeed) * 2.0F;
        this.arrowSpeed += this.arrowSpeedValue(this.difficulty) * 0.4F;
        this.arrowPos = 0;
    }

    public float arrowSpeedValue(int input) {
        // Linear term that is 1 at difficulty 0 and 0 at 500, so it adds speed to easy locks and
        // subtracts it above 500.
        return (-0.002F * (float) input + 1F);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        final int i = (this.field_146294_l - this.xSize) / 2;
        final int j = (this.field_146295_m - this.ySize) / 2;
        this.ButtonOK = new GuiButton(0, i + 14, j + 85, 228, 20, MMM.getTranslateText("GuiGameUnlock.start"));
        this.field_146292_n.clear();
        this.field_146292_n.add(this.ButtonOK);
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        this.drawStringSuper(MMM.getTranslateText("GuiUnlock.name"), 15, 6, max, 0xFFFFFF);
        // %t, %s and %r in the translated text become needtime, difficulty and 100 minus risk.
        this.field_146289_q.func_78279_b(
                MMM.getTranslateText("GuiUnlock.lore").replace("%t", "" + this.needtime)
                        .replace("%s", "" + this.difficulty).replace("%r", "" + (100 - this.risk)),
                15,
                22,
                max,
                0xFFFFFF);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        if (this.start && !this.success && !this.fail) {
            this.nowdata += this.add;
            // Success comes when the bar passes 226 px; the rest of this tick's arrow handling
            // still runs.
            if (this.nowdata > max) {
                this.success = true;
                this.ButtonOK.field_146126_j = MMM.getTranslateText("GuiGameUnlock.success");
                this.start = false;
                this.field_146297_k.func_147118_V().func_147682_a(
                        PositionedSoundRecord.func_147674_a(new ResourceLocation(MMM.getMODID() + ":roll_1"), 1.0F));
                this.ButtonOK.field_146124_l = true;
                if (this.sendMessage) PacketHandlerMana.INSTANCE
                        .sendToServer(new MessageInstanceDungeon(this.x, this.y, this.z, 1));
            }
            if (this.arrowCD > 0) this.arrowCD--;
            if (this.readySpawnArrow > 0) {
                this.readySpawnArrow--;
                if (this.readySpawnArrow <= 0) {
                    this.spawnArrow();
                }
            }
            // After the initial 10-tick cooldown, each tick without an arrow has a 1-in-risk
            // chance to sound a warning and schedule an arrow 5 ticks later. The readySpawnArrow
            // check stops a pending arrow from being rescheduled.
            if (this.arrowCD <= 0 && !this.hasArrow) {
                if (this.rand.nextInt(this.risk) == 0) {
                    if (this.readySpawnArrow <= 0) {
                        this.readySpawnArrow = 5;
                        this.field_146297_k.func_147118_V().func_147682_a(
                                PositionedSoundRecord
                                        .func_147674_a(new ResourceLocation("random.successful_hit"), 0.4F));
                    }
                }
            }
            if (this.hasArrow) {
                this.arrowPos += this.arrowSpeed;
            }
            // An arrow reaching max − 8 = 218 px fails the game; its position is pinned there so
            // it is drawn at the track end.
            if (this.arrowPos >= max - 8) {
                this.fail();
                this.arrowPos = max - 8;
            }
        }
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float fx, int x, int z) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(770, 771);
        this.field_146297_k.func_110434_K().func_110577_a(texturebase);
        this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
        // The progress strip is drawn as wide as nowdata, clamped to 226.
        this.func_73729_b(this.guiLeft + 15, this.guiTop + 108, 0, 214, Math.min((int) this.nowdata, max), 20);
        if (this.yellowPos > 0 && this.yellowWidth > 0) {
            this.func_73729_b(this.guiLeft + 15 + this.yellowPos, this.guiTop + 148, 0, 236, this.yellowWidth, 20);
        }
        if (this.hasArrow) {
            this.func_73729_b(this.guiLeft + 15 + (int) this.arrowPos, this.guiTop + 148, 61, 236, 9, 20);
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    }

    /**
     * Called after a normal hit. It places a new zone and removes the arrow, so the tick method
     * may schedule the next one.
     */
    public void clearArrow() {
        this.field_146297_k.func_147118_V()
                .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("random.successful_hit"), 1.1F));
        this.resetYellowPos();
        this.arrowPos = 0;
        this.hasArrow = false;
    }

    @Override
    protected void func_73869_a(char chars, int keycore) {
        if (this.start || this.fail || this.success) {
            // Once a game has started or ended, only space (LWJGL key 57) is handled, so Escape
            // cannot close the screen; while idle, Escape or the inventory key closes it.
            if (keycore == 57) {
                if (!this.fail && !this.success) {
                    if (!this.hasArrow) {
                        this.fail();
                    } else {
                        // The arrow's center is its left edge 15 + arrowPos plus 4. It hits when
                        // it lies inside [15 + yellowPos, 15 + yellowPos + yellowWidth], the same
                        // origin used for drawing.
                        int arrow = 15 + (int) this.arrowPos + 4;
                        int yellow = 15 + this.yellowPos;
                        if (arrow >= yellow && arrow <= this.yellowPos + this.yellowWidth + 15) {
                            // Above difficulty 500, a hit with yellowPos below 160 has a 50%
                            // chance to move the zone right instead of clearing it. From 100 it
                            // lands at 140..209, capped at 170, and the arrow keeps moving at 30%
                            // speed and must be hit again.
                            if (this.difficulty > 500 && this.rand.nextBoolean() && this.yellowPos < 160) {
                                int newPos = this.rand.nextInt(170 - this.yellowPos);
                                this.yellowPos += newPos + 40;
                                if (this.yellowPos > 170) this.yellowPos = 170;
                                this.arrowSpeed *= 0.3F;
                                this.field_146297_k.func_147118_V().func_147682_a(
                                        PositionedSoundRecord.func_147674_a(
                                                new ResourceLocation("random.successful_hit"),
                                                1.1F));
                            } else {
                                this.clearArrow();
                            }
                        } else {
                            this.fail();
                        }
                    }
                }
            }
        } else if (keycore == 1 || keycore == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
            this.field_146297_k.field_71439_g.func_71053_j();
    }
}
