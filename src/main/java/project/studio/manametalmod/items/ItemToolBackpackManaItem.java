/*
 * Keeps sets of equipment in the backpack's NBT and swaps them with what the player is wearing, on
 * the server. The "Items" list holds entries for the slots of root.item.items (0 to 46, skipping
 * 41), and the "ItemArmor" list holds entries for the four armor slots. A plain use opens the
 * backpack GUI through the base class, and a sneak-use calls wear. The tagComplete flag, toggled
 * by changeComplete, picks between swapping the whole set at once or swapping each entry that
 * passes canWear. wear relies on canWear to check items, on disrobeItems and wearitems to move
 * them, and on verify to drop duplicates.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFishIngRod;
import project.studio.manametalmod.api.weapon.ILevelArmor;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.archeology.IAntiquities;
import project.studio.manametalmod.client.ClientPacketHandle;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.produce.textile.ContainerManaBackpack;

/**
 * Backpack whose stored entries can be equipped directly, in addition to the container behaviour
 * of ItemToolBackpackBase.
 */
public class ItemToolBackpackManaItem extends ItemToolBackpackBase {
    /**
     * NBT boolean key on the backpack: true means wear swaps the whole stored set at once, false
     * or absent means each entry is swapped on its own.
     */
    public static final String tagComplete = "tagComplete";
    /**
     * Marker key set on a list entry while looping, so the entry can be removed in a later pass
     * without shifting indexes during the first loop.
     */
    public static final String tagDisrobeItems = "tagDisrobeItems";

    public ItemToolBackpackManaItem() {
        super("ItemToolBackpackManaItem", 0, "GuiManaItem", 10, 2500);
    }


    /**
     * A sneak-use equips the stored set and never opens the GUI. The same stack is returned in
     * both cases, so any change to it is made in place.
     */
    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (player.func_70093_af()) {
            this.wear(item, world, player);
        } else {
            super.func_77659_a(item, world, player);
        }
        return item;
    }

    /**
     * Only the server flips the flag, so the chat message is sent once and the NBT is then synced
     * from the server.
     */
    public static final void changeComplete(ItemStack backpack, EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            NBTTagCompound tag = null;
            boolean complete = false;
            // A backpack with no NBT gets both empty lists and the new tag is attached, so that
            // the flag written below persists.
            if (backpack.func_77942_o()) {
                tag = backpack.func_77978_p();
            } else {
                tag = new NBTTagCompound();
                tag.func_74782_a("Items", new NBTTagList());
                tag.func_74782_a("ItemArmor", new NBTTagList());
                backpack.func_77982_d(tag);
            }

            // Type 1 is a byte tag. A missing flag counts as false, so the first toggle switches
            // whole-set mode on.
            if (tag.func_150297_b(tagComplete, 1)) {
                complete = tag.func_74767_n(tagComplete);
            }

            tag.func_74757_a(tagComplete, !complete);
            if (!complete) {
                MMM.addMessage(player, "MMM.info.ItemToolBackpackManaItem.complete.open", backpack.func_82833_r());
            } else {
                MMM.addMessage(player, "MMM.info.ItemToolBackpackManaItem.complete.close", backpack.func_82833_r());
            }
        }
    }

    /**
     * Runs only on the server and only for players with mod NBT. All swapping happens between the
     * backpack's NBT lists and the live equipment.
     */
    public void wear(ItemStack backpack, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null) {
                // The potionBadSword effect gates this method: while it is active, further calls
                // do nothing. Adding it here starts that gate.
                if (!PotionEffectM3.isPotion(root, PotionM3.potionBadSword)) {
                    PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 10, 0);
                    // With no NBT both lists are empty, so no branch below moves any item.
                    NBTTagCompound tag = null;
                    if (backpack.func_77942_o()) {
                        tag = backpack.func_77978_p();
                    } else {
                        tag = new NBTTagCompound();
                        tag.func_74782_a("Items", new NBTTagList());
                        tag.func_74782_a("ItemArmor", new NBTTagList());
                    }

                    // Type 9 is a list tag. Reading with type 10 returns only the compound
                    // entries.
                    if (tag.func_150297_b("Items", 9) && tag.func_150297_b("ItemArmor", 9)) {
                        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
                        NBTTagList nbttaglistarmor = tag.func_150295_c("ItemArmor", 10);
                        boolean complete = false;
                        if (tag.func_150297_b(tagComplete, 1)) {
                            complete = tag.func_74767_n(tagComplete);
                        }

                        // Whole-set mode: every stored item must pass canWear before anything is
                        // moved, otherwise nothing changes and the first failing item's name is
                        // reported.
                        if (complete) {
                            boolean can = true;
                            String reason = "missingNO";

                            int s;
                            NBTTagCompound nbttagcompound1;
                            for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                                nbttagcompound1 = nbttaglist.func_150305_b(s);
                                byte slotindex = nbttagcompound1.func_74771_c("Slot");
                                ItemStack itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                                // Slot 41 is skipped in every loop over accessory entries. Each
                                // check runs against the gear currently worn, before anything is
                                // taken off.
                                if (itemtemp != null && itemtemp.func_77973_b() != null && slotindex != 41 && !this.canWear(itemtemp, player, world, root)) {
                                    can = false;
                                    reason = itemtemp.func_82833_r();
                                    break;
                                }
                            }

                            for (s = 0; can && s < nbttaglistarmor.func_74745_c(); ++s) {
                                nbttagcompound1 = nbttaglistarmor.func_150305_b(s);
                                byte slotindex = nbttagcompound1.func_74771_c("Slot");
                                ItemStack itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                                // Only armor entries with slots 0 to 3 are checked, the same range
                                // that is worn later.
                                if (itemtemp != null && itemtemp.func_77973_b() != null && slotindex >= 0 && slotindex < 4 && !this.canWear(itemtemp, player, world, root)) {
                                    can = false;
                                    reason = itemtemp.func_82833_r();
                                    break;
                                }
                            }

                            NBTTagList nbttaglistnew;
                            if (can) {
                                // The worn gear is snapshotted before it is removed, so that it
                                // can be written back into the backpack afterwards.
                                ItemStack[] accessories = MMM.cloneItemStack(root.item.items);
                                ItemStack[] armors = MMM.cloneItemStack(player.field_71071_by.field_70460_b);

                                // Takes off every worn accessory except slot 41, then all armor,
                                // so the stored set goes onto empty slots.
                                for (s = 0; s < root.item.items.length; ++s) {
                                    if (s != 41 && root.item.items[s] != null) {
                                        this.disrobeItems(root.item.items[s], world, player, root, s);
                                    }
                                }

                                for (s = 0; s < player.field_71071_by.field_70460_b.length; ++s) {
                                    if (player.field_71071_by.field_70460_b[s] != null) {
                                        this.disrobeItems(player.field_71071_by.field_70460_b[s], world, player, root, s);
                                    }
                                }

                                // Each entry is equipped at the slot it records. Entries outside 0
                                // to 46, or in slot 41, are left out.
                                for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                                    nbttagcompound1 = nbttaglist.func_150305_b(s);
                                    byte slotindex = nbttagcompound1.func_74771_c("Slot");
                                    if (slotindex >= 0 && slotindex < 47 && slotindex != 41) {
                                        ItemStack itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                                        this.wearitems(itemtemp, world, player, root, slotindex);
                                    }
                                }

                                nbttaglistnew = new NBTTagList();

                                // Rebuilds the "Items" list from the snapshot. This assumes
                                // root.item.items has at least 47 entries, since the loop indexes
                                // up to 46.
                                for (s = 0; s < 47; ++s) {
                                    if (accessories[s] != null && s != 41) {
                                        nbttagcompound1 = new NBTTagCompound();
                                        nbttagcompound1.func_74774_a("Slot", (byte) s);
                                        accessories[s].func_77955_b(nbttagcompound1);
                                        nbttaglistnew.func_74742_a(nbttagcompound1);
                                    }
                                }

                                tag.func_74782_a("Items", nbttaglistnew);

                                // wearitems puts armor by its own armor type, not by the stored
                                // Slot number, so that number only orders the list.
                                for (s = 0; s < nbttaglistarmor.func_74745_c(); ++s) {
                                    nbttagcompound1 = nbttaglistarmor.func_150305_b(s);
                                    byte slotindex = nbttagcompound1.func_74771_c("Slot");
                                    if (slotindex >= 0 && slotindex < 4) {
                                        ItemStack itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                                        this.wearitems(itemtemp, world, player, root, slotindex);
                                    }
                                }

                                nbttaglistnew = new NBTTagList();

                                // Armor inventory index s is stored as Slot 3 - s. For example,
                                // index 0 is saved as 3 and index 3 as 0.
                                for (s = 0; s < 4; ++s) {
                                    if (armors[s] != null) {
                                        nbttagcompound1 = new NBTTagCompound();
                                        byte id = 0;
                                        switch (s) {
                                            case 0:
                                                id = 3;
                                                break;
                                            case 1:
                                                id = 2;
                                                break;
                                            case 2:
                                                id = 1;
                                                break;
                                            case 3:
                                                id = 0;
                                        }

                                        nbttagcompound1.func_74774_a("Slot", id);
                                        armors[s].func_77955_b(nbttagcompound1);
                                        nbttaglistnew.func_74742_a(nbttagcompound1);
                                    }
                                }

                                tag.func_74782_a("ItemArmor", nbttaglistnew);
                                this.verify(world, player, root, nbttaglist);
                                // Sends the changed equipment to the client.
                                player.field_71069_bz.func_75142_b();
                            } else {
                                MMM.addMessage(player, "MMM.info.cant.wear.items.backpack", reason);
                            }
                        } else {
                            // Per-entry mode: each entry that passes canWear is swapped with
                            // whatever occupies its slot. Entries that fail stay in the backpack
                            // untouched.
                            int s;
                            int data;
                            for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                                NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(s);
                                byte slotindex = nbttagcompound1.func_74771_c("Slot");
                                if (slotindex >= 0 && slotindex < 47 && slotindex != 41) {
                                    ItemStack itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                                    // The Item is read out of the entry first, so overwriting the
                                    // same compound below does not lose it.
                                    if (itemtemp != null && itemtemp.func_77973_b() != null && slotindex < 47 && this.canWear(itemtemp, player, world, root)) {
                                        if (root.item.func_70301_a(slotindex) != null) {
                                            // The old "tag" subcompound is removed first because
                                            // writing a stack with no NBT adds no "tag" key.
                                            // Otherwise the stored item's NBT would stay on the
                                            // worn item written into this entry.
                                            if (nbttagcompound1.func_150297_b("tag", 10)) {
                                                nbttagcompound1.func_82580_o("tag");
                                            }

                                            nbttagcompound1.func_74774_a("Slot", slotindex);
                                            // The worn item is written into this entry, so the
                                            // backpack keeps the piece that was taken off, then
                                            // the stored item goes on.
                                            root.item.func_70301_a(slotindex).func_77955_b(nbttagcompound1);
                                            this.disrobeItems(root.item.func_70301_a(slotindex), world, player, root, slotindex);
                                            this.wearitems(itemtemp, world, player, root, slotindex);
                                        } else {
                                            // The slot was empty, so the entry is marked for
                                            // removal, because its item is now worn and nothing
                                            // comes back.
                                            nbttagcompound1.func_74757_a(tagDisrobeItems, true);
                                            this.wearitems(itemtemp, world, player, root, slotindex);
                                        }
                                    }
                                }
                            }

                            // Marked entries are removed here. The --s step revisits the index
                            // that the removal shifted down.
                            for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                                NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(s);
                                if (nbttagcompound1.func_150297_b(tagDisrobeItems, 1)) {
                                    nbttaglist.func_74744_a(s);
                                    --s;
                                }
                            }

                            for (s = 0; s < nbttaglistarmor.func_74745_c(); ++s) {
                                NBTTagCompound nbttagcompound1 = nbttaglistarmor.func_150305_b(s);
                                byte slotindex = nbttagcompound1.func_74771_c("Slot");
                                if (slotindex >= 0 && slotindex < 4) {
                                    ItemStack itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                                    if (itemtemp != null && itemtemp.func_77973_b() != null && this.canWear(itemtemp, player, world, root)) {
                                        // The armor type's position, minus 1, gives the index in
                                        // the armor inventory, where 0 is boots.
                                        data = EntityLiving.func_82159_b(itemtemp) - 1;
                                        if (player.func_82169_q(data) != null) {
                                            if (nbttagcompound1.func_150297_b("tag", 10)) {
                                                nbttagcompound1.func_82580_o("tag");
                                            }

                                            nbttagcompound1.func_74774_a("Slot", slotindex);
                                            // No disrobeItems call is made because wearitems sets
                                            // that same equipment slot and replaces the old piece.
                                            player.func_82169_q(data).func_77955_b(nbttagcompound1);
                                            this.wearitems(itemtemp, world, player, root, slotindex);
                                        } else {
                                            nbttagcompound1.func_74757_a(tagDisrobeItems, true);
                                            this.wearitems(itemtemp, world, player, root, slotindex);
                                        }
                                    }
                                }
                            }

                            for (s = 0; s < nbttaglistarmor.func_74745_c(); ++s) {
                                NBTTagCompound nbttagcompound1 = nbttaglistarmor.func_150305_b(s);
                                if (nbttagcompound1.func_150297_b(tagDisrobeItems, 1)) {
                                    nbttaglistarmor.func_74744_a(s);
                                    --s;
                                }
                            }

                            // Runs on the list the items were worn from, after marked entries are
                            // gone.
                            this.verify(world, player, root, nbttaglist);
                            player.field_71069_bz.func_75142_b();
                        }
                    }

                }
            }
        }
    }

    /**
     * Pulls duplicate restricted items out of a stored list. An entry counts as restricted if it
     * is an IMagicItem of type Special or Pearl (compared ignoring NBT) or an IAntiquities item
     * (compared by Item only, with the IAntiquities test applied last). Each duplicate gets a copy
     * added to the player and is removed from the list.
     */
    public void verify(World world, EntityPlayer player, ManaMetalModRoot root, NBTTagList nbttaglist) {
        if (nbttaglist.func_74745_c() > 0) {
            // The snapshot is taken before any marking, so the counts below are not changed by
            // earlier removals in this call.
            ItemStack[] tempstack = new ItemStack[nbttaglist.func_74745_c()];

            int s;
            NBTTagCompound nbttagcompound1;
            ItemStack itemtemp;
            for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                nbttagcompound1 = nbttaglist.func_150305_b(s);
                itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                if (itemtemp != null && itemtemp.func_77973_b() != null) {
                    tempstack[s] = itemtemp;
                }
            }

            int count = 0;
            int verify = 0;

            for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                verify = 0;
                count = 0;
                nbttagcompound1 = nbttaglist.func_150305_b(s);
                itemtemp = ItemStack.func_77949_a(nbttagcompound1);
                nbttagcompound1.func_74771_c("Slot");
                if (itemtemp != null && itemtemp.func_77973_b() != null) {
                    if (itemtemp.func_77973_b() instanceof IMagicItem) {
                        IMagicItem magicitem = (IMagicItem) itemtemp.func_77973_b();
                        if (magicitem.getType(itemtemp) == ManaItemType.Special || magicitem.getType(itemtemp) == ManaItemType.Pearl) {
                            verify = 1;
                        }
                    }

                    if (itemtemp.func_77973_b() instanceof IAntiquities) {
                        verify = 2;
                    }

                    if (verify > 0) {
                        int i;
                        if (verify == 1) {
                            for (i = 0; i < tempstack.length; ++i) {
                                if (MMM.isItemStackEqualNoNBT(itemtemp, tempstack[i])) {
                                    ++count;
                                }
                            }
                        }

                        if (verify == 2) {
                            for (i = 0; i < tempstack.length; ++i) {
                                if (isItemStackEqualNoNBTBase(itemtemp, tempstack[i])) {
                                    ++count;
                                }
                            }
                        }

                        // The count includes the entry itself, so 2 means at least one other
                        // match. For example, with two equal Pearl entries both count 2, both are
                        // marked, and the player receives two copies.
                        if (count >= 2) {
                            nbttagcompound1.func_74757_a(tagDisrobeItems, true);
                            MMM.addItemToPlayer(itemtemp.func_77946_l(), player);
                        }
                    }
                }
            }

            // Removes the marked entries; the --s step again keeps the loop on the shifted index.
            for (s = 0; s < nbttaglist.func_74745_c(); ++s) {
                nbttagcompound1 = nbttaglist.func_150305_b(s);
                if (nbttagcompound1.func_150297_b(tagDisrobeItems, 1)) {
                    nbttaglist.func_74744_a(s);
                    --s;
                }
            }
        }

    }

    /**
     * Matches by Item object only, ignoring damage, stack size and NBT. It returns false if either
     * stack is null.
     */
    public static boolean isItemStackEqualNoNBTBase(ItemStack item1, ItemStack item2) {
        return item1 != null && item2 != null && item1.func_77973_b() == item2.func_77973_b() ? true : false;
    }

    /**
     * Equips one stack by its kind. Accessory kinds go to root.item at slotindex after wearItem is
     * applied, and armor goes to the equipment slot of its armor type. Copies are stored, so the
     * stack from the backpack NBT is not shared.
     */
    public void wearitems(ItemStack item, World world, EntityPlayer player, ManaMetalModRoot root, int slotindex) {
        int data;
        if (item.func_77973_b() instanceof IMagicItem || item.func_77973_b() instanceof IFishIngRod) {
            root.item.wearItem(item.func_77946_l(), false);
            root.item.func_70299_a(slotindex, item.func_77946_l());
        }

        if (item.func_77973_b() instanceof ItemArmor) {
            data = EntityLiving.func_82159_b(item) - 1;
            // data + 1 is the armor position again: 1 for boots up to 4 for the helmet, since
            // index 0 of this setter is the held item.
            player.func_70062_b(data + 1, item.func_77946_l());
        }

        if (item.func_77973_b() instanceof IAntiquities) {
            root.item.wearItem(item.func_77946_l(), false);
            root.item.func_70299_a(slotindex, item.func_77946_l());
        }

        if (M3Config.DEBUG) {
            MMM.addMessage(player, "wearitems > " + item.func_82833_r());
        }

    }

    /**
     * Reverses wearitems: accessory kinds get disrobeItem and their slot cleared, and armor clears
     * its type's equipment slot whatever slotindex is.
     */
    public void disrobeItems(ItemStack item, World world, EntityPlayer player, ManaMetalModRoot root, int slotindex) {
        int data;
        if (item.func_77973_b() instanceof IMagicItem || item.func_77973_b() instanceof IFishIngRod) {
            root.item.disrobeItem(item.func_77946_l());
            root.item.func_70299_a(slotindex, null);
        }

        if (item.func_77973_b() instanceof ItemArmor) {
            data = EntityLiving.func_82159_b(item) - 1;
            player.func_70062_b(data + 1, null);
        }

        if (item.func_77973_b() instanceof IAntiquities) {
            root.item.disrobeItem(item.func_77946_l());
            root.item.func_70299_a(slotindex, null);
        }

        if (M3Config.DEBUG) {
            MMM.addMessage(player, "disrobeItems > " + item.func_82833_r());
        }

    }

    /**
     * A magic item whose required level is met is allowed, except that Special and Pearl types are
     * refused when MMM.isItemStackEqualToLostNoNBT matches them against the worn items. Below the
     * level, the checks fall through, so the item passes only if it is also one of the later
     * kinds. Other items pass only if they are fishing rods or armor, with level checks for
     * ILevelArmor and IAntiquities.
     */
    public boolean canWear(ItemStack item, EntityPlayer player, World world, ManaMetalModRoot root) {
        if (item.func_77973_b() instanceof IMagicItem) {
            IMagicItem magicitem = (IMagicItem) item.func_77973_b();
            if (root.carrer.getLv() >= magicitem.getNeedLV(item, player)) {
                return magicitem.getType(item) != ManaItemType.Special && magicitem.getType(item) != ManaItemType.Pearl ? true : !MMM.isItemStackEqualToLostNoNBT(item, root.item.items);
            }
        }

        if (item.func_77973_b() instanceof ILevelArmor) {
            ILevelArmor armor = (ILevelArmor) item.func_77973_b();
            return root.carrer.getLv() >= armor.getNeedLV(item);
        } else if (item.func_77973_b() instanceof IAntiquities) {
            IAntiquities ant = (IAntiquities) item.func_77973_b();
            return root.carrer.getLv() >= ant.getNeedLV(item, player) && this.canAddSpecialAntiquities(item, root.item.items);
        } else {
            return item.func_77973_b() instanceof IFishIngRod || item.func_77973_b() instanceof ItemArmor;
        }
    }

    /**
     * Refuses an antiquity if any worn slot already holds the same Item, which allows at most one
     * of each.
     */
    public boolean canAddSpecialAntiquities(ItemStack item, ItemStack[] inventory) {
        for (int s = 0; s < inventory.length; ++s) {
            if (inventory[s] != null && inventory[s].func_77973_b() == item.func_77973_b()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack open(ItemStack item, World world, EntityPlayer player) {
        // With a max damage of M, the backpack opens only while its damage is at most M - 2. This
        // keeps the wear step below from reaching M.
        if (item.func_77960_j() + 1 >= item.func_77958_k()) {
            if (!world.field_72995_K) {
                MMM.addMessage(player, "MMM.info.ItemToolBackpackBase.cantuse");
            }

            return item;
        } else {
            if (item.field_77994_a > 1) {
                MMM.Logg("[warning] the player " + player.func_70005_c_() + " try open Backpack stackSize > 1!");
            }

            // Opening always works on a single stack, so a larger stack is logged and then cut to
            // one.
            item.field_77994_a = 1;
            if (world.field_72995_K) {
                ClientPacketHandle.disableKeyboard();
            } else if (!player.func_70055_a(Material.field_151567_E) && this.canOPen(world, player) && player.field_71088_bW <= 0) {
                player.field_71088_bW = 4;
                ContainerManaBackpack.openbackpack.put(player.func_70005_c_(), item);
                player.openGui(ManaMetalMod.instance, 269, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            }

            if (!world.field_72995_K && M3Config.BackpackDamage) {
                ManaMetalModRoot root = MMM.getEntityNBT(player);
                if (root != null) {
                    // data is a threshold, not a chance. Wear happens when nextInt(100) > data, so
                    // the chances for thresholds 10, 20, 40 and 70 are 89%, 79%, 59% and 29%.
                    // Higher Tailor levels therefore wear the backpack less.
                    int data = 10;
                    if (root.produce.getLV(Produce.Tailor) >= 2) {
                        data = 20;
                    }

                    if (root.produce.getLV(Produce.Tailor) >= 4) {
                        data = 40;
                    }

                    if (root.produce.getLV(Produce.Tailor) >= 8) {
                        data = 70;
                    }

                    if (world.field_73012_v.nextInt(100) > data && item.func_77960_j() < item.func_77958_k()) {
                        item.func_77964_b(item.func_77960_j() + 1);
                    }
                }
            }

            return item;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
        list.add(StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.1"));
        list.add(StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.2"));
        list.add(StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.3"));
        boolean complete = false;
        if (item.func_77942_o() && item.func_77978_p().func_150297_b(tagComplete, 1)) {
            complete = item.func_77978_p().func_74767_n(tagComplete);
        }

        if (complete) {
            list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.complete.oepn"));
            list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.4"));
        } else {
            list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.complete.close"));
            list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("item.ItemToolBackpackManaItem.lore.5"));
        }

    }

}
