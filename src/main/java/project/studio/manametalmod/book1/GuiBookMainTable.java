package project.studio.manametalmod.book1;

import java.util.List;

import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;

/**
 * The dictionary page of one type, on the same two-leaf book as the main page: the type's title
 * on the left leaf and its text ("GuiBookMainTable." + type) on the right one. The page open when
 * it was made goes into the back history.
 */
public class GuiBookMainTable extends GuiScreenBase implements IBookmark
{
	public final DictionaryType dt;

	public GuiBookMainTable(DictionaryType dt)
	{
		// 388 is two 194-wide leaves side by side, 256 high.
		super(388, 256);
		this.dt = dt;
		// Each new page adds the one open before it, so back returns there. Back itself reuses the
		// old instance, so nothing is added then.
		if (BookLibrary.lastPage != null)
			BookLibrary.backPages.add(BookLibrary.lastPage);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(GuiBookMain.Textures1);
		// The left leaf comes from one sheet and the right leaf from another, each 194 by 256.
		func_73729_b(guiLeft, guiTop, 0, 0, 194, 256);
		field_146297_k.func_110434_K().func_110577_a(GuiBookMain.Textures2);
		func_73729_b(guiLeft + 194, guiTop, 0, 0, 194, 256);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		// The title key uses the type's ordinal and the text key uses its name.
		drawStringSuper(MMM.getTranslateText("GuiManaBookTile." + dt.ordinal()), 17, 20, 173, 0);
		field_146289_q.func_78279_b(MMM.getTranslateText("GuiBookMainTable." + dt), 211, 20, 160, 0);
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Cleared first, because init runs again on resize and after a page is marked.
		this.field_146292_n.clear();
		initGuiBookmark(this);
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		actionPerformedBookmark(this, button);
	}

	@Override
	public void func_73876_c()
	{
		// Set every tick, so the next page opened from here records this one.
		BookLibrary.lastPage = this;
		update(this);
		super.func_73876_c();
	}

	@Override
	public int offset()
	{
		// The column sits right at the page's edge.
		return 0;
	}

	@Override
	public List getButtonList()
	{
		return field_146292_n;
	}

	@Override
	public DictionaryType getPage()
	{
		return dt;
	}
}
