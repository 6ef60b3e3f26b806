/*
 * Handles a season-target claim on the server: the packet carries one target index, and the
 * handler checks that target's condition against the sender's saved data or inventory. If the
 * condition holds, `finish` marks the target, adds a season point, syncs the player data and tells
 * every client. If the condition fails, or the target was already done, the sender gets a "can't
 * complete" message instead. The static helpers test the conditions. Those that take a `clear`
 * flag remove one matching item from the first matching slot when it is true.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.archeology.ItemAntiquitiesBase;
import project.studio.manametalmod.core.DayResource;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.food_collection.FoodCollectionCore;
import project.studio.manametalmod.produce.casting.CastingEffect;
import project.studio.manametalmod.produce.casting.CastingEffectType;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.soulinherit.SoulInherit;
import project.studio.manametalmod.soulinherit.SoulInheritCore;
import project.studio.manametalmod.world.thuliumempire.DemonReform;

public class MessageSeasonTarget implements IMessage, IMessageHandler<MessageSeasonTarget, IMessage> {
    /**
     * Season target index. Only values 0 to 9 are acted on, and it travels as a single int.
     */
    public int id;

    /**
     * Empty constructor used when the message is rebuilt from bytes; `fromBytes` then fills `id`.
     */
    public MessageSeasonTarget() {
    }

    public MessageSeasonTarget(int id) {
        this.id = id;
    }

    @Override
    public IMessage onMessage(MessageSeasonTarget message, MessageContext ctx) {
        // The sender is taken from the server handler, so this handler only runs on the server
        // side.
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ManaMetalModRoot root = MMM.getEntityNBT(player);
        // Out-of-range ids, and players with no root data, are dropped silently without any
        // message.
        if (message.id > -1 && message.id < 10) {
            if (root != null) {
                // `ok` stays false both when the condition fails and when `finish` finds the
                // target already completed, so both cases produce the same failure message.
                boolean ok = false;
                switch (message.id) {
                    case 0:
                        // Target 0 needs career level 80 or higher and the second transfer.
                        if (root.carrer.getLv() >= 80 && root.carrer.isTransfer2()) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 1:
                        // Target 1 needs at least 4 of the first 10 production levels to be at 10
                        // or higher.
                        if (hasProduction(player, root, 4)) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 2:
                        // Target 2 needs at least 2 of the first 10 favorites entries to be at 3
                        // or higher.
                        if (hasFavorites(player, root, 2)) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 3:
                        // `clear` is true, so one antiquity is taken from the inventory during the
                        // check, before `finish` looks at whether the target was already done.
                        if (hasItemAntiquities(player, true)) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 4:
                        // Target 4 compares soul-inherit total level plus career level against
                        // 300.
                        if (isSoulInherit(player, root, 300)) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 5:
                        // Target 5 breaks out with `ok` still false when all three Demon slots are
                        // `None`; any one slot set otherwise is enough.
                        if (root.carrer.getHRM().Demon[0] == DemonReform.None
                                && root.carrer.getHRM().Demon[1] == DemonReform.None
                                && root.carrer.getHRM().Demon[2] == DemonReform.None) {
                            break;
                        }
                        ok = finish(message.id, player, root);
                        break;
                    case 6:
                        // Target 6 needs 7 or more entries in the player's food collection.
                        if (FoodCollectionCore.get(player).data.size() >= 7) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 7:
                        // One `fish_s8` is removed during the check because `clear` is true.
                        if (hasItem(FishingCore.fish_s8, player, true)) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 8:
                        // Target 8 needs a positive Bingo day resource and a fully cleared bingo
                        // board.
                        if (root.carrer.getDayResource(DayResource.Bingo) > 0 && root.bingo.allClear()) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    case 9:
                        // `clear` is false here, so the prayer item is only looked for, never
                        // consumed.
                        if (hasPray(player, false)) {
                            ok = finish(message.id, player, root);
                        }
                        break;
                    default:
                        break;
                }
                if (!ok) {
                    // The target's display title comes from the translation key
                    // `GuiSeasonTarget.loretitle.` plus the id.
                    MMM.addMessage(player, "MMM.info.cantSeasonTarget", MMM.getTranslateText("GuiSeasonTarget.loretitle." + message.id));
                }
            }

        }

        return null;
    }

    /**
     * Completes a target only once: the slot must still be 0, and setting it to 1 makes every
     * later call return false. On success the season point total rises by one, `send2` syncs the
     * change, and all clients get a type-15 player message carrying the new point total as text,
     * an item stack and the player's name.
     */
    public boolean finish(int id, EntityPlayerMP player, ManaMetalModRoot root) {
        if (root.carrer.season_target[id] == 0) {
            MMM.addMessage(player, "MMM.info.doneseasonmission", MMM.getTranslateText("GuiSeasonTarget.loretitle." + id));
            root.carrer.season_target[id] = 1;
            root.carrer.seasonPoint++;
            root.carrer.send2();
            PacketHandlerMana.INSTANCE.sendToAll(new MessagePlayerMessage(15, "" + root.carrer.seasonPoint, new ItemStack(Items.field_151034_e), player.func_70005_c_()));
            return true;
        }
        return false;
    }


    /**
     * Adds soul-inherit total level to career level, e.g. 220 + 80 = 300 passes when `need` is
     * 300, but 219 + 80 fails.
     */
    public static final boolean isSoulInherit(EntityPlayer player, ManaMetalModRoot root, int need) {
        SoulInherit ss = SoulInheritCore.get(player);
        return ss.totalLV() + root.carrer.getLv() >= need;
    }

    /**
     * Counts `SpiritualPower` entries at 5 or more, e.g. {5, 2, 7} gives a count of 2, which
     * passes `need` 2.
     */
    public static final boolean hasSpiritualPower(EntityPlayer player, ManaMetalModRoot root, int need) {
        int count = 0;
        for (int s = 0; s < root.carrer.SpiritualPower.length; s++) {
            if (root.carrer.SpiritualPower[s] >= 5) {
                count++;
            }
        }
        return count >= need;
    }

    /**
     * Checks only the first 10 production levels, so `getLVs()` must return at least 10 entries.
     * For example, four entries at 10 or higher satisfy `need` 4.
     */
    public static final boolean hasProduction(EntityPlayer player, ManaMetalModRoot root, int need) {
        int count = 0;
        for (int s = 0; s < 10; s++) {
            if (root.produce.getLVs()[s] >= 10) {
                count++;
            }
        }
        return count >= need;
    }

    /**
     * Counts entries at 3 or higher among the first 10 of `Favoritesdata`, which must hold at
     * least 10 values.
     */
    public static final boolean hasFavorites(EntityPlayer player, ManaMetalModRoot root, int need) {
        int count = 0;
        for (int s = 0; s < 10; s++) {
            if (root.money.Favoritesdata[s] >= 3) {
                count++;
            }
        }
        return count >= need;
    }

    /**
     * Looks through living entities found within 6 of the player's position for a
     * `MobDragonElements` whose `func_70902_q()` is this same player object, and whose own root
     * data has level 60 or more. It returns on the first such dragon and consumes nothing.
     */
    public static final boolean has60LVdragon(EntityPlayer player) {
        List<EntityLivingBase> list = MMM.findLivingBase(player.field_70170_p, new Pos(player), 6d);
        for (int s = 0; s < list.size(); s++) {
            if (list.get(s) instanceof MobDragonElements) {
                MobDragonElements dragon = (MobDragonElements) list.get(s);
                if (dragon.func_70902_q() != null && dragon.func_70902_q() == player) {
                    ManaMetalModRoot root = MMM.getEntityNBT(dragon);
                    if (root != null) {
                        if (root.ManaEntityData.getLV() >= 60) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //神话 传说 圣迹装备
    public static final boolean hasLegendTools(EntityPlayer player) {
        // Records the slots of up to three legend, myth or holy casting items. Only when exactly
        // three slots are found is one item taken from each, so with two or fewer matches nothing
        // is consumed and the result is false. Each slot counts once, whatever its stack size.
        int[] data = new int[]{-1, -1, -1};
        boolean has = false;
        int count = 0;
        for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
            if (player.field_71071_by.func_70301_a(s) != null) {
                CastingEffectType weapon = CastingEffect.getType(player.field_71071_by.func_70301_a(s));
                if (weapon != null) {
                    if (weapon == CastingEffectType.legend) {
                        data[count] = s;
                        count++;
                    } else if (weapon == CastingEffectType.myth) {
                        data[count] = s;
                        count++;
                    } else if (weapon == CastingEffectType.holy) {
                        data[count] = s;
                        count++;
                    }
                }
                // Stopping at three keeps `count` from indexing past the end of `data`.
                if (count >= 3)
                    break;
            }
        }
        if (count == 3) {
            for (int s = 0; s < 3; s++) {
                if (data[s] != -1)
                    if (player.field_71071_by.func_70301_a(data[s]) != null) {
                        // Takes one item from the stack and empties the slot once the size reaches
                        // 0.
                        player.field_71071_by.func_70301_a(data[s]).field_77994_a--;
                        if (player.field_71071_by.func_70301_a(data[s]).field_77994_a <= 0) {
                            player.field_71071_by.func_70299_a(data[s], null);
                        }
                    }
            }
            has = true;
        }
        return has;
    }

    /**
     * Returns at the first slot that `MMM.isItemStackEqualNoNBT` matches against `target`, so at
     * most one item is removed even if several slots match.
     */
    public static final boolean hasItemStack(ItemStack target, EntityPlayer player, boolean clear) {
        for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
            if (player.field_71071_by.func_70301_a(s) != null) {
                if (MMM.isItemStackEqualNoNBT(player.field_71071_by.func_70301_a(s), target)) {
                    if (clear) {
                        player.field_71071_by.func_70301_a(s).field_77994_a--;
                        if (player.field_71071_by.func_70301_a(s).field_77994_a <= 0) {
                            player.field_71071_by.func_70299_a(s, null);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches by `Item` identity alone and stops at the first matching slot.
     */
    public static final boolean hasItem(Item target, EntityPlayer player, boolean clear) {
        for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
            if (player.field_71071_by.func_70301_a(s) != null) {
                if (player.field_71071_by.func_70301_a(s).func_77973_b() == target) {
                    if (clear) {
                        player.field_71071_by.func_70301_a(s).field_77994_a--;
                        if (player.field_71071_by.func_70301_a(s).field_77994_a <= 0) {
                            player.field_71071_by.func_70299_a(s, null);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches any item whose class is an `ItemAntiquitiesBase`, stopping at the first such slot.
     */
    public static final boolean hasItemAntiquities(EntityPlayer player, boolean clear) {
        for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
            if (player.field_71071_by.func_70301_a(s) != null) {
                if (player.field_71071_by.func_70301_a(s).func_77973_b() instanceof ItemAntiquitiesBase) {
                    if (clear) {
                        player.field_71071_by.func_70301_a(s).field_77994_a--;
                        if (player.field_71071_by.func_70301_a(s).field_77994_a <= 0) {
                            player.field_71071_by.func_70299_a(s, null);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches the first stack whose tag has a `PrayerAltar` key of tag type 8.
     */
    public static final boolean hasPray(EntityPlayer player, boolean clear) {
        for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
            if (player.field_71071_by.func_70301_a(s) != null) {
                // The tag is read only after this check passes, so `tag` is not dereferenced for
                // stacks without one.
                if (player.field_71071_by.func_70301_a(s).func_77942_o()) {
                    NBTTagCompound tag = player.field_71071_by.func_70301_a(s).func_77978_p();
                    if (tag.func_150297_b("PrayerAltar", 8)) {
                        if (clear) {
                            player.field_71071_by.func_70301_a(s).field_77994_a--;
                            if (player.field_71071_by.func_70301_a(s).field_77994_a <= 0) {
                                player.field_71071_by.func_70299_a(s, null);
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the single int written by `toBytes`.
        id = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
    }

}
