package project.studio.manametalmod.instance_dungeon;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.core.Pos;

/**
 * The dungeon portal's screen, opened after GuiInstanceDungeonLoad: what the portal's dungeon
 * (tile.type, whose ordinal is the id) asks of a player, the level needed and, for each difficulty,
 * the item given up to enter (none where the difficulty is closed). It only shows; it sends nothing.
 */
public class GuiInstanceDungeon extends GuiScreenBase
{
	private static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/InstanceDungeon.png");
	/** Where the rows of the difficulties start, and their height; the item sits at ITEM_X. */
	private static final int ROW_Y = 50, ROW_HEIGHT = 22, ITEM_X = 200;

	/** The dungeon's ordinal in InstanceDungeonType. */
	int id;
	/** The portal's position. */
	Pos pos;
	TileEntityInstanceDungeon tile;

	public GuiInstanceDungeon(int id, Pos pos, TileEntityInstanceDungeon tile)
	{
		super(256, 256);
		this.id = id;
		this.pos = pos;
		this.tile = tile;
	}

	private InstanceDungeonType getDungeon()
	{
		// id must be a valid index into dungeons, or this throws.
		return InstanceDungeonType.dungeons[this.id];
	}

	private ItemStack getSacrifice(IDungeonDifficult difficult)
	{
		return this.getDungeon().getSacrificeItem(difficult, this.tile.customname);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		// A custom dungeon shows its own name, the others their translated one.
		String name = this.tile.customname != null ? this.tile.customname : "GuiInstanceDungeon." + this.id;
		this.drawStringSuper(name, 0, 12, this.xSize, 0xFFFFFF);
		this.drawStringSuper(MMM.getTranslateText("GuiInstanceDungeon.needLV") + this.getDungeon().getNeedLV(this.tile.customname), 0, 28, this.xSize, 0xFFFF00);
		for (IDungeonDifficult difficult : IDungeonDifficult.values())
		{
			// Rows start at y 50, 72, 94 and 116 for EASY to HELL.
			int y = ROW_Y + difficult.ordinal() * ROW_HEIGHT;
			this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiInstanceDungeon.hd" + difficult.ordinal()), 30, y + 4, 0xFFFFFF);
			ItemStack item = this.getSacrifice(difficult);
			// Null means the difficulty is closed, so its row shows only the label.
			if (item != null)
			{
				this.renderItem(item, ITEM_X, y);
			}
		}
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		// Reset to white so the background texture is drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
	}

	/** The sacrifice items' tooltips, drawn last and outside the screen's translation. */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		for (IDungeonDifficult difficult : IDungeonDifficult.values())
		{
			ItemStack item = this.getSacrifice(difficult);
			if (item != null)
			{
				// Same position as the item drawn in the foreground layer, so the tooltip lines up
				// with it.
				this.drawItem(item, ITEM_X, ROW_Y + difficult.ordinal() * ROW_HEIGHT, mouseX, mouseY);
			}
		}
	}
}
