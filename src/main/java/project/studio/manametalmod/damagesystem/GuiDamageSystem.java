/*
 * Shows a client screen with the player's trauma entries, food stat bars, active custom potion
 * effects and a small model of the player that turns toward the cursor. The constructor takes the
 * potion list, food values and trauma array from the player's data root, and runs
 * FoodSystem.doEffect once to get the food bonuses shown in tooltips. Each frame the background
 * layer draws the panel, bars, potion grid and model, and the foreground layer draws titles and
 * trauma names. func_73863_a then tests the hover regions in a fixed order and draws only the
 * first matching tooltip. Trauma and potion tooltips fill a fresh AttackEffect and list its
 * non-zero stats through the static showData helpers.
 */
package project.studio.manametalmod.damagesystem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionData;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionMana;
import project.studio.manametalmod.produce.cuisine.FoodSystem;

public class GuiDamageSystem extends GuiScreenBase {

	public static final ResourceLocation Textures = new ResourceLocation(
			"manametalmod:textures/gui/guiDamage.png");
	public static final ResourceLocation potions = new ResourceLocation(
			"manametalmod:textures/gui/PotionMana.png");

	/**
	 * list, food_data and DamageTypes are assigned from this root once in the constructor, so
	 * drawing reads through those same references on every frame.
	 */
	ManaMetalModRoot root;
	public List<PotionEffectM3> list;
	int[] food_data;
	/**
	 * Last mouse position, stored each frame by func_73863_a and used to aim the player model.
	 */
	float xSizeFloat;
	float ySizeFloat;
	public DamageType[] DamageTypes;
	/**
	 * Six tooltip bonuses indexed like food_data. Entries 0 to 3 come from the food AttackEffect
	 * and entries 4 and 5 are raw food_data values. The food tooltip loop reads this array for
	 * every index of food_data, so food_data must not hold more than six values.
	 */
	int[] food_data_effect = new int[6];

	public GuiDamageSystem(EntityPlayer Player) {
		super(256, 240);
		root = MMM.getEntityNBT(Player);
		list = root.ManaEntityData.potions;
		food_data = root.carrer.food_data;
		DamageTypes = root.carrer.DamageTypes;
		AttackEffect data = new AttackEffect();
		FoodSystem.doEffect(data, Player, root);
		food_data_effect[0] = data.defense;
		food_data_effect[1] = data.attack_base;
		food_data_effect[2] = data.penetration_base;
		food_data_effect[3] = data.crit;

		food_data_effect[4] = food_data[4];
		food_data_effect[5] = food_data[5];

	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		func_73729_b(guiLeft, guiTop, 0, 0, 256, ySize);

		for (int s = 0; s < food_data.length; s++) {
			// Bar width is the value times 2.5, truncated. A value of 10 gives 25 px and 40 gives
			// 100 px. Rows sit 11 px apart starting at y 25.
			int v = (int) (food_data[s] * 2.5);
			func_73729_b(guiLeft + 79, guiTop + 25 + s * 11, 0, 248, v, 8);
		}

		drawPotion();
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int left = guiLeft;
		int top = guiTop;
		// The look offsets are measured from point (51, 25) inside the panel to the cursor. A
		// cursor at exactly that point gives zero, and the model faces straight ahead.
		func_147046_a(left + 35, top + 79, 33, left + 51 - xSizeFloat,
				top + 75 - 50 - ySizeFloat, this.field_146297_k.field_71439_g);
		   

	}
	
	/**
	 * Walks the potion list into a grid of 7 columns by 6 rows with a 19 px pitch, so at most 42
	 * icons are drawn. It stops as soon as the list runs out.
	 */
	public void drawPotion() {
		int data = 0;
		for (int y = 0; y < 6; y++) {
			for (int x = 0; x < 7; x++) {
				if (data >= list.size())
					return;
				PotionEffectM3 temp = list.get(data);
				// The icon sheet holds 14 icons per row in 18 px cells. For example, ordinal 30
				// gives u = 36 and v = 36.
				int textureU = 18 * (temp.ID.ordinal() % 14);
				int textureV = 18 * (temp.ID.ordinal() / 14);
				// Ordinals below 196, which fill 14 rows, use the first sheet. Higher ordinals
				// bind the second sheet and keep the same row arithmetic, with 4 px added to v.
				if (temp.ID.ordinal() < 196) {
					this.field_146297_k.func_110434_K().func_110577_a(
							PotionMana.textures1);
				} else {
					this.field_146297_k.func_110434_K().func_110577_a(
							PotionMana.textures2);
					textureV += 4;
				}
				func_73729_b(guiLeft + 15 + x * 19, guiTop + 116 + y * 19, textureU,
						textureV, 18, 18);
				data++;
			}
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		drawStringSuper(MMM.getTranslateText("GuiDamageSystem.1"), 68, 12, 87,
				0xFFFFFF);
		drawStringSuper(
				MMM.getTranslateText("GuiDamageSystem.2") + "("
						+ this.root.carrer.TraumaSystemTime + ")", 158, 12, 89,
				0xFFFFFF);
		drawStringSuper(MMM.getTranslateText("GuiDamageSystem.3"), 15, 105,
				132, 0xFFFFFF);
		
		// Row position comes from the array index, so null and None entries are skipped but still
		// leave their row empty. This keeps names lined up with the hover rows in func_73863_a.
		for (int s = 0; s < DamageTypes.length; s++) {
			if (DamageTypes[s] == null)
				continue;
			if (DamageTypes[s] == DamageType.None)
				continue;
			this.field_146289_q.func_78279_b(MMM.getTranslateText("damages."
					+ DamageTypes[s].toString()), 159, 25 + s * 11, 87,
					0xFFFFFF);
		}

	}

	@Override
	public void func_73863_a(int x, int y, float p) {
		super.func_73863_a(x, y, p);
		xSizeFloat = x;
		ySizeFloat = y;

		// Tooltips are tried in priority order: trauma, then food, then potions. Each return stops
		// after the first hovered region, so only one tooltip is drawn per frame.
		for (int s = 0; s < DamageTypes.length; s++) {
			if (DamageTypes[s] == null)
				continue;
			if (DamageTypes[s] == DamageType.None)
				continue;
			if (drawTrauma(
					x,
					y,
					159,
					25 + s * 11,
					87,
					10,
					DamageTypes[s],
					MMM.getTranslateText("damages." + DamageTypes[s].toString()),
					MMM.getTranslateText("MMM.info.damage."
							+ DamageTypes[s].toString()),
					EnumChatFormatting.GRAY
							+ MMM.getTranslateText("damage.data."
									+ DamageTypes[s].toString())))
				return;
		}

		for (int s = 0; s < food_data.length; s++) {
			// The food hover box starts at y 24, one pixel above the bar it covers.
			if (DrawTooltipScreenBaseS(x, y, 68, 24 + s * 11, 87, 10,
					MMM.getTranslateText("food_data.mana." + s) + " : "
							+ food_data[s], MMM.getTranslateText("food_data.data."
							+ s)+ " : +"+ food_data_effect[s]))
				return;
		}

		// Repeats the grid walk from drawPotion() so each hover cell matches its icon. The offsets
		// are panel-relative, and drawPotion adds the panel origin.
		int data = 0;
		  for (int y1 = 0; y1 < 6; y1++) {
		   for (int x1 = 0; x1 < 7; x1++) {
		    if (data >= list.size())
		     return;
		    PotionEffectM3 temp = list.get(data);
		    if (drawPotion(x, y, 15 + x1 * 19, 116 + y1 * 19, 18, 18, temp,
		      MMM.getTranslateText("potion.mana." + temp.ID.toString()), 
		      MMM.getTranslateText("potion.mana." + temp.ID.toString()+".lore"),
		      MMM.getTranslateText("potion.ui.lv")+(temp.LV+1),
		      MMM.getTranslateText("potion.ui.time")+temp.TIME+" "+MMM.getTranslateText("BaseSkillMagicBook.coldCD.s") ))
		     return;
		    data++;
		   }
		  }
	}
	
	
	/**
	 * Appends one coloured line for each non-zero stat. The boolean argument chooses integer
	 * truncation or the given format, which here is a percent format, so 0.15 prints as 15%.
	 * damage_add is listed only above 1 and only its excess is shown: 1.25 prints as a red +25%.
	 * rdamage is listed only when positive.
	 */
	public static void showData(List<String> ListInfo,AttackEffect effect,DecimalFormat df1) {

		if (effect.attack != 0)
			pushListData(ListInfo, "manaItem.attackMultiplier",
					(effect.attack), df1, false);
		if (effect.final_attack != 0)
			pushListData(ListInfo, "manaItem.FinalAttack",
					(effect.final_attack), df1, false);
		if (effect.career_increase != 0)
			pushListData(ListInfo, "manaItem.career_increase",
					(effect.career_increase), df1, false);
		if (effect.hp_blood != 0)
			pushListData(ListInfo, "manaItem.hp_blood", (effect.hp_blood), df1,
					false);

		if (effect.crit != 0)
			pushListData(ListInfo, "manaItem.crit", (effect.crit), df1, true);
		if (effect.penetration_base != 0)
			pushListData(ListInfo, "manaItem.penetrate",
					(effect.penetration_base), df1, true);
		if (effect.avoid != 0)
			pushListData(ListInfo, "manaItem.avoid", (effect.avoid), df1, true);
		if (effect.defense != 0)
			pushListData(ListInfo, "manaItem.magicDefense", (effect.defense),
					df1, true);
		if (effect.critDamage != 0)
			pushListData(ListInfo, "manaItem.critDamage",
					(effect.critDamage), df1, false);
		if (effect.attack_base_physical != 0)
			pushListData(ListInfo, "manaItem.physicalAttack",
					(effect.attack_base_physical), df1, true);
		if (effect.attack_base_magic != 0)
			pushListData(ListInfo, "manaItem.magicAttack",
					(effect.attack_base_magic), df1, true);
		if (effect.xp != 0)
			pushListData(ListInfo, "manaItem.EXP", (effect.xp), df1, false);
		if (effect.drop_temp != 0)
			pushListData(ListInfo, "manaItem.dropRate",
					(effect.drop_temp), df1, true);
		if (effect.damage_reduce != 0)
			pushListDataRemove(ListInfo, "manaItem.defenseMultiplier",
					(effect.damage_reduce), df1, false);
		if (effect.damage_add > 1)
			pushListDataNegative(ListInfo, "manaItem.damage_add",
					(effect.damage_add - 1), df1, false);
		if (effect.rdamage > 0)
			pushListData(ListInfo, "manaItem.rdamage", (effect.rdamage), df1,
					true);
		if (effect.extra_spell_cooldown != 0)
			pushListData(ListInfo, "manaItem.extra_spell_cooldown",
					effect.extra_spell_cooldown, df1, false);
		if (effect.InvincibilityFrames != 0)
			pushListData(ListInfo, "manaItem.InvincibilityFrames",
					(effect.InvincibilityFrames), df1, true);
		if (effect.mixAttack != 0)
			pushListData(ListInfo, "manaItem.mixAttack", (effect.mixAttack),
					df1, true);

	}
	
	
	/**
	 * A negative value turns the line red and drops the "+", because the number brings its own
	 * minus sign. For example, -0.1 in percent form prints as -10%.
	 */
	public static void pushListData(List<String> ListInfo, String type, float value1,
			DecimalFormat d1, boolean is_integer) {
		EnumChatFormatting color = EnumChatFormatting.AQUA;
		String Modified = "+";
		if (value1 < 0) {
			color = EnumChatFormatting.RED;
			Modified = "";
		}
		if (is_integer) {
			ListInfo.add(color + MMM.getTranslateText(type) + Modified
					+ (int) value1);
		} else {
			ListInfo.add(color + MMM.getTranslateText(type) + Modified
					+ d1.format(value1));
		}
	}
	
	/**
	 * Always prints aqua with a leading "-", so a damage_reduce of 0.2 reads -20%.
	 */
	public static void pushListDataRemove(List<String> ListInfo, String type, float value1,
			DecimalFormat d1, boolean is_integer) {
		EnumChatFormatting color = EnumChatFormatting.AQUA;
		String Modified = "-";
		if (is_integer) {
			ListInfo.add(color + MMM.getTranslateText(type) + Modified
					+ (int) value1);
		} else {
			ListInfo.add(color + MMM.getTranslateText(type) + Modified
					+ d1.format(value1));
		}
	}
	
	/**
	 * Always prints red with a leading "+", for stats whose increase is a penalty.
	 */
	public static void pushListDataNegative(List<String> ListInfo, String type, float value1,
			DecimalFormat d1, boolean is_integer) {
		EnumChatFormatting color = EnumChatFormatting.RED;
		String Modified = "+";
		if (is_integer) {
			ListInfo.add(color + MMM.getTranslateText(type) + Modified
					+ (int) value1);
		} else {
			ListInfo.add(color + MMM.getTranslateText(type) + Modified
					+ d1.format(value1));
		}
	}
	

	/** 画词条 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean drawTrauma(int mouseX, int mouseY, int X, int Y, int sizeX,
			int sizeY, DamageType type, String... texts) {
		// Rebuilds the centred panel origin from the screen size. The bounds test uses strict
		// comparisons, so a cursor exactly on an edge does not count as inside.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		if (mouseX > posX + X && mouseX < posX + X + sizeX && mouseY > posY + Y
				&& mouseY < posY + Y + sizeY) {
			List ListInfo = new ArrayList(10);
			ListInfo.add(texts[0]);
			ListInfo.add(texts[1]);
			ListInfo.add(texts[2]);
			// Stat lines are computed only while TraumaSystemTime is zero or less. Otherwise a
			// single translated notice replaces them.
			if(this.root.carrer.TraumaSystemTime<=0){
				AttackEffect effect = new AttackEffect();
				// Fills the effect by running this trauma type against the local player with a
				// fixed vanilla damage source.
				DamageSystemEvent.effect(type, effect, this.field_146297_k.field_71439_g, DamageSource.field_76377_j, this.root, null);
				DecimalFormat df1 = (DecimalFormat) NumberFormat.getPercentInstance();
				showData(ListInfo, effect, df1);
			}else{
				ListInfo.add(MMM.getTranslateText("GuiDamageSystem.TraumaSystemTime"));
			}
			
			this.drawHoveringText(ListInfo, mouseX, mouseY, this.field_146289_q);
			return true;
		}
		return false;
	}
	

	
	 /** 画药效 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 public boolean drawPotion(int mouseX, int mouseY, int X, int Y, int sizeX,
	   int sizeY, PotionEffectM3 temp, String... texts) {
	  int posX = (this.field_146294_l - this.xSize) / 2;
	  int posY = (this.field_146295_m - this.ySize) / 2;
	  if (mouseX > posX + X && mouseX < posX + X + sizeX && mouseY > posY + Y
	    && mouseY < posY + Y + sizeY) {
	   List ListInfo = new ArrayList(10);
	   // Lines are the name, level and time entries, taken from texts positions 0, 2 and 3.
	   ListInfo.add(texts[0]);
	   ListInfo.add(texts[2]);
	   ListInfo.add(texts[3]);

	   AttackEffect effect = new AttackEffect();
	   PotionData.effect(temp, this.field_146297_k.field_71439_g, effect, false, null, this.root, null, null, true);
	   DecimalFormat df1 = (DecimalFormat) NumberFormat
	     .getPercentInstance();
	   // The base XP, drop and spell-cooldown values from PotionData are added on top of what
	   // effect() filled, before the lines are formatted.
	   effect.xp += PotionData.getXPBase(temp);
	   effect.drop_temp += PotionData.getDropBase(temp.ID);
	   effect.extra_spell_cooldown += PotionData.getExtraSpellCooldown(temp);
	   showData(ListInfo, effect, df1);
	 
	   this.drawHoveringText(ListInfo, mouseX, mouseY, this.field_146289_q);
	   return true;
	  }
	  return false;
	 }
	 
	 /** 画提示 */
	 public boolean DrawTooltipScreenBaseS(int mouseX, int mouseY, int X,
	   int Y, int sizeX, int sizeY, String... texts) {
	  int posX = (this.field_146294_l - this.xSize) / 2;
	  int posY = (this.field_146295_m - this.ySize) / 2;
	  if (mouseX > posX + X && mouseX < posX + X + sizeX && mouseY > posY + Y
	    && mouseY < posY + Y + sizeY) {
	   // Every string passed in becomes one tooltip line.
	   this.drawHoveringText(Arrays.asList(texts), mouseX, mouseY,
	     this.field_146289_q);
	   return true;
	  }
	  return false;
	 }

	// 人物
	public static void func_147046_a(int posX, int posY, int scale,
			float lookX, float lookY, EntityLivingBase entity) {
		// Draws the entity at a screen position. The five rotation fields are saved first,
		// overridden from the look offsets, and restored after rendering, so the live entity keeps
		// its real orientation.
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(posX, posY, 50.0F);
		// The negative x scale mirrors the model, and the 180 degree z rotation flips it upright
		// in screen space.
		GL11.glScalef(-scale, scale, scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		float savedRenderYawOffset = entity.field_70761_aq;
		float savedRotationYaw = entity.field_70177_z;
		float savedRotationPitch = entity.field_70125_A;
		float savedPrevRotationYawHead = entity.field_70758_at;
		float savedRotationYawHead = entity.field_70759_as;
		// Rotates by 135 degrees only while enabling the standard lighting and then rotates back.
		// This sets the light direction without turning the model.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float) Math.atan(lookY / 40.0F) * 20.0F, 1.0F, 0.0F,
				0.0F);
		// Math.atan returns radians, which are scaled here into small angles. For lookX = 40,
		// atan(1) is about 0.785, giving a body yaw of about 15.7 and a head and body yaw of about
		// 31.4.
		entity.field_70761_aq = (float) Math
				.atan(lookX / 40.0F) * 20.0F;
		entity.field_70177_z = (float) Math.atan(lookX / 40.0F) * 40.0F;
		entity.field_70125_A = -(float) Math
				.atan(lookY / 40.0F) * 20.0F;
		entity.field_70759_as = entity.field_70177_z;
		entity.field_70758_at = entity.field_70177_z;
		GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
		// Setting the render manager's view yaw to 180 makes the model face the viewer.
		RenderManager.field_78727_a.field_78735_i = 180.0F;
		RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D,
				0.0D, 0.0F, 1.0F);
		entity.field_70761_aq = savedRenderYawOffset;
		entity.field_70177_z = savedRotationYaw;
		entity.field_70125_A = savedRotationPitch;
		entity.field_70758_at = savedPrevRotationYawHead;
		entity.field_70759_as = savedRotationYawHead;
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(32826);
		// Switches to the second texture unit, turns texturing off there, and returns to the
		// default unit, undoing state the entity render may leave on.
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

}
