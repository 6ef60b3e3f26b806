/*
 * Turns the sickle into a mana-fed magic weapon. A right click starts a long bow-style use if the
 * player has enough mana. While the use lasts, the server fires a magic ball every 15 ticks,
 * charging getUseMana each time and ending the use once mana runs short. Each ball carries damage
 * from EventSpell.getattack and a heal value built from the Summoner Flame of Life spell data. A
 * sneaking Summoner opens a GUI instead, and left clicks deal half the computed attack as magic
 * damage. Static helpers read up to three special summon types from the stack's "Items" NBT list
 * and match them against a summoner type's block of three enum entries.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.SpecialSummonType;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.pet.SummonerType;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

/** 镰刀 */
public class ItemToolSickle extends ItemTool implements IWeapon {
    public static final int useMagic = 1500;

    /**
     * Base value reported by getAttack; the ball and left-click damage below come from
     * EventSpell.getattack instead.
     */
    public float attack = 0.0F;
    /**
     * One level requirement shared by every stack of this item, since setNeedLV changes the item
     * and not the stack.
     */
    public int needLV = 1;

    /**
     * Each constructed sickle is added to ToolCore.listAllSickle. The stack size is capped at 1
     * and max damage comes from the material.
     */
    public ItemToolSickle(ToolMaterial material, float attack, String name) {
        super(material.func_78000_c(), material, ToolCore.ToolSet);
        this.func_77625_d(1);
        this.func_77656_e(material.func_77997_a());
        this.func_77637_a(ManaMetalMod.tab_Weapon);
        this.func_111206_d("manametalmod:" + name);
        this.attack = attack;
        this.func_77655_b(name);
        ToolCore.listAllSickle.add(this);
    }

    @Override
    public int needLV(ItemStack item) {
        return needLV;
    }

    /**
     * Returns this so the call can be chained onto the constructor during item setup.
     */
    public Item setNeedLV(int needLV) {
        this.needLV = needLV;
        return this;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced) {
        super.func_77624_a(item, player, tooltip, advanced);
        tooltip.add(StatCollector.func_74838_a("ItemToolSickle.use"));
        // The cost line reads getUseMana, so an override of that method changes both the tooltip
        // and the real cost per shot.
        tooltip.add(StatCollector.func_74838_a("MagicWand.usemana") + getUseMana());
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        int mana = 0;
        // 玩家魔法值
        ManaMetalModRoot root = MMM.getEntityNBT(player);
        if (root != null) {
            // Only a sneaking Summoner opens GUI 188 at the player's block position, and returns
            // before any mana check; every other case falls through to the mana test.
            if (player.func_70093_af()) {
                if (CareerCore.getPlayerCarrer(root) == CareerCore.Summoner) {
                    player.openGui(ManaMetalMod.instance, 188, player.field_70170_p, (int) player.field_70165_t,
                        (int) player.field_70163_u, (int) player.field_70161_v);
                    return item;
                }
            }
            mana = root.mana.getMana();
            // This check only decides whether the use may start; no mana is spent here, because
            // the charge happens per shot in onUsingTick.
            if (mana >= getUseMana()) {
                // ------------------播放动画------------------
                // 设置当前手上播放的物品
                player.func_71008_a(item, func_77626_a(item));
            } else {
                // Too little mana clears any use in progress; when root is null nothing happens
                // and the stack comes back unchanged.
                player.func_71034_by();
            }
        }
        return item;
    }

    @Override
    public void onUsingTick(ItemStack item, EntityPlayer player, int tick) {

        // 每0.75秒发射法球
        if (!player.field_70170_p.field_72995_K) {
            // tick is the remaining use count starting at 72000, so the first ten ticks are
            // skipped. The first multiple of 15 at or below 71990 is 71985, so the first ball
            // fires 15 ticks into the use.
            if (tick > 71990) {
                return;
            }
            if (tick % 15 == 0) {
                int mana = 0;
                // 玩家魔法值
                ManaMetalModRoot root = MMM.getEntityNBT(player);
                if (root != null) {
                    mana = root.mana.getMana();
                    // Running dry mid-use stops the use, so no later tick can fire a ball without
                    // paying.
                    if (mana < getUseMana()) {
                        player.func_71034_by();
                        return;
                    }
                    // 每次扣除
                    root.mana.addPower(-getUseMana());

                    Spell spell = SpellData.getData(CareerCore.Summoner, SpellID.S1_FlameOfLife);
                    Entity target = TargetHelp.getTargetEntityV2(player.field_70170_p, player, 30);
                    int attack = (int) EventSpell.getattack(this.getWeaponType(), root.carrer, 0.0F, player);
                    // Heal grows linearly with the first passive level: for example, healPower 10,
                    // pre_heal_power 2 and passive level 3 give 10 + 3 × 2 = 16.
                    int heal = (spell.healPower + EventSpell.getPassiveSpillLV1(root) * spell.pre_heal_power);
                    // The ball type switches from 0 to 26 as soon as the first passive has any
                    // level.
                    int balltype = EventSpell.getPassiveSpillLV1(root) > 0 ? 26 : 0;
                    EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, (int) attack,
                        ManaElements.Magic, balltype, target);
                    ball.spelltype = this.getSpellType();
                    ball.weapon = this.getWeaponType();
                    ball.setSpaceTextureID(0);
                    // data1 carries the heal value, and data2 is set to 1 only when the upperLeft
                    // main specialization effect is active, otherwise the ball's default stays.
                    ball.data1 = heal;
                    if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft))
                        ball.data2 = 1;

                    player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F,
                        (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat())
                                * 0.2F + 1.0F);

                    if (!player.field_70170_p.field_72995_K)
                        player.field_70170_p.func_72838_d(ball);

                }
            }
        }
    }

    /**
     * Mana per shot; it is also the threshold for starting a use in func_77659_a.
     */
    public int getUseMana() {
        return 50;
    }

    @Override
    public int func_77626_a(ItemStack item) {
        // 长时间使用
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack item) {
        // The bow action makes the player hold the sickle as if drawing, for the whole 72000-tick
        // use.
        return EnumAction.bow;
    }

    public float getSummonBuff(ItemStack item) {
        return 1.0F;
    }

    public void onSummon(ItemStack item, EntityPlayer player, ManaMetalModRoot root, int uuid, int attack) {}

    @Override
    public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity) {
        if (!player.field_70170_p.field_72995_K) {
            // 玩家魔法值
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null) {
                // Left-click damage is half of the computed attack, for example 40 gives 20.0.
                // Returning true on both sides cancels the normal vanilla hit, so this magic hit
                // is all the damage a left click does.
                int attack = (int) EventSpell.getattack(this.getWeaponType(), root.carrer, 0.0F, player);
                entity.func_70097_a(
                    AttackType.getDamage(player, ManaElements.Magic, SpellType.Hacking, getWeaponType(), true, true),
                    attack * 0.5F);
            }
        }
        return true;
    }

    @Override
    public float getAttack() {
        return this.attack;
    }

    @Override
    public SpellType getSpellType() {
        return SpellType.Energy;
    }

    @Override
    public WeaponType getWeaponType() {
        return WeaponType.Magic;
    }

    /**
     * Each summoner type owns three consecutive SpecialSummonType entries starting at ordinal × 3;
     * for example, ordinal 2 checks entries 6, 7 and 8.
     */
    public static final int getSID(SummonerType type, SpecialSummonType[] data) {
        int typedata = type.ordinal();
        int base = typedata * 3;
        return has(base, data);
    }

    /**
     * Slots are scanned in order, and the first non-null slot matching any of the three entries
     * decides the result; -1 means no match. type + 2 must be a valid SpecialSummonType index.
     */
    public static int has(int type, SpecialSummonType[] data) {
        for (int s = 0; s < data.length; s++) {
            if (data[s] != null) {
                if (data[s] == SpecialSummonType.values()[type])
                    return type;
                if (data[s] == SpecialSummonType.values()[type + 1])
                    return type + 1;
                if (data[s] == SpecialSummonType.values()[type + 2])
                    return type + 2;
            }
        }
        return -1;
    }

    /**
     * Always returns three entries, with null for empty or unreadable slots. Only a sickle stack
     * with an "Items" list of compounds is read. Slots outside 0–2 and damage values past the enum
     * length are ignored. A later entry for the same slot overwrites an earlier one.
     */
    public static final SpecialSummonType[] getSpecialSummonType(ItemStack item) {
        SpecialSummonType[] data = { null, null, null };
        if (item != null && item.func_77973_b() instanceof ItemToolSickle) {
            if (item.func_77942_o()) {
                NBTTagCompound tag = item.field_77990_d;
                if (tag.func_150297_b("Items", 9)) {
                    NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
                    for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
                        NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
                        byte b0 = nbttagcompound1.func_74771_c("Slot");

                        if (b0 >= 0 && b0 < 3) {
                            ItemStack egg = ItemStack.func_77949_a(nbttagcompound1);
                            if (egg.func_77960_j() < SpecialSummonType.values().length)
                                data[b0] = SpecialSummonType.values()[egg.func_77960_j()];
                        }
                    }
                }
            }
        }
        return data;
    }

    @Override
    public WeaponItemType getWeaponItemType(ItemStack item) {
        return WeaponItemType.Sickle;
    }

    @Override
    public boolean canUseFashion(ItemStack weapon, ItemStack item) {
        return true;
    }

}
