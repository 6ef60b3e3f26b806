/*
 * Chat input screen with an emoji picker panel in the lower right corner; clicking a cell appends
 * that emoji's character to the chat text field. The constructor picks two rows of cells for
 * EmojiType.base and four for any other type. Drawing binds that type's texture, draws the panel
 * and, on the first draw, fixes the cell columns in posX and the bottom row's y in posDY1. Mouse
 * presses go first to the inherited chat handling and to isClickedChatEvent, and only then are
 * mapped to a cell index that getString turns into a character. setFontSize separately changes
 * glyph widths in the shared font renderer by reflection.
 */
package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.ReflectionHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.event.ClickEvent;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.book1.BookLibrary;
import project.studio.manametalmod.chat.ChatComponentCore;
import project.studio.manametalmod.fashion.EmojiType;
import project.studio.manametalmod.hudgui.GuiHUD;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft4;

public class GuiChatM3 extends GuiChat {
      /**
       * One texture per EmojiType, indexed by ordinal and filled by the static block below. Adding
       * an enum constant therefore needs a matching png named after its toString.
       */
      public static final ResourceLocation[] textures = new ResourceLocation[EmojiType.values().length];
      
      /**
       * Gives the emoji glyph range of the font renderer the glyph width of character 9312,
       * and the following range a fixed width of 10.
       */
      public static final void setFontSize() {
        // Changes the byte array held by the shared font renderer in place, so the new widths
        // apply to all text drawn with it.
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        byte[] data = null;
        
        try {
          // Both names are tried for the private array; if neither is found, the exception is
          // printed and data stays null, so only the error log below happens.
          data = (byte[])ReflectionHelper.getPrivateValue(FontRenderer.class, fontRenderer, new String[] { "glyphWidth", "field_78287_e" });

        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        byte fullsize;
        if (data != null)
        {
          // Every entry in the first range of 256 gets the same width as entry 9312; the next 256
          // entries get a fixed width of 10.
          fullsize = data[9312];
          MMM.Logg("Gui font reflection size event , full size : " + data[9312]);
          for (int s = 57344; s < 57600; s++)
          {
            data[s] = fullsize;
          }
          for (int s = 57600; s < 57856; s++)
          {
            data[s] = 10;
          }
        }
        else
        {
          MMM.Logg("[ERROR] can't reflection font size! ");
        }
      }
      public int guiLeft = 0;
      public int guiTop = 0;
      /**
       * Declaring this field hides the inherited one of the same name, so the constructor must set
       * it; every method in this class reads this copy.
       */
      protected Minecraft field_146297_k;
      public int[] posX = null;
      public int posDY1 = 0;
      public int posDY2 = 0;
      public EmojiType emojiType;
      /**
       * Number of emoji rows in the panel. Each row has 9 cells, so 2 rows give ids 0 to 17 and 4
       * rows give ids 0 to 35.
       */
      public int LineCount = 2;
      static {
        for (int s = 0; s < EmojiType.values().length; s++)
        {
          textures[s] = (new ResourceLocation("manametalmod:textures/gui/emoji/" + EmojiType.values()[s].toString() + ".png"));
        }
      }
      
      public GuiChatM3(Minecraft mc, String text, EmojiType typeEmoji) {
        super(text);
        this.field_146297_k = mc;
        this.emojiType = typeEmoji;
        this.LineCount = 2;
        if (typeEmoji != EmojiType.base) {
          this.LineCount = 4;
        }
      }
      public void func_73863_a(int x,int y, float partialTicks) {
        super.func_73863_a(x, y, partialTicks);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        int width = GuiHUD.scaled.func_78326_a()/2;
        int high = GuiHUD.scaled.func_78328_b()/2;
        int bottom_height = GuiHUD.scaled.func_78328_b();
        int widthdata = GuiHUD.scaled.func_78326_a();
        this.field_146297_k.func_110434_K().func_110577_a(textures[this.emojiType.ordinal()]);
        int yoffset = 0;
        int ysize = 75;
        // yoffset is chosen so the panel's bottom edge stays at the same place. For 2 rows it is
        // drawn from 60 above the bottom with height 7 + 34 = 41, ending 19 above the bottom. For
        // 4 rows it is drawn from 94 above with height 75, also ending 19 above.
        switch (this.LineCount) {
        case 0: 
          yoffset = 43;
          break;
        case 1: 
          yoffset = 43;
          break;
        case 2: 
          yoffset = 60;
          break;
        case 3: 
          yoffset = 77;
          break;
        case 4: 
          yoffset = 94;
        }
        this.drawTexturedModalRectHUDGUI(widthdata-170,bottom_height-yoffset, 0, 0, 160, 7 + this.LineCount * 17);
        // Cell positions are computed once, on the first draw, from the scaled width and height at
        // that time. Columns are 17 pixels apart starting 166 from the right edge, and row 0 sits
        // 39 above the bottom.
        if (posX == null) {
          posDY1 = (bottom_height - 39);
          posX = new int[9];
          for (int s = 0; s < posX.length; s++) {
            posX[s] = (widthdata - 166 + s * 17);
          }
        }
      }
      
      protected void func_73864_a(int x, int y, int id)
      {
    // The inherited handler runs first. A chat link click is then consumed here, and only the
    // remaining clicks reach the emoji cells.
    super.func_73864_a(x, y, id);
        
        if (isClickedChatEvent(x, y, id)) {
          return;
        }
        // Before the first draw there are no cell positions, so clicks are ignored.
        if (posX == null) {
          return;
        }
        for (int line = 0; line < this.LineCount; line++) {
          for (int s = 0; s < 9; s++)
          {
            // Rows are stacked upward from the bottom row, 17 pixels each. Column 2 of row 1 gives
            // id 2 + 9 = 11, which is emojiBase[11].
            if (isMouseData(x, y, posX[s], posDY1 - line * 17, 16)) {
              id = s + line * 9;
              emoji(id);
              return;
            }
          }
        }
      }
      
      public boolean isClickedChatEvent(int x, int y, int id) {
        // Only for mouse button id 0, and only when the game setting flag field_74359_p is on. The
        // chat line is looked up with the raw Mouse coordinates, not the scaled x and y arguments.
        if ((id == 0) && (this.field_146297_k.field_71474_y.field_74359_p)) {
          IChatComponent ichatcomponent = this.field_146297_k.field_71456_v.func_146158_b().func_146236_a(Mouse.getX(), Mouse.getY());
          if (ichatcomponent != null) {
            ClickEvent clickevent = ichatcomponent.func_150256_b().func_150235_h();
            if (clickevent != null) {
              if (clickevent.func_150669_a() != null)
              {
                if (MMM.DEBUG()) MMM.Logg("clickevent : " + clickevent.func_150669_a().toString() + " / value : " + clickevent.func_150668_b());
                if (clickevent.func_150669_a() == ChatComponentCore.open_dictionary) {
                  // The dictionary page opens only when the player holds ItemCraft4.MMMbook. The
                  // book type comes from that item's func_77960_j value, and the page key is the
                  // click event's value.
                  if ((this.field_146297_k.field_71439_g.func_71045_bC() != null) && (this.field_146297_k.field_71439_g.func_71045_bC().func_77973_b() == ItemCraft4.MMMbook))
                  {
                    ClientPacketHandle.setBookType(this.field_146297_k.field_71439_g.func_71045_bC().func_77960_j());
                    BookLibrary.openSharePage(clickevent.func_150668_b());
                  }
                }
                // Any click event with a non-null action consumes the click, even when no
                // dictionary page was opened, which stops emoji handling.
                return true;
              }
              MMM.Logg("clickevent getAction : null");
            }
            else
            {
              MMM.Logg("clickevent : null");
            }
          }
        }
        return false;
      }
      
      public void emoji(int id) {
        String data = getString(id);
        // The character is appended only while the text is shorter than the field's func_146208_g
        // limit; an id without an emoji changes nothing.
        if ((data != null) && (field_146415_a.func_146179_b().length() < field_146415_a.func_146208_g())) {
          field_146415_a.func_146180_a(field_146415_a.func_146179_b() + data);
        }
      }
      public static String[] emojiBase = { "\ue003", "\ue005", "\ue006", "\ue007", "\ue009", "\ue00a", "\ue00b", "\ue00c", 
    "\ue015", "\ue016", "\ue01b", "\ue01c", "\ue01d", "\ue01e",
         "\ue01f", "\ue020", "\ue022", "\ue023" };
      public static String[] emojiCat = { "\ue028", "\ue029", "\ue02a", "\ue02b", "\ue02c", "\ue02d", "\ue02e", "\ue02f", 
    "\ue030", "\ue031", "\ue032","\ue033", "\ue034",
         "\ue035", "\ue036", "\ue037", "\ue038", "\ue039" };
      public static String[] emojiRLuo = { "\ue03b", "\ue03c", "\ue03d", "\ue03e", "\ue03f", "\ue040", "\ue041", "\ue042", 
    "\ue043", "\ue044", "\ue045", "\ue046",
         "\ue047", "\ue048", "\ue049", "\ue04a", "\ue04b", "\ue04c" };
      
      /**
       * Maps a slot index to its emoji: the first rows are the base set, the next two rows the set of the current type.
       */
      public String getString(int id)
      {
        // Ids 0 to 17 always map to the base set, whatever the type. For cat or RLuo, ids 18 to 35
        // map to that type's set, so id 18 is its first entry; anything else returns null.
        if (id < emojiBase.length) {
          return emojiBase[id];
        }
        if ((this.emojiType == EmojiType.cat) && (id < 36)) {
          return emojiCat[(id - 18)];
        }
        if ((this.emojiType == EmojiType.RLuo) && (id < 36)) {
          return emojiRLuo[(id - 18)];
        }
        return null;
      }
      
      public boolean isMouseData(int x, int y, int posX, int posY, int size) {
        // The bounds are strict, so the edge pixels of a 16 wide cell do not count, and the
        // 17-pixel pitch leaves gaps between cells.
        if ((x > posX) && (x < posX + size) && (y > posY) && (y < posY + size)) {
          return true;
        }
        return false;
      }
      
      public void drawTexturedModalRectHUDGUI(int x, int y, int u, int v, int width, int height) {
        // 0.00390625 is 1/256, so u, v, width and height are pixel units on a texture 256 pixels
        // across.
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Draws one quad with the currently bound texture at the screen's field_73735_i depth. The
        // vertices run bottom left, bottom right, top right, top left.
        tessellator.func_78374_a(x + 0, y + height, this.field_73735_i, (u + 0) * f, (v + height) * f1);
        tessellator.func_78374_a(x + width, y + height, this.field_73735_i, (u + width) * f, (v + height) * f1);
        tessellator.func_78374_a(x + width, y + 0, this.field_73735_i, (u + width) * f, (v + 0) * f1);
        tessellator.func_78374_a(x + 0, y + 0, this.field_73735_i, (u + 0) * f, (v + 0) * f1);
        tessellator.func_78381_a();
      }
    }
