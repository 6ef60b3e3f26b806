// Stand-in for Minecraft 1.7.10 (not its code): a one-line text box: text, cursor, maximum length, focus by click and typing; drawing does nothing.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	private final FontRenderer font;
	private final int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	boolean focused;
	private boolean enabled = true;
	private boolean background = true;
	private int textColor = 14737632;
	private int disabledTextColor = 7368816;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** The text. */
	public String func_146179_b()
	{
		return this.text;
	}

	/** Sets the text, cut to the maximum length; the cursor goes to its end. */
	public void func_146180_a(String value)
	{
		if (value == null)
			value = "";
		this.text = value.length() > this.maxLength ? value.substring(0, this.maxLength) : value;
		this.cursor = this.text.length();
	}

	public int func_146208_g()
	{
		return this.maxLength;
	}

	/** Sets the maximum length; longer text is cut. */
	public void func_146203_f(int length)
	{
		this.maxLength = length;
		if (this.text.length() > length)
		{
			this.text = this.text.substring(0, length);
			this.cursor = Math.min(this.cursor, length);
		}
	}

	public void func_146193_g(int color)
	{
		this.textColor = color;
	}

	public void func_146204_h(int color)
	{
		this.disabledTextColor = color;
	}

	/** Whether the box and its border are drawn (they take 4 units of padding on the left). */
	public void func_146185_a(boolean drawBackground)
	{
		this.background = drawBackground;
	}

	/** Draws the box (nothing is drawn). */
	public void func_146194_f()
	{
	}

	/** A mouse click: a click inside focuses the box and puts the cursor under the mouse, a click outside unfocuses it. */
	public void func_146192_a(int mouseX, int mouseY, int mouseButton)
	{
		boolean inside = mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
		// Unlike Minecraft, which can keep a box focused on outside clicks, the click always
		// decides focus.
		this.focused = inside;
		if (inside && mouseButton == 0)
		{
			int offset = mouseX - this.x - (this.background ? 4 : 0);
			// one unit per character
			this.cursor = Math.max(0, Math.min(this.text.length(), offset));
		}
	}

	/**
	 * A typed key while focused: Backspace (14) and Delete (211) remove a character, the arrows (203, 205),
	 * Home (199) and End (207) move the cursor, printable characters are inserted at the cursor up to the
	 * maximum length. Returns whether the box used the key.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!this.focused)
			return false;
		// Unlike Minecraft, there is no selection, clipboard (Ctrl+A, C, V, X) or Ctrl word moves
		// and deletes.
		switch (keyCode)
		{
		case 14:
			if (this.enabled && this.cursor > 0)
			{
				this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor);
				this.cursor--;
			}
			return true;
		case 211:
			if (this.enabled && this.cursor < this.text.length())
				this.text = this.text.substring(0, this.cursor) + this.text.substring(this.cursor + 1);
			return true;
		case 203:
			this.cursor = Math.max(0, this.cursor - 1);
			return true;
		case 205:
			this.cursor = Math.min(this.text.length(), this.cursor + 1);
			return true;
		case 199:
			this.cursor = 0;
			return true;
		case 207:
			this.cursor = this.text.length();
			return true;
		default:
			// section sign (formatting codes), control characters and DEL cannot be typed
			if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7')
			{
				if (this.enabled && this.text.length() < this.maxLength)
				{
					this.text = this.text.substring(0, this.cursor) + typedChar + this.text.substring(this.cursor);
					this.cursor++;
				}
				return true;
			}
			return false;
		}
	}
}
