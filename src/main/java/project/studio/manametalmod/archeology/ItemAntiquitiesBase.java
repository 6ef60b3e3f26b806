package project.studio.manametalmod.archeology;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

/**
 * An antiquity, worn in the antiquity slots. A stack is rolled by ArcheologyCore.get: damage 0-4,
 * and NBT with "listID" (MagicItemType ordinals) and "listEffect" (their values, floats, by the
 * same index), "AntiquitiesAffix", "AntiquitiesModify", "pattern" and "quality" (ordinals).
 * list holds the attributes a roll may pick from (setAttributes).
 */
public class ItemAntiquitiesBase extends ItemBaseSub implements IAntiquities
{
	/** The player level needed to wear it. */
	public final int needLV;
	public final ManaElements element;
	/** Colour of the antiquity, as 0xRRGGBB. */
	public final int color;
	public final AntiquitiesType type;
	/** The dungeon whose digs give its fragments. */
	public final InstanceDungeonType dungeon;
	/** The resonance pearl of the antiquity; several antiquities may share one. */
	public int resonancePearl = 0;
	/** The attributes a rolled stack may get, each at most once. */
	public final List<MagicItemType> list = new ArrayList<MagicItemType>();

	public ItemAntiquitiesBase(String name, int needLV, ManaElements element, int color, AntiquitiesType type, InstanceDungeonType dungeon)
	{
		// Five subtypes, matching the damage 0-4 a roll gives.
		super(5, name, ManaMetalMod.tab_Archeology);
		this.needLV = needLV;
		this.element = element;
		this.color = color;
		this.type = type;
		this.dungeon = dungeon;
		// One per stack, since each rolled stack carries its own NBT.
		this.func_77625_d(1);
		// The list index is the antiquity's damage slot in the fragment and unidentified items.
		ArcheologyCore.list.add(this);
	}

	public ItemAntiquitiesBase setResonancePearl(int pearl)
	{
		this.resonancePearl = pearl;
		return this;
	}

	/** Adds the attributes a roll may pick from (once each). */
	public ItemAntiquitiesBase setAttributes(MagicItemType... types)
	{
		for (int s = 0; s < types.length; s++)
		{
			// Repeats are skipped so a roll can't pick one attribute twice.
			if (!this.list.contains(types[s]))
				this.list.add(types[s]);
		}
		return this;
	}

	public AntiquitiesType getAntiquitiesType(ItemStack item, EntityPlayer player)
	{
		return this.type;
	}

	/** The affix stored in the NBT; None when there is none or it is unknown. */
	public AntiquitiesAffix getAntiquitiesAffix(NBTTagCompound nbt)
	{
		// A missing tag reads as 0, None; a negative ordinal or one past the enum also gives None.
		int id = NBTHelp.getIntSafe("AntiquitiesAffix", nbt, 0);
		AntiquitiesAffix[] values = AntiquitiesAffix.values();
		return id >= 0 && id < values.length ? values[id] : AntiquitiesAffix.None;
	}

	/** The modifier stored in the NBT; None when there is none or it is unknown. */
	public AntiquitiesModify getAntiquitiesModify(NBTTagCompound nbt)
	{
		// Same reading as the affix: missing or out-of-range ordinals give None.
		int id = NBTHelp.getIntSafe("AntiquitiesModify", nbt, 0);
		AntiquitiesModify[] values = AntiquitiesModify.values();
		return id >= 0 && id < values.length ? values[id] : AntiquitiesModify.None;
	}

	/** The quality stored in the NBT; Normal when there is none. */
	public Quality getQuality(ItemStack item)
	{
		// A missing tag reads as ordinal 0; only an ordinal outside Quality falls back to Normal.
		int id = NBTHelp.getIntSafe("quality", item.func_77978_p(), 0);
		Quality[] values = Quality.values();
		return id >= 0 && id < values.length ? values[id] : Quality.Normal;
	}

	/**
	 * The antiquity's own effect when the wearer attacks, added into data before its modifier and
	 * affix. A plain antiquity has none; special ones override this.
	 */
	public AttackEffect attack_effect(ItemStack item, AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root, ManaMetalModRoot root_target)
	{
		return data;
	}

	/** The antiquity's own effect when the wearer is hit; none for a plain antiquity. */
	public AttackEffect beattacked_effect(ItemStack item, AttackEffect data, EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root, ManaMetalModRoot root_target)
	{
		return data;
	}

	@Override
	public int getNeedLV(ItemStack item, EntityPlayer player)
	{
		// The same level for every stack of this item; neither stack nor player is looked at.
		return this.needLV;
	}

	/** The rolled attributes of the stack: each listID entry with the listEffect value of the same index. */
	@Override
	public List<IMagicEffect> getItemEffect(ItemStack item)
	{
		return IMagicEffect.readEffects(item);
	}

	/** The antiquity slots add and remove the effects through getItemEffect; nothing more happens here. */
	@Override
	public void onEquipment(ItemStack item, EntityLivingBase entity)
	{
	}

	@Override
	public void onDisrobe(ItemStack item, EntityLivingBase entity)
	{
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(item, player, list, advanced);
		// The %LV% placeholder in the translation is replaced by needLV.
		list.add(MMM.getTranslateText("ItemAttributesItemBase.needLV").replaceAll("%LV%", "" + this.needLV));
		list.add(EnumChatFormatting.GOLD + MMM.getTranslateText("Quality." + getQuality(item).toString()));
		// A stack without NBT shows no affix or modifier, since both then read as None.
		AntiquitiesAffix afx = getAntiquitiesAffix(item.func_77978_p());
		if (afx != AntiquitiesAffix.None)
			list.add(EnumChatFormatting.AQUA + MMM.getTranslateText("AntiquitiesAffix." + afx.toString()));
		AntiquitiesModify mod = getAntiquitiesModify(item.func_77978_p());
		if (mod != AntiquitiesModify.None)
			list.add(EnumChatFormatting.LIGHT_PURPLE + MMM.getTranslateText("AntiquitiesModify." + mod.toString()));
		// The rolled attributes come last in the tooltip.
		IMagicEffect.addInformation(item, player, list, getItemEffect(item));
	}
}
