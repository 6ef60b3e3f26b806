/*
 * Runs a client-side shop screen that waits for catalogue data, then shows goods page by page and
 * lets the player preview and buy one. The constructor sends a request to the server, and analysis
 * later fills MallCore from a JSON string, builds the buttons and sets loading, so every button
 * path needs analysis to have run first. The integer stage picks the view: 0 is the six-slot list,
 * 1 is the detail view of the item at pickItem, and 2 is the white-gold view. Clicking a list slot
 * copies the item into EventPlayerClient's temp slots so both player previews wear it, and closing
 * the screen clears those slots. Dragon-stone goods are bought with a network message, and other
 * goods open a browser page.
 */
package project.studio.manametalmod.mall;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import project.studio.manametalmod.Author;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.fashion.ItemCloak;
import project.studio.manametalmod.fashion.ItemHeadFashion;
import project.studio.manametalmod.fashion.ItemTailFashion;
import project.studio.manametalmod.fashion.ItemWing;
import project.studio.manametalmod.fashion.weapon.ItemFashionWeaponCore;
import project.studio.manametalmod.network.MessageMallBuy;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiMall extends GuiContainer {
    public static final ResourceLocation Textures1 = new ResourceLocation("manametalmod:textures/gui/GuiMall.png");
     public static final ResourceLocation Textures2 = new ResourceLocation("manametalmod:textures/gui/GuiMallBuy.png");
     public static final ResourceLocation Textures3 = new ResourceLocation("manametalmod:textures/gui/GuiMallWhiteGold.png");
     public static final ResourceLocation Textures4 = new ResourceLocation("manametalmod:textures/gui/GuiMallLoading.png");
    /**
     * Category whose goods are in tempitems. Changing it without reloading tempitems leaves the
     * list out of step.
     */
    private MallType type = MallType.fashion;
    /**
     * Goods of the current category. Each method indexes it as s + page * 6 for list slots, or by
     * pickItem in stage 1.
     */
    private ArrayList<IcommodityMall> tempitems = MallType.getItems(MallType.fashion);
    private MallButton Button1;
    private MallButton Button2;
    private MallButton Button3;
    private MallButton Button4;
    private MallButton Button5;
    private MallButton Button6;
    private MallButton Button7;
    private MallButton Button8;
    private MallButton Button9;
    private MallButton Button10;
    private MallButton Button11;
    private MallButton Button12;
    private MallButton Button13;
    private MallButton Button14;
    /**
     * 0 list, 1 item detail, 2 white-gold view. The draw, click and tick code all branch on it,
     * and setStage is the only shown method that assigns it.
     */
    private int stage = 0;
    /**
     * Local copy of the player's ancient-stone balance. buyItems lowers it and func_73876_c
     * compares prices against it.
     */
    private int dragonstone = 0;
    private EntityPlayer player;
    private Minecraft mc = Minecraft.func_71410_x();
    /**
     * Zero-based page. Page 2 covers indices 12 to 17.
     */
    private int page = 0;
    /**
     * Index into tempitems of the item shown in stage 1.
     */
    private int pickItem = 0;
    private String BuyInfo = EnumChatFormatting.YELLOW+ MMM.getTranslateText("mall.buy.info");
    private String BuyInfoDragonStone = EnumChatFormatting.GREEN+ MMM.getTranslateText("mall.buy.info.DragonStone");
    private String BuyInfoWhiteGold = EnumChatFormatting.GREEN+ MMM.getTranslateText("mall.buy.info.WhiteGold");
    private String BuyInfoGet = EnumChatFormatting.GREEN+ MMM.getTranslateText("mall.buy.info.BuyInfoGet");
    /**
     * Last mouse position stored by func_73863_a. The background pass reads it on the next frame
     * to turn the player previews toward the cursor.
     */
    private float xSize_lo;
    private float ySize_lo;
    /**
     * False until analysis runs. Until then the screen only draws Textures4 and the loading title,
     * and no code that uses the buttons runs, because the buttons do not exist yet.
     */
    private boolean loading = false;
    public GuiMall(Container Container) {
        super(Container);
        // Sets 256 by 256 so the centring formulas (field_146294_l - field_146999_f) / 2 match the
        // 256 by 256 texture blits.
        this.field_146999_f = 256;
        this.field_147000_g = 256;
        this.player = mc.field_71439_g;
        // The balance is read once here. It changes later only by the local deduction in buyItems.
        ManaMetalModRoot root= MMM.getEntityNBT(player);
        if (root != null) {
            dragonstone = root.money.getAncientStone();
        }
        // Asks the server with MessageManaSolt(24). The screen stays in its loading view until
        // analysis is called with the catalogue string.
        PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(24));
    }
    /**
     * Rebuilds the catalogue from json and switches the screen out of loading. It empties every
     * list in MallCore.map first, so goods never pile up across calls. The literal "NULL" skips
     * parsing and leaves isAnalysis false, so the screen still opens with whatever getItems
     * returns for empty lists. The category resets to fashion, and the buttons are built before
     * loading is set, so no later tick or draw sees null buttons.
     */
    public void analysis(String json) {
        MallCore.map.forEach((key, value) -> value.clear());
        MallCore.isAnalysis = false;
        MallCore.jsonStringCache = json;
        if (!"NULL".equals(json)) {
            MallCore.analyzeItems(json);
            MallCore.isAnalysis = true;
        }
        type = MallType.fashion;
        tempitems = MallType.getItems(type);
        initGuiBase();
        loading = true;
    }
    @Override
    public void func_146281_b() {
        super.func_146281_b();
        EventPlayerClient.tempCloak = null;
        EventPlayerClient.tempWing = null;
        EventPlayerClient.tempHead = null;
        EventPlayerClient.tempTail = null;
        EventPlayerClient.tempWeapon = null;
    }
    @Override
    public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // 背景渲染
        if (loading) {
            // Binds the panel texture for the stage: Textures1 list, Textures2 detail, Textures3
            // white gold. Any other stage value leaves whatever texture was bound before.
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            switch (stage) {
                case 0 :
                    mc.func_110434_K().func_110577_a(Textures1);
                    break;
                case 1 :
                    mc.func_110434_K().func_110577_a(Textures2);
                    break;
                case 2 :
                    mc.func_110434_K().func_110577_a(Textures3);
                    break;

            }

            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, 256, 256);
            // In the detail view, overlays a 9 by 9 icon taken from texture position 145,160 next
            // to the price, for dragon-stone goods only.
            if (stage == 1 && tempitems.get(pickItem).isDragonStone()) {
                this.func_73729_b(this.field_147003_i + 176, this.field_147009_r + 113, 145, 160, 9, 9);
            }
            if (stage == 0) {
                // Marks dragon-stone goods in the list. Slots 0 to 2 sit in the left column and 3
                // to 5 in the right, and each row is 23 pixels lower. For example, slot 4 on page
                // 1 is index 10 and gets its icon at left + 158, top + 89.
                for (int s = 0; s < 6; ++s) {
                    int index = s + page * 6;
                    if (index < tempitems.size()) {
                        if (s < 3 && tempitems.get(index).isDragonStone()) {
                            this.func_73729_b(this.field_147003_i + 52, this.field_147009_r + 66 + 23 * s, 145, 160, 9, 9);
                        }
                        if (s > 2 && s < 6 && tempitems.get(index).isDragonStone()) {
                            this.func_73729_b(this.field_147003_i + 158, this.field_147009_r + 66 + 23 * (s - 3), 145, 160, 9, 9);
                        }

                    }
                }
            }
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            int left = field_147003_i;
            int top = field_147009_r;
            // Two previews of the local player. The second is 84 pixels lower and passes Y = 180,
            // which adds 180 to the body and head angles so it shows the back. Both take the
            // cursor offset from a point at left + 51, top + 25.
            renderPlayer(left - 70, top + 81, 33, left + 51 - xSize_lo, top + 75 - 50 - ySize_lo, mc.field_71439_g, 0);
            renderPlayer(left - 70, top + 165, 33, left + 51 - xSize_lo, top + 75 - 50 - ySize_lo, mc.field_71439_g, 180);
        } else {
            mc.func_110434_K().func_110577_a(Textures4);
            this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, 256, 256);
        }
    }

    //玩家模型渲染
    public static void renderPlayer(int dx, int dy, int size, float retationX, float retationY, EntityPlayer player,
                                    int Y) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(dx, dy, 50);
        GL11.glScalef(-size, size, size);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float f2 = player.field_70761_aq;
        float f3 = player.field_70177_z;
        float f4 = player.field_70125_A;
        float f8 = player.field_70758_at;
        float f9 = player.field_70759_as;
        ItemStack held = player.func_71045_bC();
        // Puts a copy of the previewed weapon into slot 0 only for the render. The original stack
        // is put back at the end.
        if (EventPlayerClient.tempWeapon != null) {
            player.func_70062_b(0, EventPlayerClient.tempWeapon.func_77946_l());
        }
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-(float) Math.atan(retationY / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
        player.field_70761_aq = (float) Math.atan(retationX / 40.0F) * 20.0F+Y;
        player.field_70177_z = (float) Math.atan(retationX / 40.0F) * 40.0F+Y;
        player.field_70125_A = -(float) Math.atan(retationY / 40.0F) * 20.0F;
        // Both head fields copy the value just written to field_70177_z, so the head turns with
        // the body angle rather than separately.
        player.field_70759_as = player.field_70177_z;
        player.field_70758_at = player.field_70177_z;
        GL11.glTranslatef(0.0F, player.field_70129_M, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(player, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        player.field_70761_aq = f2;
        player.field_70177_z = f3;
        player.field_70125_A = f4;
        player.field_70758_at = f8;
        player.field_70759_as = f9;
        player.func_70062_b(0, held);
        GL11.glPopMatrix();
        // Resets the GL state the entity render may have left on, so later GUI drawing is not lit
        // or rescaled.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);

    }
    @Override
    public void func_146979_b(int mouseX, int mouseY) {
        // 标题位置和颜色
        this.field_146289_q.func_78276_b("" + dragonstone, 157, 161, 0xFFFFFF);
        drawStringSuper("mall.title", 72, 14, 112, 0xFFFFFF);
        if (loading) {
            GL11.glPushMatrix();
            if (stage == 2) {
                drawStringSuper("mall.whitegold.0", 37, 31, 52, 0xFFFFFF);
                drawStringSuper("mall.whitegold.1", 102, 31, 52, 0xFFFFFF);
                drawStringSuper("mall.whitegold.2", 167, 31, 52, 0xFFFFFF);
                drawStringSuper("mall.whitegold.3", 37, 39, 52, 0xFFFFFF);
                drawStringSuper("mall.whitegold.4", 102, 39, 52, 0xFFFFFF);
                drawStringSuper("mall.whitegold.5", 167, 39, 52, 0xFFFFFF);
            }

            if (stage == 1) {
                // 当未捕获到翻译键时将提供回滚环节
                if (!MMM.canTranslate("mall.item." + type.toString() + pickItem)) {
                    this.field_146289_q.func_78279_b(MMM.getTranslateText("mall.item.unknown.itemlore")
                            + tempitems.get(pickItem).getItem().func_82833_r() + " x " + tempitems.get(pickItem).getItem().field_77994_a, 15, 57, 226, 0xFFFFFF);
                    List list = new ArrayList();
                    tempitems.get(pickItem).getItem().func_77973_b().func_77624_a(tempitems.get(pickItem).getItem(), mc.field_71439_g, list, false);
                    for (int s = 0; s < list.size(); ++s) {
                        this.field_146289_q.func_78279_b(list.get(s).toString(), 15, 67 + s * 10, 226, 0xFFFFFF);
                        if(s>=4){
                            this.field_146289_q.func_78279_b(EnumChatFormatting.GOLD+ MMM.getTranslateText("GuiMall.item.info.more"), 15, 67 + (s+1) * 10, 226, 0xFFFFFF);
                            break;
                        }
                    }
                } else {
                    this.field_146289_q.func_78279_b(MMM.getTranslateText("mall.item." + type.toString() + pickItem), 15, 57, 226, 0xFFFFFF);
                }
                // The price is drawn after either description branch, so it shows whether or not
                // the key was translated.
                this.field_146289_q.func_78276_b("" + tempitems.get(pickItem).getPrice(), 188, 114, 0xFFFFFF);
            }
            if (stage == 0) {
                for (int s = 0; s < 6; ++s) {
                    int index = s + page * 6;
                    if (index < tempitems.size()) {
                        // Same slot layout as the background icons. The name goes at the row top
                        // and the price 10 pixels lower, offset 13 pixels right to leave room for
                        // the 9 pixel icon.
                        if (s < 3) {
                            this.field_146289_q.func_78276_b("" + tempitems.get(index).getItem().func_82833_r(), 51, 57 + 23 * s, 0xFFFFFF);
                            this.field_146289_q.func_78276_b("" + tempitems.get(index).getPrice(), 64, 67 + 23 * s, 0xFFFFFF);
                        }
                        if (s > 2 && s < 6) {
                            this.field_146289_q.func_78276_b("" + tempitems.get(index).getItem().func_82833_r(), 157, 57 + 23 * (s - 3), 0xFFFFFF);
                            this.field_146289_q.func_78276_b("" + tempitems.get(index).getPrice(), 170, 67 + 23 * (s - 3), 0xFFFFFF);
                        }
                    }
                }
            }
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            if (stage == 0) {
                for (int s = 0; s < 6; ++s) {
                    int index = s + page * 6;
                    if (index < tempitems.size()) {
                        if (s < 3) {
                            // Each slot draws the item and then its overlay at the same spot, 19
                            // pixels left of the name.
                            GuiScreen.field_146296_j.func_82406_b(this.field_146289_q, mc.func_110434_K(), tempitems.get(index).getItem(), 33, 58 + 23 * s);
                            GuiScreen.field_146296_j.func_77021_b(this.field_146289_q, mc.func_110434_K(), tempitems.get(index).getItem(), 33, 58 + 23 * s);
                        }
                        if (s > 2 && s < 6) {
                            GuiScreen.field_146296_j.func_82406_b(this.field_146289_q, mc.func_110434_K(), tempitems.get(index).getItem(), 139, 58 + 23 * (s - 3));
                            GuiScreen.field_146296_j.func_77021_b(this.field_146289_q, mc.func_110434_K(),  tempitems.get(index).getItem(), 139, 58 + 23 * (s - 3));
                        }
                    }
                }

            }
            if (stage == 1) {
                // Draws the picked item only while pickItem is within the list.
                if (pickItem < tempitems.size()) {
                    GuiScreen.field_146296_j.func_82406_b(this.field_146289_q, mc.func_110434_K(), tempitems.get(pickItem).getItem(), 120, 33);
                    GuiScreen.field_146296_j.func_77021_b(this.field_146289_q, mc.func_110434_K(), tempitems.get(pickItem).getItem(), 120, 33);
                }

            }
            GL11.glPopMatrix();
        } else {
            drawStringSuper("mall.title.loading", 72, 76, 112, 0xFFFFFF);

        }

    }
    //按钮选取区域
    public boolean TestBox(int mouseX, int mouseY, int X, int Y, int id) {
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;
        if (mouseX > posX + X && mouseX < posX + X + 87 && mouseY > posY + Y && mouseY < posY + Y + 19) {
            return true;
        }
        return false;
    }

    //物品捕捉
    public void setItems(ItemStack itemset) {
        // Fills a preview slot for each fashion class the item is an instance of. An item matching
        // several classes fills several slots, and earlier slots from other items are kept.
        if (itemset != null) {
            if (itemset.func_77973_b() instanceof ItemCloak) {
                EventPlayerClient.tempCloak = itemset.func_77946_l();
            }
            if (itemset.func_77973_b() instanceof ItemWing) {
                EventPlayerClient.tempWing = itemset.func_77946_l();
            }
            if (itemset.func_77973_b() instanceof ItemHeadFashion) {
                EventPlayerClient.tempHead = itemset.func_77946_l();
            }
            if (itemset.func_77973_b() instanceof ItemTailFashion) {
                EventPlayerClient.tempTail = itemset.func_77946_l();
            }
            if (itemset.func_77973_b() instanceof ItemFashionWeaponCore) {
                // A weapon core is not shown as itself. The preview builds a GodSword stack whose
                // "ModelType" tag holds the core's func_77960_j value, and renderPlayer puts that
                // stack in the player's hand.
                EventPlayerClient.tempWeapon = new ItemStack(ManaMetalMod.GodSword);
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("ModelType", itemset.func_77960_j());
                EventPlayerClient.tempWeapon.func_77982_d(tag);
            }
            // Called after any item that is not null, even one that matches no class.
            EventPlayerClient.settemp(mc.field_71439_g);
        }
    }

    //点击选取商品
    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Slot clicks work only in stage 0 after loading. The first slot that contains the mouse
        // picks its index, moves to stage 1, applies the preview and returns, so a click selects
        // at most one item.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (loading) {
            if (stage == 0) {
                for (int s = 0; s < 6; ++s) {
                    int index = s + page * 6;
                    if (index < tempitems.size()) {
                        if (s < 3 && TestBox(mouseX, mouseY, 32, 57 + s * 23, index)) {
                            pickItem = index;
                            setStage(1);
                            setItems(tempitems.get(pickItem).getItem());
                            return;
                        }
                        // Right-column slots are tested at X 138. Slot 3 on page 0 is index 3 at
                        // row y 57.
                        if (s > 2 && s < 6 && TestBox(mouseX, mouseY, 138, 57 + (s - 3) * 23, index)) {
                            pickItem = index;
                            setStage(1);
                            setItems(tempitems.get(pickItem).getItem());
                            return;
                        }
                    }
                }
            }
        }
    }

    //居中绘制翻译文本
    public void drawStringSuper(String text, int x, int z, int width, int color) {
        // Centres a translated key inside width pixels from x. With width 112 and a text 40 pixels
        // wide, xpos is 36 and the text starts at x + 36. A negative xpos moves text wider than
        // the box left of x.
        int xpos = (width - this.field_146289_q.func_78256_a(MMM.getTranslateText(text))) / 2;
        this.field_146289_q.func_78276_b(MMM.getTranslateText(text), x + xpos, z, color);
    }

    protected void RenderTooltip(int x, int y, String[] tooltip) {
        this.drawHoveringText(Arrays.asList(tooltip), x, y, field_146289_q);
    }

    /**
     * Shows a tooltip for a list slot when the mouse is in the same 87 by 19 box that TestBox
     * uses. It lists the item name, the item's own lines, the buy hint, then the price put in
     * place of "%s" in the dragon-stone or white-gold line. White-gold goods add a final
     * BuyInfoGet line.
     */
    public void DrawTooltipScreenItems(int mouseX, int mouseY, int X, int Y, IcommodityMall items) {
        // 计算界面左上角位置
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;
        // 实现鼠标悬停于位置的检测
        if (mouseX > posX + X && mouseX < posX + X + 87 && mouseY > posY + Y && mouseY < posY + Y + 19) {
            List<String> list = new ArrayList();
            list.add(items.getItem().func_82833_r());
            items.getItem().func_77973_b().func_77624_a(items.getItem(), mc.field_71439_g, list, false);
            list.add(BuyInfo);
            if (items.isDragonStone()) {
                list.add(BuyInfoDragonStone.replace("%s", items.getPrice() + ""));
            } else {
                list.add(BuyInfoWhiteGold.replace("%s", items.getPrice() + ""));
                list.add(BuyInfoGet);
            }
            // 定义显示内容
            String[] text = list.toArray(new String[0]);
            // 调用渲染方法
            RenderTooltip(mouseX, mouseY, text);
        }
    }
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // 调用父类的绘制方法
        super.func_73863_a(mouseX, mouseY, partialTicks);
        if (loading) {
            if (stage == 0) {
                for (int s = 0; s < 6; ++s) {
                    int index = s + page * 6;
                    if (index < tempitems.size()) {
                        if (s < 3) {
                            DrawTooltipScreenItems(mouseX, mouseY, 32, 57 + s * 23, tempitems.get(index));
                        }
                        if (s > 2 && s < 6) {
                            DrawTooltipScreenItems(mouseX, mouseY, 139, 57 + (s - 3) * 23, tempitems.get(index));
                        }
                    }
                }
            }
            if (stage == 1) {
                // In the detail view, the 16 by 16 area at 120,33, where the item is drawn, shows
                // the item's normal tooltip.
                if (func_146978_c(120, 33, 16, 16,mouseX, mouseY)) {
                    func_146285_a(tempitems.get(pickItem).getItem(), mouseX, mouseY);
                }
                if (tempitems.get(pickItem).dragonStone) {
                    // The 66 by 11 area at 175,112 near the price names the currency.
                    DrawTooltipScreenBase(mouseX, mouseY, 175, 112, MMM.getTranslateText("item.ItemWhiteTicket.name"));
                } else {
                    DrawTooltipScreenBase(mouseX, mouseY, 175, 112, MMM.getTranslateText("gui.mall.online.whitegold"));
                }
            }
            // Stored only after loading, so the previews keep facing the last position seen before
            // a frame that skipped this.
            this.xSize_lo = (float) mouseX;
            this.ySize_lo = (float) mouseY;
        }
        // 定义显示内容
        DrawTooltipScreenBase(mouseX, mouseY, 144, 159, MMM.getTranslateText("item.ItemWhiteTicket.name"));

    }
    /**
     * Shows a one-line tooltip name when the mouse is strictly inside a 66 by 11 box at X,Y from
     * the panel corner.
     */
    public void DrawTooltipScreenBase(int mouseX, int mouseY, int X, int Y, String name) {
        // 计算界面左上角位置
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;
        // 实现鼠标悬停于位置的检测
        if (mouseX > posX + X && mouseX < posX + X + 66 && mouseY > posY + Y && mouseY < posY + Y + 11) {
            // 定义显示内容
            String[] text = new String[] {name};
            // 调用渲染方法
            RenderTooltip(mouseX, mouseY, text);
        }
    }
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // Runs only after loading because Button13 and Button9 are null before initGuiBase.
        if (loading) {
            if (stage == 2) {
                // Button13 has both flags on in stage 2 and both off in the other stages, every
                // tick.
                Button13.field_146124_l = true;
                Button13.field_146125_m = true;
            } else {
                Button13.field_146124_l = false;
                Button13.field_146125_m = false;
            }
            if (stage == 1) {
                // Dragon-stone goods can be bought only when the local balance covers the price.
                // With 50 stones, a price of 60 sets field_146124_l on Button9 to false. Other
                // goods always allow the button.
                if (tempitems.get(pickItem).dragonStone) {
                    Button9.field_146124_l = dragonstone >= tempitems.get(pickItem).getPrice();
                } else {
                    Button9.field_146124_l = true;
                }
            }
        }
    }
    @Override
    public void func_146284_a(GuiButton button) {
        // Buttons 1 to 4 pick a category by position in MallType.values(). Button 3 gives
        // values()[2]. Button 14 picks MallType.function. Both paths reset to page 0 and recompute
        // the paging buttons.
        switch (button.field_146127_k) {
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                page = 0;
                pickItem = 0;
                type = MallType.values()[button.field_146127_k - 1];
                tempitems = MallType.getItems(type);
                setStrage0Button();
                break;
            case 5 :
                // 上一页
                --page;
                Button6.field_146124_l = true;
                if (page <= 0) {
                    page = 0;
                    Button5.field_146124_l = false;
                }
                break;
            case 6 :
                // 下一页
                ++page;
                Button5.field_146124_l = true;
                if (tempitems.size() <= (page + 1) * 6) {
                    Button6.field_146124_l = false;
                }
                break;
            case 7 :
                // 点卷
                openURL("https://www.shop-site.example/shop/index.php?"+mc.field_71474_y.field_74363_ab);
                break;
            case 8 :
                // 取消(购买)
            case 13 :
                setStage(0);
                break;
            case 9 :
                buyItems();
                break;
            case 14 :
                page = 0;
                pickItem = 0;
                type = MallType.function;
                tempitems = MallType.getItems(type);
                setStrage0Button();
                break;
        }
    }

    public void buyItems() {
        // Dragon-stone goods lower the local balance at once, so the counter and the affordability
        // check react before any server reply. The message carries the category ordinal and
        // pickItem, so it names the item by its position in MallType.getItems(type). Other goods
        // open a shop page keyed by IMA.id.
        IcommodityMall IMA = tempitems.get(pickItem);
        if (IMA.isDragonStone()) {
            dragonstone -= tempitems.get(pickItem).getPrice();
            PacketHandlerMana.INSTANCE.sendToServer(new MessageMallBuy(type.ordinal(), pickItem));
        } else {
            openURL("https://www.shop-site.example/user/cashshop/shop.php?auto=1&id=" + IMA.id);
        }
    }
    /**
     * Opens text in the system browser only when the desktop supports browsing. A bad URI or a
     * browse failure prints a stack trace and the screen goes on as before.
     */
    public void openURL(String text) {
        try{
            URI url = null;
            url = URI.create(text);
            final Desktop dp = Desktop.getDesktop();
            if (dp.isSupported(Desktop.Action.BROWSE)) {
                dp.browse(url);
            }
        } catch(NullPointerException e) {
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Base paging state for a fresh list. Back is off, and forward is on only when more than six
     * goods exist. For example, 8 items turn Button6 on.
     */
    public void setStrage0Button() {
        this.Button5.field_146124_l = false;
        this.Button6.field_146124_l = false;
        if (tempitems.size() > 6) {
            this.Button6.field_146124_l = true;
        }

    }
    /**
     * Sets which buttons have field_146125_m on for the stage, then stores the stage. Stage 0
     * shows categories, paging and Button7. Stage 1 shows only Button8 and Button9. Stage 2 shows
     * only Button10 to Button12. Stage 0 also resets pickItem and reloads the list, so the screen
     * never stays on an item from another category.
     */
    public void setStage(int index){
        switch (index) {
            case 0:
                pickItem = 0;
                tempitems = MallType.getItems(type);
                this.Button1.field_146125_m = true;
                this.Button2.field_146125_m = true;
                this.Button3.field_146125_m = true;
                this.Button4.field_146125_m = true;
                this.Button14.field_146125_m = true;

                this.Button5.field_146125_m = true;
                this.Button6.field_146125_m = true;
                this.Button7.field_146125_m = true;

                this.Button8.field_146125_m = false;
                this.Button9.field_146125_m = false;

                this.Button10.field_146125_m = false;
                this.Button11.field_146125_m = false;
                this.Button12.field_146125_m = false;

                this.Button13.field_146125_m = false;
                this.Button13.field_146124_l = false;

                // The base state is then recomputed for the kept page, so returning from detail
                // lands on the same page. On page 1 of 14 items, both paging buttons end up on.
                setStrage0Button();
                this.Button5.field_146124_l = true;
                this.Button6.field_146124_l = true;
                if (page <= 0) {
                    page = 0;
                    this.Button5.field_146124_l = false;
                }
                if (tempitems.size() <= (page + 1) * 6) {
                    this.Button6.field_146124_l = false;
                }
                break;
            case 1:
                this.Button1.field_146125_m = false;
                this.Button2.field_146125_m = false;
                this.Button3.field_146125_m = false;
                this.Button4.field_146125_m = false;
                this.Button14.field_146125_m = false;

                this.Button5.field_146125_m = false;
                this.Button6.field_146125_m = false;
                this.Button7.field_146125_m = false;

                this.Button8.field_146125_m = true;
                this.Button9.field_146125_m = true;

                this.Button10.field_146125_m = false;
                this.Button11.field_146125_m = false;
                this.Button12.field_146125_m = false;

                this.Button13.field_146125_m = false;
                break;
            case 2:
                this.Button1.field_146125_m = false;
                this.Button2.field_146125_m = false;
                this.Button3.field_146125_m = false;
                this.Button4.field_146125_m = false;
                this.Button14.field_146125_m = false;

                this.Button5.field_146125_m = false;
                this.Button6.field_146125_m = false;
                this.Button7.field_146125_m = false;

                this.Button8.field_146125_m = false;
                this.Button9.field_146125_m = false;

                this.Button10.field_146125_m = true;
                this.Button11.field_146125_m = true;
                this.Button12.field_146125_m = true;

                this.Button13.field_146125_m = false;
                this.Button13.field_146124_l = false;
                break;
        }
        // Stored last, so the stage value stays the same until every flag is set.
        stage = index;
    }
    public void initGuiBase() {
        // Builds all fourteen buttons from the current window size. Clearing field_146292_n first
        // means repeated calls, from analysis and from each func_73866_w_, replace the buttons
        // rather than add copies. It sets only the list view's starting flags and does not change
        // stage, which is why func_73866_w_ calls setStage after it.
        int posX = (this.field_146294_l - this.field_146999_f) / 2;
        int posY = (this.field_146295_m - this.field_147000_g) / 2;
        Button1 = new MallButton(1, posX + 67, posY + 34, 38, 20, MMM.getTranslateText("mall.button.1"), 0, 0xFFFFFF);
        Button2 = new MallButton(2, posX + 109, posY + 34, 38, 20, MMM.getTranslateText("mall.button.2"), 0, 0xFFFFFF);
        Button3 = new MallButton(3, posX + 151, posY + 34, 38, 20, MMM.getTranslateText("mall.button.3"), 0, 0xFFFFFF);
        Button4 = new MallButton(4, posX + 192, posY + 34, 38, 20, MMM.getTranslateText("mall.button.4"), 0, 0xFFFFFF);
        Button14 = new MallButton(14, posX + 26, posY + 34, 38, 20,
                MMM.getTranslateText("mall.button.5"), 0, 0xFFFFFF);
        Button5 = new MallButton(5, posX + 26, posY + 124, 38, 20, "<<<", 1, 0xFFFFFF);
        Button6 = new MallButton(6, posX + 192, posY + 124, 38, 20, ">>>", 1, 0xFFFFFF);
        Button7 = new MallButton(7, posX + 79, posY + 124, 98, 20,
                MMM.getTranslateText("mall.button.whitegold"), 2, 0xFFFFFF);
        Button8 = new MallButton(8, posX + 13, posY + 127, 98, 20,
                MMM.getTranslateText("mall.button.back"), 2, 0xFFFFFF);
        Button9 = new MallButton(9, posX + 145, posY + 127, 98, 20,
                MMM.getTranslateText("mall.button.buy"), 2, 0xFFFFFF);
        Button10 = new MallButton(10, posX + 44, posY + 99, 38, 20, "NT 100 $", 1, 0xFFFFFF);
        Button11 = new MallButton(11, posX + 109, posY + 99, 38, 20, "NT 200 $", 1, 0xFFFFFF);
        Button12 = new MallButton(12, posX + 174, posY + 99, 38, 20, "NT 300 $", 1, 0xFFFFFF);
        Button13 = new MallButton(13, posX + 79, posY + 124, 98, 20,
                MMM.getTranslateText("mall.button.back"), 2, 0xFFFFFF);
        this.field_146292_n.clear();
        this.field_146292_n.add(Button1);
        this.field_146292_n.add(Button2);
        this.field_146292_n.add(Button3);
        this.field_146292_n.add(Button4);
        this.field_146292_n.add(Button14);
        this.field_146292_n.add(Button5);
        this.field_146292_n.add(Button6);
        this.field_146292_n.add(Button7);
        this.field_146292_n.add(Button8);
        this.field_146292_n.add(Button9);
        this.field_146292_n.add(Button10);
        this.field_146292_n.add(Button11);
        this.field_146292_n.add(Button12);
        this.field_146292_n.add(Button13);
        Button5.field_146124_l = false;
        Button6.field_146124_l = false;
        Button8.field_146125_m = false;
        Button9.field_146125_m = false;
        Button10.field_146125_m = false;
        Button11.field_146125_m = false;
        Button12.field_146125_m = false;
        Button13.field_146125_m = false;
        Button13.field_146124_l = false;
        if (tempitems.size() > 6) {
            Button6.field_146124_l = true;
        }
        // When Author.useChina is set, Button7 is always disabled, whatever the page state.
        if (Author.useChina) {
            Button7.field_146124_l = false;
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Rebuilds the buttons and reapplies the current stage only after loading. Before that,
        // analysis builds them, so the buttons stay null.
        if (loading) {
            initGuiBase();
            setStage(stage);
        }
    }

}
