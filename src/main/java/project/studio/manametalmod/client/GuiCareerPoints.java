package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.SpiritualPower;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.cuisine.FoodSystem;

/**
 * Career points screen: the player's career, level and attribute points, with a button to the
 * full stat list (GuiCareerPointsDetail). Other screens borrow the point level button images from
 * its texture (raise at u 65, lower at u 89, v 242).
 * The bonus fields hold what the player's attack effects add on top of the career data: the
 * balanced diet (FoodSystem) and the spiritual power (SpiritualPower), gathered once into
 * database with no target.
 */
@SideOnly(Side.CLIENT)
public class GuiCareerPoints extends GuiDataScreen
{
	public static final ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/GuiCareerPoints.png");

	public final EntityPlayer player;
	public final ManaMetalModRoot root;
	public final AttackEffect database = new AttackEffect();
	public int attack_base_physical;
	public int attack_base_magic;
	public int crit;
	public int avoid;
	public int defense;
	public int penetrate;
	/** Treasure drop rate in percent: the career's own rate plus the effects' (drop_temp). */
	public int drop;
	/** Crit damage bonus, a fraction (0.1 is 10%). */
	public float critdamage;
	/** Attack ratio bonus, a fraction added to the career's attackMultiplier. */
	public float attackfloat;

	public GuiCareerPoints(EntityPlayer player)
	{
		super("GuiCareerPoints.title");
		this.player = player;
		this.root = MMM.getEntityNBT(player);
		// Both calls add into the same database, so the fields below hold their sum; they are
		// copied once, and the screen keeps showing the values from when it was opened.
		FoodSystem.doEffect(this.database, player, this.root);
		SpiritualPower.doEffectAttack(this.database, player, null, this.root, null);
		this.attack_base_physical = this.database.attack_base_physical;
		this.attack_base_magic = this.database.attack_base_magic;
		this.crit = this.database.crit;
		this.avoid = this.database.avoid;
		this.defense = this.database.defense;
		this.penetrate = this.database.penetration_base;
		// The career's own rate plus the effects' share, e.g. 5 + 3 gives 8 percent.
		this.drop = this.root.carrer.getDropRate() + this.database.drop_temp;
		this.critdamage = this.database.critDamage;
		this.attackfloat = this.database.attack;
	}

	/**
	 * The share of damage the magic defence (the player's own plus the effects') takes off, in
	 * percent: defence / (defence + 100) * 100, so 100 defence halves the damage (chosen; no
	 * defence formula is in this project). Negative defence counts as none.
	 */
	public float getDef()
	{
		// Worked values: 50 defence gives 50 / 150 * 100 = 33.3, 300 gives 75, and -20 is clamped
		// to 0, giving 0.
		float def = Math.max(0, this.root.defe.getDefe() + this.defense);
		return def / (def + 100.0F) * 100.0F;
	}

	@Override
	public void func_73866_w_()
	{
		// The super call clears the buttons, so this button must be added after it.
		super.func_73866_w_();
		// Id 0 keeps it apart from the done button (id 1), and it sits 24 pixels above that
		// button.
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 54, 200, 20, MMM.getTranslateText("GuiCareerPoints.detail")));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
			this.field_146297_k.func_147108_a(new GuiCareerPointsDetail(this, this.player, this.root));
		// The done button (id 1) is handled by the base class.
		super.func_146284_a(button);
	}

	@Override
	protected void addRows(List<String> rows)
	{
		// The rows appear in this order, top to bottom.
		rows.add(MMM.getTranslateText("career.enum.name." + CareerCore.getPlayerCarrer(this.root)));
		rows.add(row("Skill.cant.carlV", this.root.carrer.getLv()));
		rows.add(row("GuiCareerPoints.points", this.root.carrer.getPoints()));
		rows.add(row("manaItem.pointPower", this.root.carrer.getPowerPoint()));
		rows.add(row("manaItem.pointAgile", this.root.carrer.getAgilePoint()));
		rows.add(row("manaItem.pointWisdom", this.root.carrer.getIntelligencePoint()));
		rows.add(row("manaItem.pointCon", this.root.carrer.getConPoint()));
		rows.add(row("manaItem.pointWis", this.root.carrer.getWisPoint()));
	}
}
