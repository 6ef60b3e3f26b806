package project.studio.manametalmod.book1;

import java.util.List;

import net.minecraft.client.gui.GuiButton;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;

/**
 * A book page with the bookmark column at its right edge: a back button (the previous page, or
 * the main page once the history is empty), a button marking the page shown, and one button per
 * bookmark opening its page.
 */
public interface IBookmark
{
	/**
	 * Ids 900 and up must not clash with the page's own buttons.
	 */
	int BACK = 900;
	int MARK = 901;
	int FIRST_BOOKMARK = 902;

	/** How far right of the page's edge the column stands. */
	int offset();

	/** The screen's button list, which the column's buttons are added to. */
	List getButtonList();

	/** The page shown, to be marked; null for the main page, which is not marked. */
	default DictionaryType getPage()
	{
		// With null, no mark button is added.
		return null;
	}

	@SuppressWarnings("unchecked")
	default void initGuiBookmark(GuiScreenBase gui)
	{
		List list = this.getButtonList();
		int x = gui.guiLeft + gui.xSize + this.offset();
		list.add(new GuiButton(BACK, x, gui.guiTop + 4, 50, 20, MMM.getTranslateText("GuiBookMain.back")));
		if (this.getPage() != null)
			list.add(new GuiButton(MARK, x, gui.guiTop + 26, 50, 20, MMM.getTranslateText("GuiBookMain.mark")));
		// Each bookmark is 20 high with a 2 px gap. The third (s 2) has id 904 and sits at guiTop
		// + 96.
		for (int s = 0; s < BookLibrary.bookmarks.size(); s++)
			list.add(new GuiButton(FIRST_BOOKMARK + s, x, gui.guiTop + 52 + s * 22, 50, 20,
					MMM.getTranslateText("GuiManaBookTile." + BookLibrary.bookmarks.get(s).ordinal())));
	}

	default void actionPerformedBookmark(GuiScreenBase gui, GuiButton button)
	{
		if (button.field_146127_k == BACK)
		{
			// Back pops the latest page. With an empty history it opens the main page.
			gui.field_146297_k.func_147108_a(BookLibrary.backPages.isEmpty() ? new GuiBookMain()
					: BookLibrary.backPages.remove(BookLibrary.backPages.size() - 1));
		}
		else if (button.field_146127_k == MARK && !BookLibrary.bookmarks.contains(this.getPage()))
		{
			BookLibrary.bookmarks.add(this.getPage());
			gui.func_73866_w_();
		}
		else if (button.field_146127_k >= FIRST_BOOKMARK && button.field_146127_k - FIRST_BOOKMARK < BookLibrary.bookmarks.size())
		{
			gui.field_146297_k.func_147108_a(new GuiBookMainTable(BookLibrary.bookmarks.get(button.field_146127_k - FIRST_BOOKMARK)));
		}
	}

	/** Each tick: the mark button is off once the page is marked. */
	default void update(GuiScreenBase gui)
	{
		for (Object o : this.getButtonList())
		{
			GuiButton button = (GuiButton) o;
			if (button.field_146127_k == MARK)
				button.field_146124_l = !BookLibrary.bookmarks.contains(this.getPage());
		}
	}
}
