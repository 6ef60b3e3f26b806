/*
 * A dungeon monster for the Four Seasons Temple in which a single int `type` selects everything: 0
 * to 6 are regular mobs and 7 to 9 are water, grass and fire bosses. The type is chosen at
 * construction or by onMobSpawn from the block under the spawner, and setAttributes then scales
 * health and attack by the difficulty. Each tick, func_70636_d runs the skill routines for that
 * type; each routine keeps its own tick counter and fires projectiles, effects or summons at fixed
 * counter values. The type and difficulty go to clients through the spawn data and are saved to
 * NBT with mobuuid, while the skill counters live only in memory.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.loot.ISpecialLootEntity;
import project.studio.manametalmod.loot.LootHolyDeviceType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/** 四季~寺廟 */
public class MobDunageonFourSeasonsTemple extends BaseDungeonMob
        implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData, IDungeonBoss, ISpecialLootEntity {

    /** 副本难度 */
    public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
    /** 怪物类型:0~6普通怪,7~9BOSS */
    public int type = 0;
    public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 15.0F);
    public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
    /**
     * Defaults to -1; it is passed on to the two mobs doBig summons, saved to NBT and returned by
     * getMobUUID.
     */
    public long mobuuid = -1;

    /**
     * Builds an EASY type-0 mob with mobuuid -1; spawnMonster uses this and then overrides the
     * difficulty and type itself.
     */
    public MobDunageonFourSeasonsTemple(World world) {
        this(world, IDungeonDifficult.EASY, 0, -1);
    }

    /** diff为副本难度,type决定技能挂载 */
    public MobDunageonFourSeasonsTemple(World world, IDungeonDifficult diff, int type, long mobuuid) {
        // The AI tasks below are used because func_70650_aV returns true; the melee task has
        // priority 1, so it runs ahead of wandering and looking around.
        super(world);
        this.field_70178_ae = true;// 免疫火焰
        this.Difficult = diff;
        this.type = type;
        func_70661_as().func_75491_a(true);
        field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));// 游荡
        field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));// 寻找玩家
        field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));// 空闲时环顾四周
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));// 被攻击时反击
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));// 锁定最近的玩家
        this.mobuuid = mobuuid;
        // 近战攻击
        field_70714_bg.func_75776_a(1, this.swordAttack);
        // This size holds only until the first living update, when func_70636_d resizes the mob by
        // type.
        func_70105_a(1.5F, 2.0F);
        this.func_110163_bv();// 绝对不会消失
        // Runs with the type passed in, so a mob built with a boss type already has boss health
        // before onMobSpawn is called.
        this.setAttributes();
    }

    /**
     * The block directly below the spawn point picks the element, following the inline comments.
     * An id of 4 picks one of that element's two regular types at random, for example 1 or 2 for
     * water, and an id of 5 picks the boss. Any other id or block leaves the type unchanged, but
     * the attributes are still rebuilt.
     */
    @Override
    public void onMobSpawn(int id, World world, int x, int y, int z, TileEntityDungeonItem tileentity, int metadata) {
        Block block = world.func_147439_a(x, y - 1, z);
        if (block == Blocks.field_150451_bX) {
            if (id == 4) this.type = world.field_73012_v.nextInt(2) + 5;// 火
            if (id == 5) this.type = 9;// 火BOSS
        }
        if (block == Blocks.field_150364_r) {
            if (id == 4) this.type = world.field_73012_v.nextInt(2) + 3;// 草
            if (id == 5) this.type = 8;// 草BOSS
        }
        if (block == Blocks.field_150368_y) {
            if (id == 4) this.type = world.field_73012_v.nextInt(2) + 1;// 水
            if (id == 5) this.type = 7;// 水BOSS
        }
        // 属性
        this.setAttributes();
    }

    /**
     * Resizes the bounding box from its minimum corner: x sets both the X and Z extents and y sets
     * the height, so the box is always square in plan.
     */
    public void setBox(float x, float y) {
        this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + x;
        this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + x;
        this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + y;
    }

    /**
     * Sets the base values for the type group, multiplied by the difficulty. For example, a boss
     * at an HP multiplier of 2 gets 1,850,000 × 2 = 3,700,000 maximum health. A type outside 0 to
     * 9 changes no attribute.
     */
    public void setAttributes() {
        switch (this.type) {
        case 0:
            this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);// 击退抗性
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(28000.0D * Difficult.getDiffcultHPmultiplier());// 血量
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 速度
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3400.0D * Difficult.getDiffcultAttackmultiplier());// 攻击强度
            break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);// 击退抗性
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30000.0D * Difficult.getDiffcultHPmultiplier());// 血量
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 速度
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3800.0D * Difficult.getDiffcultAttackmultiplier());// 攻击强度
            break;
        case 7:
        case 8:
        case 9:
            this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);// 击退抗性
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1850000.0D * Difficult.getDiffcultHPmultiplier());// 血量
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 速度
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7500.0D * Difficult.getDiffcultAttackmultiplier());// 攻击强度
            break;
        }
        // Heals the mob to its new maximum, so every call to setAttributes also restores full
        // health.
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    public String func_70005_c_() {
        // The translation key is the simple class name plus the type, for example
        // "MobDunageonFourSeasonsTemple.8" for the grass boss.
        return MMM.getTranslateText(getClass().getSimpleName() + "." + this.type);
    }

    protected boolean func_70650_aV() { return true; }

    /**
     * Left empty, so the vanilla despawn check never runs; together with func_70692_ba returning
     * false, the mob stays in the world until it is killed.
     */
    protected void func_70623_bb() {

    }

    protected boolean func_70692_ba() { return false; }

    public boolean isUP = false;
    public float xwing = -0.8651597F;
    public float zwing = -2.2310543F;
    /**
     * Shared tick counter: superBall counts it up and resets it, bosses count it up without a
     * reset for the 900-tick lightning, and doBig reads its parity.
     */
    int time = 0;
    /**
     * Held only in memory, so the one-time resize in func_70636_d happens again after every
     * reload.
     */
    boolean update = false;

    /** 攻击时按类型附加状态效果 */
    @Override
    public boolean func_70652_k(Entity target) {
        // Extra effects are applied only when the base melee hit lands and the target is living;
        // type 0 adds nothing.
        if (super.func_70652_k(target)) {
            if (target instanceof EntityLivingBase) {
                EntityLivingBase entity = (EntityLivingBase) target;
                switch (this.type) {
                case 0:

                    break;
                case 1:
                case 2:
                    PotionEffectM3.addPotion(entity, PotionM3.potionFireTwitch, 10, 0);// 燃烧
                    break;
                case 3:
                case 4:
                    PotionEffectM3.addPotion(entity, PotionM3.potionPoison, 10, 0);// 中毒
                    break;
                case 5:
                case 6:
                    PotionEffectM3.addPotion(entity, PotionM3.potionLavaDead, 10, 0);// 岩浆
                    // Fire types also set the target on fire for 2 seconds on top of the potion.
                    entity.func_70015_d(2);
                    break;
                case 7:
                case 8:
                case 9:
                    entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 1));
                    break;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // Runs once per loaded instance: regular types get a 1.5 × 2.5 hitbox and bosses get 1.3 ×
        // 2.0, replacing the constructor's size.
        if (!update) {
            update = true;
            switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                this.func_70105_a(1.5f, 2.5f);
                break;
            case 7:
            case 8:
            case 9:
                this.func_70105_a(1.3f, 2.0f);
                break;
            }
        }
        // The odd regular types (1, 3, 5) use the single gravity ball, and the even ones (2, 4, 6)
        // use the rapid aimed barrage.
        if (this.type == 1 || this.type == 3 || this.type == 5) {
            fireBallAttackgravityOne();
        }
        if (this.type == 2 || this.type == 4 || this.type == 6) {
            superBall();
        }
        if (this.type == 7 || this.type == 8 || this.type == 9) {
            time++;
            // 对目标连续发射三个扇形魔砲
            if (timepower++ > 500) {
                if (timepower % 20 == 0) {
                    if (this.func_70638_az() != null) {
                        see_target();
                        // The last constructor argument spreads the three balls into a fan at 0,
                        // -15 and 15.
                        EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 3600 * Difficult.getDiffcultAttackmultiplier(),
                                getEntityElements(), 19, null, 0);
                        EntityMagicBallNew ball2 = new EntityMagicBallNew(field_70170_p, this, 3600 * Difficult.getDiffcultAttackmultiplier(),
                                getEntityElements(), 19, null, -15);
                        EntityMagicBallNew ball3 = new EntityMagicBallNew(field_70170_p, this, 3600 * Difficult.getDiffcultAttackmultiplier(),
                                getEntityElements(), 19, null, 15);
                        field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(getEntityElements()), 1,
                                (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                        ball.setSize(2.0f);
                        ball2.setSize(2.0f);
                        ball3.setSize(2.0f);
                        // The sound plays on both sides, but the balls are added to the world only
                        // on the server, so the client does not create its own copies.
                        if (!field_70170_p.field_72995_K) {
                            field_70170_p.func_72838_d(ball);
                            field_70170_p.func_72838_d(ball2);
                            field_70170_p.func_72838_d(ball3);
                        }
                    }
                }
                if (timepower > 600) {
                    timepower = 0;
                }
            }
            // The bosses also run the summon, thunder-mark and five-ball gravity cycles every
            // tick, each on its own counter.
            spawnMonster();
            doLightAttack();
            fireBallAttackgravity();
            int s;
            // 雷电打击32格内可见的玩家并附加沉默+不幸+诅咒+失衡
            if (time % 900 == 0) {
                List<EntityPlayer> list = MMM.findPlayers(this, 32);
                if (!list.isEmpty()) {
                    for (s = 0; s < list.size(); ++s) {
                        EntityPlayer players = list.get(s);
                        if (func_70685_l(players)) {
                            MMM.arcLightning_vanilla(field_70170_p, players.field_70165_t, players.field_70163_u, players.field_70161_v, 500,
                                    255, 0, 0);
                            PotionEffectM3.addPotion(players, PotionM3.potionSilence, 15, 0);// 沉默
                            PotionEffectM3.addPotion(players, PotionM3.potionMissed, 15, 0);// 不幸
                            PotionEffectM3.addPotion(players, PotionM3.potionCurse, 15, 0);// 诅咒
                            PotionEffectM3.addPotion(players, PotionM3.potionPressure, 15, 0);// 失衡
                        }
                    }
                }
            }
            // Fires a single ball aimed at the current target every 10 ticks while railtime is
            // between 250 and 300. Reaching 300 resets the counter but still fires the ball for
            // that tick.
            if (railtime >= 250 && railtime % 10 == 0) {
                if (railtime >= 300) {
                    railtime = 0;
                }
                EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 1400 * Difficult.getDiffcultAttackmultiplier(),
                        getEntityElements(), 0, func_70638_az());
                field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(getEntityElements()), 1,
                        (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                if (!field_70170_p.field_72995_K) {
                    field_70170_p.func_72838_d(ball);
                }
            }
            // Channel phase on the server: stime advances on every server tick, and once its old
            // value passes 550, each tick with a target slows the boss, turns it to face the
            // target and deals direct damage to that target.
            if (!field_70170_p.field_72995_K) {
                if (stime++ > 550) {
                    if (this.func_70638_az() != null) {
                        this.func_70690_d(new PotionEffect(2, 10, 5));
                        see_target();
                        // The boss heals 250 only when the target's damage call reports that the
                        // damage was taken.
                        if (this.func_70638_az()
                                .func_70097_a(DamageSource.field_76376_m, 1800 * Difficult.getDiffcultAttackmultiplier())) this.func_70691_i(250);
                        // The reset happens only on a tick with a target. Without one, stime keeps
                        // rising past 720, and the channel resumes as soon as a target appears and
                        // resets on that same tick.
                        if (stime > 720) {
                            stime = 0;
                        }
                        // The beam effect is sent to players within 32 blocks on even ticks only,
                        // from a point 2.8 blocks above the boss to the middle of the target's
                        // height.
                        if (this.stime % 2 == 0) {
                            PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(35, field_70165_t, field_70163_u + 2.8F, field_70161_v,
                                    this.func_70638_az().field_70165_t,
                                    this.func_70638_az().field_70163_u + this.func_70638_az().field_70131_O * 0.5F,
                                    this.func_70638_az().field_70161_v), MMM.getTargetPoint(this, 32.0F));
                        }
                        if (this.stime % 10 == 0) {
                            field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(getEntityElements()), 1,
                                    (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                        }
                        // Ends the update for this tick once the channel has acted.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Counts server ticks only; every 420 ticks the boss heals 100,000 and summons one regular mob
     * of its own element at its position.
     */
    int spawnMonsterTime = 0;
    public void spawnMonster() {
        if (!field_70170_p.field_72995_K) {
            spawnMonsterTime++;
            if (spawnMonsterTime >= 420) {
                spawnMonsterTime = 0;
                func_70691_i(100000);
                MMM.spawnRuneFX(this, getEntityElements(), 100, 1.25f, true);
                // The minion keeps mobuuid -1 from the short constructor; only the difficulty is
                // copied from the boss.
                MobDunageonFourSeasonsTemple mob = new MobDunageonFourSeasonsTemple(field_70170_p);
                mob.Difficult = Difficult;
                mob.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0, 0);// 角度
                // The boss type picks one of its element's two regular types with equal odds. For
                // any other type the switch leaves the minion as type 0, but only bosses call this
                // method.
                switch (this.type) {
                case 7:
                    mob.type = field_70170_p.field_73012_v.nextBoolean() ? 1 : 2;
                    break;
                case 8:
                    mob.type = field_70170_p.field_73012_v.nextBoolean() ? 3 : 4;
                    break;
                case 9:
                    mob.type = field_70170_p.field_73012_v.nextBoolean() ? 5 : 6;
                    break;
                }
                // Must come after the type is set, so the minion gets its own health and attack
                // and not the type-0 values built by the constructor.
                mob.setAttributes();
                field_70170_p.func_72838_d(mob);
            }
        }
    }

    /**
     * Holds fire for 200 ticks, then during 201 to 300 fires at the target on every third tick
     * (201, 204 … 300, which is 34 shots). At 301 `time` resets, giving a cycle of about 301
     * ticks. With no target in that window, those shots are skipped but the clock keeps running.
     */
    public void superBall() {
        time++;
        if (time > 200) {
            if (this.func_70638_az() != null) {
                see_target();
                if (time % 3 == 0) {
                    EntityLivingBase target = this.func_70638_az();
                    EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 3800 * Difficult.getDiffcultAttackmultiplier(),
                            getEntityElements(), 0, null);

                    if (!field_70170_p.field_72995_K) {
                        // Subtracting (20 - 40) adds 20 to the ball's pitch before its heading is
                        // set.
                        ball.field_70125_A -= 20.0F - 40.0F;
                        // Aims at where the target will be after one tick of its current X and Z
                        // motion, plus a random offset of up to ±0.2 on each axis.
                        double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t
                                + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
                        double d1 = target.field_70163_u - this.field_70163_u
                                + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
                        double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v
                                + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
                        MathHelper.func_76133_a(d0 * d0 + d2 * d2);
                        d2 *= 1.5D;
                        d0 *= 1.5D;
                        d1 *= 1.5D;
                        // Multiplying the vector by 1.5 does not change the direction; the launch
                        // speed is 0.75 with an inaccuracy of 1.0.
                        ball.func_70186_c(d0, d1, d2, 0.75f, 1.0f);
                        field_70170_p.func_72838_d(ball);
                    }
                    field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(getEntityElements()), 1,
                            (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                }
            }
        }
        if (time > 300) {
            time = 0;
        }
    }

    /**
     * Cycles from -800 to 200, so one cycle is about 1001 ticks; it starts at 0, so the first
     * marks fall at ticks 30 to 150.
     */
    int lightattack = 0;

    public void doLightAttack() {
        lightattack++;
        int s;
        // Five thunder rune effects, 30 ticks apart, are placed on each player within 32 blocks.
        if (lightattack == 30 || lightattack == 60 || lightattack == 90 || lightattack == 120 || lightattack == 150) {
            List<EntityPlayer> list = MMM.findPlayers(this, 32);
            int size = list.size();
            for (s = 0; s < size; ++s) {
                MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder, 200, 2.0f, true, 5, true);
            }
        }
        // Setting the counter to -800 instead of 0 puts 830 ticks between this pass and the next
        // first mark.
        if (lightattack > 200) {
            lightattack = -800;
            // Removes every thunder rune within 64 blocks that is flagged as a mob's, with a
            // lightning visual at each one.
            List<Entity> list = MMM.findEntity(this, 64);
            for (s = 0; s < list.size(); ++s) {
                if (list.get(s) instanceof EntityBlossRune) {
                    EntityBlossRune rune = (EntityBlossRune) list.get(s);
                    if (rune.isMob) {
                        if (rune.Elements == ManaElements.Thunder) {
                            MMM.arcLightning_vanilla(field_70170_p, list.get(s).field_70165_t, list.get(s).field_70163_u, list.get(s).field_70161_v,
                                    20000, 255, 0, 0);
                            rune.func_70106_y();
                        }
                    }
                }
            }
        }
    }

    /**
     * Each draw is the difference of two values from 0 to 15, so the range is -15 to 15. Draws
     * from -8 to 8 are rejected, which leaves either -15 to -9 or 9 to 15.
     */
    public int findRandomXZ() {
        int temp;
        do {
            temp = this.field_70170_p.field_73012_v.nextInt(16) - this.field_70170_p.field_73012_v.nextInt(16);
        } while (temp <= 8 && temp >= -8);
        return temp;
    }

    /**
     * None of these counters is written to NBT, so a reloaded mob starts each cycle from zero.
     */
    int timespawn = 0;
    int gravityBall = 0;
    int timepower = 0;
    int railtime = 0;
    int hptime = 0;
    int attacktime = 0;
    int dobig = 0;
    int stime = 0;

    /**
     * Builds up for 1200 calls, then runs a phase until the counter passes 1400. It returns true
     * for each call in that phase and false while the counter builds up.
     */
    public boolean doBig() {
        this.dobig++;
        if (this.dobig > 1200) {
            // Only on the first tick of the phase: the mob slows itself, becomes invincible for a
            // while, shows a grass rune and heals 30,000.
            if (this.dobig == 1201)
            {
                this.func_70690_d(new PotionEffect(2, 200, 3));// deSpeed
                PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 10, 0);
                MMM.spawnRuneFX(this, ManaElements.Grass, 200, 3.0f, true);
                this.func_70691_i(30000);
            }
            // Fires a dark ball at the target whenever the shared `time` counter is even, so the
            // fire rate depends on whatever else advances `time`.
            if (this.time % 2 == 0) {
                if (func_70638_az() != null) {
                    EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 450 * Difficult.getDiffcultAttackmultiplier(),
                            ManaElements.Dark, 0, this.func_70638_az());
                    if (!field_70170_p.field_72995_K) {
                        field_70170_p.func_72838_d(ball);
                    }
                    field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1,
                            (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                }
            }
            // Ends the phase by summoning two mobs of random type 0 to 3 at this position, with
            // the same difficulty and mobuuid.
            if (this.dobig > 1400) {
                this.dobig = 0;
                if (!field_70170_p.field_72995_K) {
                    MobDunageonFourSeasonsTemple mob1 = new MobDunageonFourSeasonsTemple(this.field_70170_p, Difficult,
                            field_70170_p.field_73012_v.nextInt(4), this.mobuuid);
                    MobDunageonFourSeasonsTemple mob2 = new MobDunageonFourSeasonsTemple(this.field_70170_p, Difficult,
                            field_70170_p.field_73012_v.nextInt(4), this.mobuuid);
                    mob1.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);// 角度
                    mob2.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);// 角度
                    field_70170_p.func_72838_d(mob1);
                    field_70170_p.func_72838_d(mob2);
                }
            }
            return true;
        }
        return false;
    }

    protected void func_145780_a(int px, int py, int pz, Block block) {
        // Only types below 5 play the skeleton step sound; the fire types and the bosses walk
        // silently.
        if (this.type < 5) this.func_85030_a("mob.skeleton.step", 0.15F, 1.0F);
    }

    /**
     * The counter advances only while there is a target, so losing the target pauses the cycle.
     * Past 100 the mob faces the target; at 101 it slows itself for 60 ticks and shows a dark
     * rune.
     */
    public void fireBallAttackgravity() {
        if (func_70638_az() != null) {
            gravityBall++;
            if (gravityBall > 100) {
                see_target();
                if (gravityBall == 101) {
                    MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4.0f, true, 32);
                    this.func_70690_d(new PotionEffect(2, 60, 4));// deSpeed
                }
                // Three volleys, 30 ticks apart, each with five gravity balls whose last argument
                // spreads them at 0, ±12 and ±24.
                if (gravityBall == 130 || gravityBall == 160 || gravityBall == 190) {
                    field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1,
                            (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                    EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 0.35f, 2, 2.0f, 0);
                    EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, 0.35f, 2, 2.0f, 12);
                    EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, 0.35f, 2, 2.0f, 24);
                    EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, 0.35f, 2, 2.0f, -12);
                    EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, this, 0.35f, 2, 2.0f, -24);
                    if (!field_70170_p.field_72995_K) {
                        field_70170_p.func_72838_d(ball0);
                        field_70170_p.func_72838_d(ball1);
                        field_70170_p.func_72838_d(ball2);
                        field_70170_p.func_72838_d(ball4);
                        field_70170_p.func_72838_d(ball5);
                    }
                }
                // The reset at 191 gives a cycle of about 191 ticks while a target is present.
                if (gravityBall > 190) {
                    gravityBall = 0;
                }
            }
        }
    }

    /**
     * Runs on the same gravityBall counter and 191-tick cycle as the boss version, but shows a
     * smaller rune and releases one ball only, at 130.
     */
    public void fireBallAttackgravityOne() {
        if (func_70638_az() != null) {
            gravityBall++;
            if (gravityBall > 100) {
                see_target();
                if (gravityBall == 101) {
                    MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 1.0f, true, 32);
                    this.func_70690_d(new PotionEffect(2, 60, 4));// deSpeed
                }
                if (gravityBall == 130) {
                    field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1,
                            (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
                    EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 0.3f, 0, 2.0f, 0);
                    if (!field_70170_p.field_72995_K) {
                        field_70170_p.func_72838_d(ball0);
                    }
                }
                if (gravityBall > 190) {
                    gravityBall = 0;
                }
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Damage whose source entity is any mob of this class is refused, so bosses, minions and
        // summons cannot hurt one another.
        if (source.func_76346_g() != null) {
            if (source.func_76346_g() instanceof MobDunageonFourSeasonsTemple) { return false; }
        }
        // Compared by identity, so only the AttackType.GravityDamage instance itself is ignored.
        if (source == AttackType.GravityDamage) { return false; }
        boolean result = super.func_70097_a(source, damage);
        return result;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Sets a follow range of 32 blocks for target searches.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }

    @Override
    protected Item func_146068_u() {
        return super.func_146068_u();
    }

    /**
     * Left empty, so this entity makes no vanilla death drops.
     */
    @Override
    protected void func_70628_a(boolean useRecently, int lucky) {

    }

    /**
     * Drops one trophy item, with equal odds of metadata meta or meta + 1.
     */
    public void drop(int meta) {
        if (field_70170_p.field_73012_v.nextInt(2) == 0) {
            func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, meta), 1.0F);
        } else {
            func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, meta + 1), 1.0F);
        }
    }

    @Override
    public ManaElements getEntityElements() {
        // Each boss shares its element with its two regular types; type 0 and any unlisted value
        // fall back to Magic.
        switch (type) {
        case 1:
        case 2:
        case 7:
            return ManaElements.Water;
        case 3:
        case 4:
        case 8:
            return ManaElements.Grass;
        case 5:
        case 6:
        case 9:
            return ManaElements.Fire;
        default:
            return ManaElements.Magic;
        }
    }

    @Override
    public float getDefense() {
        return 0.1f;
    }

    @Override
    public int getLV() {return InstanceDungeonType.FourSeasonsTemple.getNeedLV(null);}

    @Override
    public float getExtraAttack() {
        return 0;
    }

    @Override
    public int getFightPower() {return 0;}

    /**
     * Scales a base of 24 by the difficulty's penetration factor.
     */
    @Override
    public int getPenetrationDefense() {return 24 * Difficult.getDiffcultPenetrationDefense();}

    /**
     * Ranged attack callback: one ball of the mob's element is aimed at the given entity, and the
     * distanceFactor argument is ignored.
     */
    public void func_82196_d(EntityLivingBase entity, float distanceFactor) {
        ManaElements mana = getEntityElements();
        EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 450 * Difficult.getDiffcultAttackmultiplier(), mana, 0, entity);
        field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(mana), 1,
                (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1);
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_72838_d(ball);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // The order here must match readSpawnData: type first, then the difficulty ordinal.
        buffer.writeInt(this.type);
        buffer.writeInt(Difficult.ordinal());
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.type = additionalData.readInt();
        // The client needs the type for the name, size and element; an ordinal outside the enum's
        // range would throw here.
        this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("type", this.type);
        nbt.func_74768_a("Difficult", Difficult.ordinal());
        nbt.func_74772_a("mobuuid", mobuuid);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Missing keys fall back to type 0, the first difficulty constant and mobuuid -1; the
        // attribute values are not rebuilt here.
        this.type = NBTHelp.getIntSafe("type", nbt, 0);
        this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
        mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
    }

    @Override
    public boolean isBoss() {
        // Types 7 to 9 count as bosses, and so would any higher value.
        return type >= 7;
    }

    @Override
    public IDungeonDifficult getIDungeonDifficult() {
        return this.Difficult;
    }

    @Override
    protected String func_70639_aQ() {
        return super.func_70639_aQ();
    }

    @Override
    protected String func_70621_aR() {
        return super.func_70621_aR();
    }

    @Override
    protected String func_70673_aS() {
        return super.func_70673_aS();
    }

    @Override
    public long getMobUUID() {
        return this.mobuuid;
    }

    /**
     * Turns the look helper toward the target's eyes, then sets the body yaw from getAngle + 90
     * and uses the height difference plus the target's eye height directly as the pitch value.
     */
    public void see_target() {
        if (this.func_70638_az() != null) {
            Entity targetedEntity = this.func_70638_az();
            this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + targetedEntity.func_70047_e(),
                    targetedEntity.field_70161_v, 10, this.func_70646_bf());
            // getAngle is given the target first, so the angle is that of the vector from the
            // target to this mob. For example, with the mob at (0, 0) and the target at (0, 5): x
            // = 0, y = -5, so the angle is -90, and adding 90 gives a yaw of 0, which faces +Z
            // toward the target.
            this.func_70080_a(field_70165_t, field_70163_u, field_70161_v,
                    getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, field_70165_t, field_70161_v) + 90,
                    (float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
            this.func_70671_ap().func_75649_a();
        }
    }

    /**
     * Returns the direction of (px2 - px1, py2 - py1) in degrees from -180 to 180, with the sign
     * taken from y. When both points coincide the hypotenuse is 0 and the result is NaN.
     */
    public float getAngle(double px1, double py1, double px2, double py2) {

        double x = px2 - px1;

        double y = py2 - py1;

        double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));

        double cos = x / hypotenuse;

        double radian = Math.acos(cos);

        // Equivalent to radian × 180 / π; acos alone gives only 0 to 180, so the sign is set
        // below.
        double angle = 180 / (Math.PI / radian);

        if (y < 0) {

            angle = -angle;

        } else if ((y == 0) && (x < 0)) {

            angle = 180;

        }

        return (float) angle;

    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setIDungeonDifficult(IDungeonDifficult diff) {
        this.Difficult = diff;
    }

    @Override
    public ItemStack getLootBoxItem(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure, Random random,
            float treasurebase, float treasurebase_remaining, int boxCount, int maxBoxCount) {
        // Every type gives the same boss box, whatever the loot arguments.
        return new ItemStack(InstanceDungeonCore.ItemBagBossDungeon_box20);
    }

    @Override
    public LootHolyDeviceType getLootHolyDeviceType(LivingDropsEvent event, ManaMetalModRoot rootPlayer, ManaMetalModRoot rootTarget, int treasure,
            Random random, float treasurebase, float treasurebase_remaining, int boxCount, int maxBoxCount) {
        // Each boss maps to its element's holy device; regular types and any other value fall back
        // to the fire entry.
        switch (type) {
        case 7:
            return LootHolyDeviceType.FourSeasonsTempleWater;
        case 8:
            return LootHolyDeviceType.FourSeasonsTempleGrass;
        case 9:
            return LootHolyDeviceType.FourSeasonsTempleFire;
        default:
            return LootHolyDeviceType.FourSeasonsTempleFire;
        }
    }

    @Override
    public EntityLivingBase getEntity() {
        return this;
    }

    @Override
    public InstanceDungeonType getDungeonType() {
        return InstanceDungeonType.FourSeasonsTemple;
    }
}
