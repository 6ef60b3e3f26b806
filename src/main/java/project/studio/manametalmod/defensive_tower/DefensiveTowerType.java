/*
 * Defines the eight kinds of defensive tower. For each kind it sets how one firing pass picks
 * targets and deals damage, and it gives fixed speed, range and attack values. The tower tile
 * entity hands update a list of candidate entities, and each kind walks that list in order, using
 * tile.canAttack as the filter. Arrow, Light, Lightning and the four magic-ball kinds stop at the
 * first valid target, while Topaz fires at up to three. A kind that fires drains tile power
 * through renovePower and plays a sound from the server, and Light and Lightning also send an
 * effect packet to nearby clients.
 */
package project.studio.manametalmod.defensive_tower;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallTrackTileEntity;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;

public enum DefensiveTowerType {
    /** 魔法水晶 */
    Crystal,
    /** 箭塔 */
    Arrow,
    /** 圣光喷泉 */
    Light,
    /** 防御针塔 */
    Lightning,
    /** 寒冰塔 */
    Ice,
    /** 黄晶塔 */
    Topaz,
    /** 幼小源生树 */
    Dark,
    /** 妖火喷泉 */
    Fire;

    /**
     * 每一个炮塔的攻击模式
     */
    public void update(List<EntityLivingBase> list, TileEntityDefensiveTower tile) {

        // Switching on this selects the attack pattern. If no entity in the list can be attacked,
        // every loop runs out and the pass ends at no cost.
        switch (this) {
            case Arrow:
                for (int s = 0; s < list.size(); s++) {
                    if (tile.canAttack(list.get(s))) {
                        // The arrow is launched on both sides. Power is drained and the sound
                        // played only where the world is not remote, so the 20-point cost is
                        // charged once.
                        ProjectileHelp.doArrowAttack(tile, list.get(s), tile.getAttack());
                        if (!tile.func_145831_w().field_72995_K) {
                            tile.renovePower(20);
                            MMM.playSoundFromServer(tile.func_145831_w(), "random.bow", tile.field_145851_c,
                                    tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                        }
                        // Returning after the first hit keeps Arrow to one target per call.
                        return;
                    }
                }
            break;
            case Ice:
            case Crystal:
            case Dark:
            case Fire:
                // Ice, Crystal, Dark and Fire share one path. They differ only in the element and
                // the final constructor argument chosen below: 0 for Crystal and Ice, 2 for Dark
                // and 1 for Fire.
                for (int s = 0; s < list.size(); s++) {
                    if (tile.canAttack(list.get(s))) {
                        EntityMagicBallTrackTileEntity entity = null;

                        switch (this) {
                            case Crystal:
                                entity = new EntityMagicBallTrackTileEntity(tile.func_145831_w(), tile, tile.getAttack(),
                                        ManaElements.Magic, list.get(s), tile.attackPlayer, 0);
                            break;
                            case Dark:
                                entity = new EntityMagicBallTrackTileEntity(tile.func_145831_w(), tile, tile.getAttack(),
                                        ManaElements.Dark, list.get(s), tile.attackPlayer, 2);
                            break;
                            case Fire:
                                entity = new EntityMagicBallTrackTileEntity(tile.func_145831_w(), tile, tile.getAttack(),
                                        ManaElements.Fire, list.get(s), tile.attackPlayer, 1);
                            break;
                            case Ice:
                                entity = new EntityMagicBallTrackTileEntity(tile.func_145831_w(), tile, tile.getAttack(),
                                        ManaElements.Ice, list.get(s), tile.attackPlayer, 0);
                            default:
                            break;
                        }
                        // Velocity is zeroed, and the spawn point moves half a block along x and z
                        // and one block up from where the constructor placed it. The ball is added
                        // to the world, charged 20 power and given its element's sound only off
                        // the remote side.
                        if (entity != null) {
                            entity.field_70181_x = 0;
                            entity.field_70159_w = 0;
                            entity.field_70179_y = 0;
                            entity.field_70163_u += 1D;
                            entity.field_70165_t += 0.5D;
                            entity.field_70161_v += 0.5D;
                            if (!tile.func_145831_w().field_72995_K) {
                                tile.func_145831_w().func_72838_d(entity);
                                tile.renovePower(20);
                                switch (this) {
                                    case Crystal:
                                        MMM.playSoundFromServer(tile.func_145831_w(),
                                                ManaElements.getElementsSounds(ManaElements.Magic), tile.field_145851_c,
                                                tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                                    break;
                                    case Dark:
                                        MMM.playSoundFromServer(tile.func_145831_w(),
                                                ManaElements.getElementsSounds(ManaElements.Dark), tile.field_145851_c,
                                                tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                                    break;
                                    case Fire:
                                        MMM.playSoundFromServer(tile.func_145831_w(),
                                                ManaElements.getElementsSounds(ManaElements.Fire), tile.field_145851_c,
                                                tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                                    break;
                                    case Ice:
                                        MMM.playSoundFromServer(tile.func_145831_w(),
                                                ManaElements.getElementsSounds(ManaElements.Ice), tile.field_145851_c,
                                                tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                                    break;
                                    default:
                                    break;
                                }
                            }
                        }
                        // This returns on both sides, so only the first attackable entity is ever
                        // handled per call.
                        return;
                    }
                }
            break;
            case Topaz: {
                // Topaz does all its work on the server, and on the remote side the pass does
                // nothing.
                if (!tile.func_145831_w().field_72995_K) {
                    // myn counts the shots fired. For example, with five attackable entities,
                    // balls are spawned for the first three in list order and then the loop
                    // breaks.
                    int myn = 0;
                    for (int s = 0; s < list.size(); s++) {
                        if (tile.canAttack(list.get(s))) {
                            myn++;
                            EntityMagicBallTrackTileEntity entity = new EntityMagicBallTrackTileEntity(
                                    tile.func_145831_w(), tile, tile.getAttack(), ManaElements.Light, list.get(s),
                                    tile.attackPlayer, 2);
                            entity.field_70181_x = 0;
                            entity.field_70159_w = 0;
                            entity.field_70179_y = 0;
                            entity.field_70163_u += 1D;
                            entity.field_70165_t += 0.5D;
                            entity.field_70161_v += 0.5D;
                            tile.func_145831_w().func_72838_d(entity);
                            // at most three targets per shot
                            if (myn >= 3) {
                                break;
                            }
                        }
                    }
                    // The 30-point cost and the Light sound are paid once per pass, whether one,
                    // two or three balls were spawned, and not at all if none were.
                    if (myn > 0) {
                        tile.renovePower(30);
                        MMM.playSoundFromServer(tile.func_145831_w(),
                                ManaElements.getElementsSounds(ManaElements.Light), tile.field_145851_c,
                                tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                    }
                }
            }
            break;
            case Light:
                for (int s = 0; s < list.size(); s++) {
                    EntityLivingBase entity = list.get(s);
                    if (tile.canAttack(entity)) {
                        if (!tile.func_145831_w().field_72995_K) {
                            // Light's damage, its 35-point cost, the sound and the effect packet
                            // all happen only off the remote side. The return below still ends the
                            // pass after the first target on either side.
                            entity.func_70097_a(new DamageSource("LightDamage"), tile.getAttack());
                            tile.renovePower(35);
                            MMM.playSoundFromServer(tile.func_145831_w(),
                                    ManaElements.getElementsSounds(ManaElements.Light), tile.field_145851_c,
                                    tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                            // Effect type 1 runs from the target's middle (feet y plus half its
                            // height) to the tower's block corner. It is sent to clients within 16
                            // blocks of the tower in the same dimension.
                            PacketHandlerMana.INSTANCE.sendToAllAround(
                                    new MessageFX(1, entity.field_70165_t,
                                            (entity.field_70163_u + entity.field_70131_O * 0.5F), entity.field_70161_v,
                                            tile.field_145851_c, tile.field_145848_d, tile.field_145849_e),
                                    new NetworkRegistry.TargetPoint(MMM.getDimensionID(tile.func_145831_w()), tile.field_145851_c,
                                            tile.field_145848_d, tile.field_145849_e, 16));
                        }
                        return;
                    }
                }
            break;
            case Lightning:
                for (int s = 0; s < list.size(); s++) {
                    EntityLivingBase entity = list.get(s);
                    if (tile.canAttack(entity)) {
                        // Unlike Light, Lightning applies its damage on both sides, and only the
                        // 35-point cost, sound and packet are limited to the server.
                        entity.func_70097_a(new DamageSource("LightningDamage"), tile.getAttack());
                        if (!tile.func_145831_w().field_72995_K) {
                            tile.renovePower(35);
                            MMM.playSoundFromServer(tile.func_145831_w(),
                                    ManaElements.getElementsSounds(ManaElements.Thunder), tile.field_145851_c,
                                    tile.field_145848_d, tile.field_145849_e, 1.0D, 1.0D, 16D);
                            // Effect type 51 runs from the target's middle height to a point
                            // centred on the tower block, 0.7 above its base.
                            PacketHandlerMana.INSTANCE.sendToAllAround(
                                    new MessageFX(51, entity.field_70165_t,
                                            (entity.field_70163_u + entity.field_70131_O * 0.5F), entity.field_70161_v,
                                            tile.field_145851_c + 0.5F, tile.field_145848_d + 0.7F,
                                            tile.field_145849_e + 0.5F),
                                    new NetworkRegistry.TargetPoint(MMM.getDimensionID(tile.func_145831_w()), tile.field_145851_c,
                                            tile.field_145848_d, tile.field_145849_e, 16));
                        }
                        return;
                    }
                }
            break;
            default:
            break;
        }
    }

    /**
     * Per-kind speed constant, for example 30 for Arrow and 150 for Light and Lightning. Every
     * constant has a case, so the trailing 0 is reached only by a kind without one.
     */
    public int getSpeed() {
        switch (this) {
            case Arrow:
                return 30;
            case Crystal:
                return 60;
            case Dark:
                return 10;
            case Ice:
                return 70;
            case Fire:
                return 60;
            case Light:
                return 150;
            case Lightning:
                return 150;
            case Topaz:
                return 50;
            default:
            break;
        }
        return 0;
    }

    /**
     * Per-kind range, from 10 for Dark up to 48 for Arrow. How the tower turns this into a search
     * area is left to its callers.
     */
    public int getRange() {
        switch (this) {
            case Arrow:
                return 48;
            case Crystal:
                return 32;
            case Dark:
                return 10;
            case Ice:
                return 16;
            case Fire:
                return 16;
            case Light:
                return 16;
            case Lightning:
                return 24;
            case Topaz:
                return 12;
            default:
            break;
        }
        return 0;
    }

    /**
     * Per-kind base attack, with Light and Lightning highest at 200. The update method reads
     * tile.getAttack instead of this value, so any link between the two lies in the tile.
     */
    public int getAttack() {
        switch (this) {
            case Arrow:
                return 100;
            case Crystal:
                return 90;
            case Dark:
                return 50;
            case Ice:
                return 70;
            case Fire:
                return 70;
            case Light:
                return 200;
            case Lightning:
                return 200;
            case Topaz:
                return 80;
            default:
            break;
        }
        return 0;
    }
}
