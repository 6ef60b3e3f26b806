/*
 * The main page of the book draws a two-part background and a version line, then builds a grid of
 * tile buttons, one for each DictionaryType. Clicking a tile opens GuiBookMainTable for that type.
 * Every button is also passed to the bookmark handler from IBookmark, whose buttons are added
 * before the tiles. When the screen closes, it clears BookLibrary's back pages and bookmarks,
 * unless it is closing because one of its own buttons opened a page.
 */
package project.studio.manametalmod.book1;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;

public class GuiBookMain extends GuiScreenBase implements IBookmark
{
	/**
	 * Enum order sets each tile's id, its place in the grid and its label key.
	 */
	public static final DictionaryType[] pages = DictionaryType.values();

	/**
	 * True only while func_146284_a runs, so that func_146281_b can tell opening a page apart from
	 * leaving the book.
	 */
	private boolean openingPage = false;

	public GuiBookMain()
	{
		super(388, 256);
		this.xSize = 388;
		this.ySize = 256;
		// Opening the main page starts with an empty back-page history.
		BookLibrary.backPages.clear();
	}

	public static final ResourceLocation Textures1 = new ResourceLocation("manametalmod:textures/gui/book/NewBookGUI0Title.png");
	public static final ResourceLocation Textures2 = new ResourceLocation("manametalmod:textures/gui/book/NewBookGUITitle2.png");

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(Textures1);
		func_73729_b(guiLeft, guiTop, 0, 0, 194, 256);
		field_146297_k.func_110434_K().func_110577_a(Textures2);
		// The two 194-pixel halves sit side by side and fill the 388-pixel width.
		func_73729_b(guiLeft + 194, guiTop, 0, 0, 194, 256);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		drawStringSuper(MMM.getTranslateText("GuiManaBookTile.mod").replace("%mod%", "7.4.2"), 17, 193, 173, 0);
	}

	@Override
	public boolean func_73868_f()
	{
		// Returning false means the game keeps running while the book is open.
		return false;
	}

	public void func_146284_a(GuiButton button)
	{
		// A screen opened from a button here is a page of the book, not a leaving of it.
		openingPage = true;
		if (button instanceof ManaButtonTile)
		{
			ManaButtonTile mbt = (ManaButtonTile) button;
			// Switching screens closes this one, and openingPage keeps that close from wiping the
			// history.
			field_146297_k.func_147108_a(new GuiBookMainTable(mbt.dt));
		}

		actionPerformedBookmark(this, button);
		openingPage = false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;

		// Init can run again, for example on a resize, so the old buttons are dropped first.
		this.field_146292_n.clear();

		initGuiBookmark(this);

		// one tile button per dictionary page, laid out in a 5x6 grid
		int id = 0;
		for (int dy = 0; dy < 6; dy++)
		{
			for (int dx = 0; dx < 5; dx++)
			{

				// The grid has room for 30 tiles and stops when the pages run out. With 12 types
				// it returns at id 12, which is row 2, column 2.
				if (id >= pages.length)
				{
					return;
				}
				// Tiles are 25 pixels with a 27-pixel pitch. Id 7 (dx 2, dy 1) lands at posX+273,
				// posY+55, and its texture offset is (54, 27).
				ManaButtonTile bb = new ManaButtonTile(id, posX + 219 + dx * 27, posY + 28 + dy * 27, 25, 25, StatCollector.func_74838_a("GuiManaBookTile." + id), +dx * 27, +dy * 27,
						pages[id]);

				this.field_146292_n.add(bb);

				// These three tiles are shown only when the matching BookLibrary flag is set.
				switch (bb.dt)
				{
				case DarkMagic:
					bb.field_146125_m = BookLibrary.hasDarkMagic;
					break;
				case TabooMagic:
					bb.field_146125_m = BookLibrary.hasTabooMagic;
					break;
				case Laputa:
					bb.field_146125_m = BookLibrary.hasLapuda;
					break;
				}

				id++;

			}
		}

	}

	@Override
	public void func_146281_b()
	{
		if (openingPage)
			return;
		BookLibrary.backPages.clear();
		BookLibrary.bookmarks.clear();
	}

	@Override
	public void func_73876_c()
	{
		// Recorded on every tick, so lastPage always points to the book screen that ran most
		// recently.
		BookLibrary.lastPage = this;
		update(this);
		super.func_73876_c();
	}

	@Override
	public int offset()
	{
		return 0;
	}

	@Override
	public List getButtonList()
	{
		return field_146292_n;
	}

}
