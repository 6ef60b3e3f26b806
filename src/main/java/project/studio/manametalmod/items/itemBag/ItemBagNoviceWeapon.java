/*
 * An item that, on right-click, hands the player a starter weapon kit for their career. The kit's
 * material tier is chosen from the career level. The use handler reads the player's mod data, maps
 * the level to a Tools set and calls addNoviceWeaponItems, which switches on the career to grant a
 * weapon plus ammunition or potions. The held stack is then removed. A player with no career gets
 * a chat message instead and keeps the bag.
 */
package project.studio.manametalmod.items.itemBag;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.newmc.NewMinecraftCore;

public class ItemBagNoviceWeapon extends Item {
	/**
	 * Set once by the constructor from its first argument.
	 */
	int ItemGet;

	/**
	 * Registers the bag in the treasure tab, with a stack limit of 5, and uses Name for both the
	 * texture path (mod id, colon, Name) and the unlocalized name.
	 */
	public ItemBagNoviceWeapon(int itemGet, String Name) {
		this.func_77637_a(ManaMetalMod.tab_Treasure);
		this.func_77625_d(5);
		ItemGet = itemGet;
		this.func_111206_d(
				MMM.getMODID() + ":"
						+ Name);
		this.func_77655_b(Name);
	}

	/**
	 * Grants the kit for the player's career, taking the weapon field from basetool. Sword,
	 * dagger, hammer and katana careers get 20 HP pills at metadata 0. Bow and blowpipe careers
	 * get crafted ammunition. Caster careers get 20 mana water and spell items, with counts and
	 * metadata that differ by career. Unknown and any unlisted career get nothing, and no error is
	 * raised.
	 */
	public static final void addNoviceWeaponItems(EntityPlayer player, Tools basetool) {
		switch (CareerCore.getPlayerCarrer(player)) {
		case Swordsman:
			MMM.addItemToPlayer(basetool.sword, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewHPPillE, 20, 0), player);
			break;
		case Assassin:
			MMM.addItemToPlayer(basetool.dagger, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewHPPillE, 20, 0), player);
			break;
		case Knight:
			MMM.addItemToPlayer(basetool.hammer, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewHPPillE, 20, 0), player);
			break;
		case Samurai:
			MMM.addItemToPlayer(basetool.Katana, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewHPPillE, 20, 0), player);
			break;

		case Ranger:
			MMM.addItemToPlayer(basetool.Bow, player);
			MMM.addItemToPlayer(ItemToolArrow.getCraftResult(ItemCraft10.ExcellentArrow), player);
			break;
		case BlowingArrows:
			MMM.addItemToPlayer(basetool.BlowingArrows, player);
			MMM.addItemToPlayer(ItemToolArrow.getCraftResult(ItemCraft10.ItemBlowingDartsBase), player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 10, 2), player);
			break;
		case Hunter:
			MMM.addItemToPlayer(basetool.Javelin, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 10, 2), player);
			break;
		case Priest:
			MMM.addItemToPlayer(basetool.book, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewManaWaterE, 20), player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 10, 2), player);
			break;
		case Wizard:
			MMM.addItemToPlayer(basetool.MagicWand, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewManaWaterE, 20), player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 10, 0), player);
			break;
		case Summoner:
			MMM.addItemToPlayer(basetool.sickle, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewManaWaterE, 20), player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 32, 1), player);
			break;
		case Curseman:
			MMM.addItemToPlayer(basetool.fan, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewManaWaterE, 20), player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 10, 2), player);
			break;
		case BeastTrainer:
			MMM.addItemToPlayer(basetool.Shortcane, player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft3.ItemNewManaWaterE, 20), player);
			MMM.addItemToPlayer(new ItemStack(ItemCraft10.ItemSpell, 32, 1), player);
			break;
		case Unknown:
			break;
		default:
			break;
		}
	}

	/**
	 * Right-click handler. If the player has no mod data, nothing happens and the stack comes back
	 * untouched.
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if(root!=null) {
			if (CareerCore.getPlayerCarrer(root) != CareerCore.Unknown) {
				// Level thresholds are checked from highest to lowest, so the first match wins.
				// For example, level 45 fails the 100, 80, 70 and 50 checks and gets Cobalt, while
				// level 9 keeps Initial.
				int LV = root.carrer.getLv();
				Tools basetool = WeaponCore.Initial;
				if (LV >= 100) {
					basetool = WeaponCore.UniverseEnergy;
				} else if (LV >= 80) {
					basetool = WeaponCore.NeutronEnergy;
				} else if (LV >= 70) {
					basetool = WeaponCore.Endless;
				} else if (LV >= 50) {
					basetool = NewMinecraftCore.Netherite;
				} else if (LV >= 30) {
					basetool = WeaponCore.Cobalt;
				} else if (LV >= 10) {
					basetool = WeaponCore.Diamond;
				}
				addNoviceWeaponItems(player, basetool);
				// The bag is consumed only after the items have been added, and only on the career
				// path.
				MMM.removePlayerCurrentItem(player);
			} else {
				// The chat message is sent only when the world is not the client copy, so the
				// player sees it once.
				if (!world.field_72995_K)
					player.func_145747_a(new ChatComponentTranslation("MMM.info.noCareerNotOpenBox"));
			}
		}
		return item;
	}

	/**
	 * Client-only tooltip that adds a single translated description line.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add(StatCollector.func_74838_a("item.ItemBagNoviceWeapon.1"));
	}

}
