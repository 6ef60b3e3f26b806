/*
 * Client screen that lists event reward items in a paged grid and lets the player pick one,
 * request it from the server, then confirm the claim. A click on a slot stores its index in set;
 * Button1 sends that index, and the server's reply arrives through onMessage, which fills the
 * static count, need and message fields and sets Button2's text and flag. Button2 then sends
 * finalset and clears that state. The reward list and RISList are built once in the constructor in
 * the same order, so one index addresses both.
 */
package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.Author;
import project.studio.manametalmod.EventReward;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.WitheGoldList;
import project.studio.manametalmod.core.RewardItemStack;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageEventReward;
import project.studio.manametalmod.network.MessageEventRewardUI;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiEventReward extends GuiScreenBase {
	public static final ResourceLocation texture1 = new ResourceLocation("manametalmod:textures/gui/GuiEvent.png");

	private int point = 0;
	/**
	 * Event points as a percentage of 46, truncated and not capped: 23 points give 50, 60 points
	 * give 130.
	 */
	private int data = 0;/* 百分比 */
	private List<ItemStack> RewardItemList = new ArrayList<ItemStack>();
	private List<RewardItemStack> RISList;
	private int maxItems = 0;
	private int set = -1;
	private int dragonStone = 0;

	/**
	 * These are static so onMessage can write them without a screen instance; the constructor
	 * resets them whenever a new screen opens.
	 */
	private static boolean message = false;
	private static int finalset = -1;
	private static int count = -1;
	private static int need = -1;

	private GuiButton Button1;
	private GuiButton Button2;
	private int tick = 0;

	private int page = 0;

	public GuiEventReward() {
		super(250, 245);
		this.point = Author
				.getPlayerEventPoint((Minecraft.func_71410_x().field_71439_g.func_70005_c_()));

		// Float division keeps the fraction before scaling: 10 points give 0.217 times 100, stored
		// as 21.
		float ss = (float) point / 46.0F;
		ss = ss * 100F;
		data = (int) ss;

		RISList = EventReward.getEventReward(Minecraft.func_71410_x().field_71439_g, true,
				WitheGoldList.clientMaxGold);
		// Only the item of each RewardItemStack is copied out, in list order, so RewardItemList
		// index i and RISList index i describe the same reward.
		int size = RISList.size();
		for (int s = 0; s < size; s++) {
			RewardItemList.add(RISList.get(s).item);
		}

		maxItems = RewardItemList.size();

		ManaMetalModRoot nbt = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		this.dragonStone = nbt.money.getAncientStone();
		count = 0;
		need = 0;
		finalset = -1;
		message = false;
	}

	/**
	 * The parameter named message shadows the static field, so the static is written through the
	 * class name. Button changes happen only when the open screen is exactly this class; otherwise
	 * only the statics are updated.
	 */
	public static void onMessage(int count, int need, MessageEventRewardUI message) {
		GuiEventReward.message = true;
		GuiEventReward.count = count;
		GuiEventReward.need = need;

		if (Minecraft.func_71410_x().field_71462_r != null
				&& Minecraft.func_71410_x().field_71462_r.getClass() == GuiEventReward.class) {
			GuiEventReward gui = (GuiEventReward) Minecraft.func_71410_x().field_71462_r;
			// A positive count and need switch Button2 to the cost text, and its flag is true only
			// if the cached stone count covers need: 5 stones against a need of 8 gives false.
			if (count > 0 && need > 0) {
				gui.Button2.field_146126_j = MMM.getTranslateText("GuiEventReward.button.need");
				gui.Button2.field_146124_l = gui.dragonStone >= need;
			} else {
				gui.Button2.field_146126_j = MMM.getTranslateText("GuiEventReward.button.2");
				gui.Button2.field_146124_l = true;
			}

			// When the reply says rewards cannot be claimed, both button flags are cleared,
			// overriding the branch above.
			if (!message.canReward) {
				gui.Button2.field_146124_l = false;
				gui.Button1.field_146124_l = false;
			}
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Re-reads the stone count from the player's NBT so the header and the need check in
		// onMessage use a current value.
		if (this.tick % 10 == 0) {
			ManaMetalModRoot nbt = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
			this.dragonStone = nbt.money.getAncientStone();
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Centres the panel in the screen; the same offsets are recomputed in isBox.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		this.Button1 = new GuiButton(0, posX + 17, posY + 205, 106, 20,
				MMM.getTranslateText("GuiEventReward.button.1"));
		this.Button1.field_146124_l = false;
		this.field_146292_n.add(this.Button1);
		this.Button2 = new GuiButton(1, posX + 127, posY + 205, 106, 20,
				MMM.getTranslateText("GuiEventReward.button.2"));
		this.Button2.field_146124_l = false;
		this.field_146292_n.add(this.Button2);

	}

	/**
	 * Id 0 requests the selected reward and copies set into finalset so the later confirmation
	 * sends the same index; id 1 sends finalset and then clears the selection and the reply
	 * statics so a new pick must start over.
	 */
	protected void func_146284_a(GuiButton Button) {
		switch (Button.field_146127_k) {
		case 0: {
			PacketHandlerMana.INSTANCE.sendToServer(new MessageEventReward(0, set));
			finalset = set;
			this.Button1.field_146124_l = false;
			this.Button2.field_146124_l = false;
		}
			break;
		case 1: {
			PacketHandlerMana.INSTANCE.sendToServer(new MessageEventReward(1, finalset));
			set = -1;
			count = 0;
			need = 0;
			finalset = -1;
			message = false;
			this.Button1.field_146124_l = false;
			this.Button2.field_146124_l = false;
		}
			break;
		}
	}

	public void pagesound() {
		// Picks one of three page sounds at random with a pitch between 0.5 and 1.5.
		int c = Minecraft.func_71410_x().field_71441_e.field_73012_v.nextInt(3);
		float b = Minecraft.func_71410_x().field_71441_e.field_73012_v.nextFloat() + 0.5F;
		switch (c) {
		case 0:
			Minecraft.func_71410_x().func_147118_V()
					.func_147682_a(PositionedSoundRecord.func_147674_a(
							new ResourceLocation("manametalmod", "book.open1"), b));
			break;
		case 1:
			Minecraft.func_71410_x().func_147118_V()
					.func_147682_a(PositionedSoundRecord.func_147674_a(
							new ResourceLocation("manametalmod", "book.open2"), b));
			break;
		case 2:
			Minecraft.func_71410_x().func_147118_V()
					.func_147682_a(PositionedSoundRecord.func_147674_a(
							new ResourceLocation("manametalmod", "book.open3"), b));
			break;
		}
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Forward paging has no upper bound; pages past the last item simply draw no slots.
		if (isBox(mouseX, mouseY, 217, 185, 16, 16)) {
			this.page++;
			pagesound();
		}
		if (isBox(mouseX, mouseY, 17, 185, 16, 16)) {
			this.page--;
			if (page < 0) {
				page = 0;
			}
			pagesound();
		}

		// Each page holds 96 slots (8 rows of 12), so page 1 starts at index 96.
		int index = (page * 4 * 12 * 2);

		for (int fx = 0; fx < 8; fx++) {
			for (int fz = 0; fz < 12; fz++) {
				// The index only advances while it is below maxItems, so once the items run out
				// the remaining cells are skipped.
				if (index < maxItems && index > -1) {
					// Slot positions are 18 pixels apart from (18, 37): row 2, column 3 lies at x
					// 72, y 73.
					if (isMouseBox(mouseX, mouseY, 18 * fz + 18, 18 * fx + 37, 16, 16)) {
						// Selecting a slot discards any earlier request by resetting finalset, and
						// the method returns so only one slot reacts per click.
						set = index;
						this.finalset = -1;
						this.Button1.field_146124_l = true;
						ItemStack item = RewardItemList.get(index);
						Button1.field_146126_j = MMM
								.getTranslateText("GuiEventReward.button.1")
								+ item.func_82833_r();
						this.Button2.field_146124_l = false;
						return;
					}
					index++;
				}
			}
		}
	}

	public boolean isBox(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY) {
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		// Strict comparisons exclude the edges, so a 16 pixel box responds to 14 pixel positions
		// on each axis.
		if (mouseX > posX + X && mouseX < posX + X + sizeX
				&& mouseY > posY + Y && mouseY < posY + Y + sizeY) {
			return true;
		}
		return false;
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		this.drawStringSuper(Minecraft.func_71410_x().field_71439_g.func_70005_c_(), 9, 5, 233,
				0XFFFFFF);
		String text = MMM.getTranslateText("GuiEvent.dragonStone");
		// The language text carries #w and #d placeholders, replaced with the client gold limit
		// and the cached stone count.
		text = text.replace("#w", "" + WitheGoldList.clientMaxGold);
		text = text.replace("#d", "" + dragonStone);
		this.drawStringSuper(text, 9, 15, 233, 0XFFFFFF);
		this.drawStringSuper(MMM.getTranslateText("GuiEvent.event"), 9, 25, 233, 0XFFFFFF);

		this.drawStringSuper(MMM.getTranslateText("GuiEvent.point") + point, 9, 183, 233, 0XFFFFFF);
		this.drawStringSuper(
				MMM.getTranslateText("GuiEvent.data") + data + "%"
						+ MMM.getTranslateText("GuiEvent.datapoints"), 9, 193, 233, 0XFFFFFF);
		this.drawStringSuper(MMM.getTranslateText("GuiEventReward.moregold"), 17, 230, 216,
				0XFFFFFF);

		// Same paging and grid layout as the click handler, so drawn slots line up with clickable
		// ones.
		int index = (page * 4 * 12 * 2);

		for (int fx = 0; fx < 8; fx++) {
			for (int fz = 0; fz < 12; fz++) {
				if (index < maxItems && index > -1) {
					ItemStack item = RewardItemList.get(index);
					this.field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), item,
							18 * fz + 18, 18 * fx + 37);
					this.field_146296_j.func_77021_b(field_146289_q, field_146297_k.func_110434_K(), item, 18
							* fz + 18, 18 * fx + 37);
					index++;
				}
			}
		}

	}

	/**
	 * Looks up the current player's name in the map and returns 0 when the name is absent.
	 */
	public int getPoint(Map<String, Integer> map) {
		if (map.containsKey(this.field_146297_k.field_71439_g.func_70005_c_())) {
			return map.get(this.field_146297_k.field_71439_g.func_70005_c_());
		}
		return 0;
	}

	public String[] getSeasonTargetPoints() {
		String data[] = new String[12];

		int point[] = new int[data.length];

		// Entries 0 and 3 are fixed at 0; the other ten come from per-season maps in Author.
		point[0] = 0;
		point[1] = getPoint(Author.Season2_point);
		point[2] = getPoint(Author.Season3_point);

		point[3] = 0;
		point[4] = getPoint(Author.Season5_point);
		point[5] = getPoint(Author.Season6_point);
		point[6] = getPoint(Author.Season7_point);
		point[7] = getPoint(Author.Season8_point);
		point[8] = getPoint(Author.Season9_point);
		point[9] = getPoint(Author.Season10_point);
		point[10] = getPoint(Author.Season11_point);
		point[11] = getPoint(Author.Season12_point);

		for (int s = 0; s < data.length; s++) {
			// The season number shown is the array index plus one, and %p# becomes that season's
			// points.
			data[s] = MMM.getTranslateText("GuiEventReward.seasontarget")
					.replace("%s#", "" + (s + 1)).replace("%p#", "" + point[s]);

		}
		return data;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (this
				.isMouseBox(mouseX, mouseY, 217 - 184, 182, 184, 22)) {
			this.DrawTooltipScreenBase(mouseX, mouseY, 17, 182, 216, 22,
					this.getSeasonTargetPoints());
		}
		// The count and need tooltip appears only after a server reply with positive values and
		// while a requested reward is pending in finalset.
		if (this.message && this.finalset != -1 && this.count > 0 && this.need > 0) {
			this.DrawTooltipScreenBase(mouseX, mouseY, 127, 205, 106, 20,
					MMM.getTranslateText("GuiEventReward.button.count1") + count,
					MMM.getTranslateText("GuiEventReward.button.count2") + need);
		}

		int index = (page * 4 * 12 * 2);
		for (int fx = 0; fx < 8; fx++) {
			for (int fz = 0; fz < 12; fz++) {
				if (index < maxItems && index > -1) {
					ItemStack item = RewardItemList.get(index);
					// RISList is indexed with the same counter as RewardItemList, so the tooltip
					// shows the matching reward count; return stops after the first hovered slot.
					if (this.func_146978_c(18 * fz + 18, 18 * fx + 37, 16, 16, mouseX, mouseY)) {
						// 当鼠标到达指定区域时绘制物品名
						this.renderToolTipRIS(item, mouseX, mouseY, this.RISList.get(index));
						return;
					}
					index++;
				}
			}
		}

	}

	protected void renderToolTipRIS(ItemStack items, int posX, int posY,
			RewardItemStack rewardItemStack) {
		if (items != null) {
			List<String> list = items.func_82840_a(
					this.field_146297_k.field_71439_g,
					this.field_146297_k.field_71474_y.field_82882_x);

			// The first tooltip line gets the formatting prefix taken from the stack and all later
			// lines are turned gray before the reward lines are appended.
			for (int k = 0; k < list.size(); ++k) {
				if (k == 0) {
					list.set(k, items.func_77953_t().field_77937_e + (String) list.get(k));
				} else {
					list.set(k, EnumChatFormatting.GRAY + (String) list.get(k));
				}
			}
			list.add(MMM.getTranslateText("GuiEventReward.info"));
			list.add(MMM.getTranslateText("GuiEventReward.info.RIS") + rewardItemStack.count);

			FontRenderer font = items.func_77973_b().getFontRenderer(items);
			// Items that supply their own font renderer use it; otherwise the screen's default
			// font is used.
			this.drawHoveringText(list, posX, posY, (font == null ? field_146289_q : font));
		}
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mx, int my) {

		GL11.glPushMatrix();
		// Resets the colour to opaque white so the bound texture is drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.func_110434_K().func_110577_a(texture1);
		// Copies an area of the panel's size from the texture's top-left corner to the panel
		// origin.
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);

		GL11.glPopMatrix();

	}

}
