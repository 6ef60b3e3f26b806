/*
 * Shows the player's bingo card from their ManaMetalModRoot data: a 5x5 grid, eleven line rewards
 * and a final reward, together with the player's money. Empty grid cells show the XXX icon and
 * empty reward slots show the ok icon, and neither icon gets a tooltip. Button 0 sends
 * MessageBingo(0) and rereads the card at once and again 10 ticks later. Button 1 sends
 * MessageBingo(1), stays disabled for 40 ticks and then rereads the card. The drawing and the
 * hover code share one set of slot coordinates, so both must change together.
 */
package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtBingo;
import project.studio.manametalmod.inventory.ContainerManaBingo;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.network.MessageBingo;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiManaBingo extends GuiContainer
{
	public static final ResourceLocation Textures1 = new ResourceLocation("manametalmod:textures/gui/GuiBingo.png");
	GuiButton Button1;
	GuiButton Button2;
	int time = 0;
	NbtBingo nbt;
	/**
	 * Grid cells in row-major order, where cell (x, z) sits at index 5*z + x.
	 */
	ItemStack[] bingo = new ItemStack[25];
	/**
	 * Only indexes 0 to 10 are drawn or hovered, so the last entry is never shown.
	 */
	ItemStack[] reward = new ItemStack[12];
	public int timebingo = 0;
	long lastMoney;
	public ItemStack finalReward = new ItemStack(ItemCraft2.ItemEpicWeaponBoxs, 1, 0);

	/**
	 * Placeholder stacks that are compared by reference, so they must stay the same objects that
	 * resetUI puts into the arrays.
	 */
	public ItemStack ok = new ItemStack(ItemCraft10.ItemIcons, 1, 6);
	public ItemStack XXX = new ItemStack(ItemCraft10.ItemIcons, 1, 7);

	public GuiManaBingo(InventoryPlayer playerInv, EntityPlayer player)
	{
		super(new ContainerManaBingo(playerInv, player));
		this.field_146999_f = 183;
		this.field_147000_g = 256;

		resetUI(player);
	}

	/**
	 * Rebuilds every display stack from the player's stored bingo data. Grid cells are always
	 * shown as a count of 1, while reward slots keep their stored count.
	 */
	public void resetUI(EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		nbt = root.bingo;
		for (int s = 0; s < bingo.length; s++)
		{
			if (nbt.bingo[s] == null)
			{
				bingo[s] = XXX;
			} else
			{
				bingo[s] = new ItemStack(nbt.bingo[s].item, 1, nbt.bingo[s].metadata);
			}
		}
		for (int s = 0; s < reward.length; s++)
		{
			if (nbt.reward[s] == null)
			{
				reward[s] = ok;
			} else
			{
				reward[s] = new ItemStack(nbt.reward[s].item, nbt.reward[s].count, nbt.reward[s].metadata);
			}
		}
		lastMoney = root.money.getMoney();
		finalReward = root.bingo.finalReward;
	}

	public void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures1);
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int id = 0;

		for (int z = 0; z < 5; z++)
		{
			for (int x = 0; x < 5; x++)
			{
				// For example, hovering the cell at (52, 32) matches on x = 2 and z = 1, which is
				// id 7.
				if (func_146978_c(18 * x + 16, 18 * z + 14, 16, 16, mouseX, mouseY))
				{
					func_146285_a(this.bingo[id], mouseX, mouseY);
					// Returns on the first match so that only one tooltip is drawn per frame.
					return;
				}
				id++;
			}
		}
		for (int c = 0; c < 5; c++)
		{
			if (func_146978_c(108, 18 * c + 14, 16, 16, mouseX, mouseY))
			{
				func_146285_a(this.reward[c], mouseX, mouseY);
				return;
			}
		}
		for (int c = 0; c < 5; c++)
		{
			if (func_146978_c(18 * c + 16, 106, 16, 16, mouseX, mouseY))
			{
				func_146285_a(this.reward[(c + 5)], mouseX, mouseY);
				return;
			}
		}
		if (func_146978_c(108, 106, 16, 16, mouseX, mouseY))
		{
			func_146285_a(this.reward[10], mouseX, mouseY);
			return;
		}
		if (func_146978_c(144, 56, 16, 16, mouseX, mouseY))
		{
			func_146285_a(this.finalReward, mouseX, mouseY);
			return;
		}
		// This region is the same as Button2's, so hovering reset shows its cost with %money%
		// replaced by nbt.getResetMoney().
		if (func_146978_c(127, 129, 40, 20, mouseX, mouseY))
		{
			List<String> list = new ArrayList(4);
			list.add(MMM.getTranslateText("GuiManaBingo.reset.need").replaceAll("%money%", "" + this.nbt.getResetMoney()));
			drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
		}
	}

	/**
	 * Skips tooltips for the placeholder icons and passes every other stack to the normal tooltip.
	 */
	protected void func_146285_a(ItemStack item, int x, int z)
	{
		if ((item != this.ok) && (item != this.XXX))
		{
			super.func_146285_a(item, x, z);
		}
	}

	public void func_146979_b(int mouseX, int mouseY)
	{
		GL11.glPushMatrix();
		GL11.glEnable(3042);
		// The money shown is the value captured at the last resetUI call, not a live reading.
		this.field_146289_q.func_78279_b("" + this.lastMoney, 106, 239, 150, 0);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		RenderHelper.func_74520_c();
		GL11.glDisable(2896);
		GL11.glEnable(32826);
		GL11.glEnable(2903);
		GL11.glEnable(2896);
		// Raises the item z level so that icons draw in front of the background, and sets it back
		// to 0 after the last icon.
		this.field_146296_j.field_77023_b = 100.0F;
		int id = 0;
		for (int z = 0; z < 5; z++)
		{
			for (int x = 0; x < 5; x++)
			{
				// Each slot draws the item first and then its overlay, such as the stack count.
				this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.bingo[id], 18 * x + 16, 18 * z + 14);
				this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.bingo[id], 18 * x + 16, 18 * z + 14);
				id++;
			}
		}
		for (int c = 0; c < 5; c++)
		{
			this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.reward[c], 108, 18 * c + 14);
			this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.reward[c], 108, 18 * c + 14);
		}
		for (int c = 0; c < 5; c++)
		{
			this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.reward[(c + 5)], 18 * c + 16, 106);
			this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.reward[(c + 5)], 18 * c + 16, 106);
		}
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.reward[10], 108, 106);
		this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.reward[10], 108, 106);
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.finalReward, 144, 56);
		this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), this.finalReward, 144, 56);

		this.field_146296_j.field_77023_b = 0.0F;
		GL11.glPopMatrix();

		GL11.glEnable(2896);
		GL11.glEnable(2929);
		RenderHelper.func_74519_b();
	}

	public static String getText(String text)
	{
		return StatCollector.func_74838_a("gui.bingo." + text);
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.field_146999_f) / 2;
		int posY = (this.field_146295_m - this.field_147000_g) / 2;

		this.Button1 = new GuiButton(0, posX + 15, posY + 129, 40, 20, getText("button.ok"));
		this.Button2 = new GuiButton(1, posX + 127, posY + 129, 40, 20, getText("button.re"));
		this.field_146292_n.clear();
		this.field_146292_n.add(this.Button1);
		this.field_146292_n.add(this.Button2);
	}

	public void func_146284_a(GuiButton button)
	{
		// Disables reset until the countdown ends, so the request cannot be sent again during
		// those 40 ticks.
		if (button.field_146127_k == 1)
		{
			PacketHandlerMana.INSTANCE.sendToServer(new MessageBingo(1));
			this.Button2.field_146124_l = false;
			this.time = 40;
		}
		if (button.field_146127_k == 0)
		{
			PacketHandlerMana.INSTANCE.sendToServer(new MessageBingo(0));
			// Rereads the card at once and then again when timebingo runs out, so the screen also
			// shows any data that changes after the message is sent.
			resetUI(this.field_146297_k.field_71439_g);
			this.timebingo = 10;
		}
	}

	/**
	 * The two countdowns run independently, and each calls resetUI once when it reaches zero; the
	 * reset countdown also enables Button2 again.
	 */
	public void func_73876_c()
	{
		if (this.time > 0)
		{
			this.time -= 1;
			if (this.time <= 0)
			{
				this.Button2.field_146124_l = true;
				resetUI(this.field_146297_k.field_71439_g);
			}
		}
		if (this.timebingo > 0)
		{
			this.timebingo -= 1;
			if (this.timebingo <= 0)
			{
				resetUI(this.field_146297_k.field_71439_g);
			}
		}
	}
}
