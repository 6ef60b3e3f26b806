/*
 * Extends the entity damage source with an element, a spell type and a weapon type, plus the
 * canTrigger and canInfluencesDamage switches copied from constructor arguments. Each setIs method
 * sets one inherited flag and returns this, so it can be chained straight onto the constructor as
 * AttackType.getDamage does.
 */
package project.studio.manametalmod.battle;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class EntityDamageSourceElement extends EntityDamageSource {
    public ManaElements Element;
    public SpellType spell;
    public WeaponType weapon;
    /**
     * The true default never survives construction, because the constructor always overwrites it
     * from trigger.
     */
    public boolean canTrigger=true;
    public boolean canInfluencesDamage=true;
    /** 最大伤害影响次数 */
    public int max_damage_effect=0;
    public String damageTag=null;
    public EntityDamageSourceElement(String damageName,Entity soure, ManaElements element,WeaponType wea,SpellType spelltype,boolean trigger, boolean influences) {
        super(damageName, soure);
        this.spell=spelltype;
        this.Element=element;
        weapon=wea;
        this.canTrigger=trigger;
        canInfluencesDamage=influences;
    }
    public boolean isCanTrigger() {
        return canTrigger;
    }
    public void setCanTrigger(boolean canTrigger) {
        this.canTrigger = canTrigger;
    }
    /**
     * Returns this as the subclass type, so a chain still exposes the element, spell and weapon
     * fields.
     */
    public EntityDamageSourceElement setIsMagicDamage() {
        this.func_82726_p();
        return this;
    }
    public EntityDamageSourceElement setIsFireDamage() {
        this.func_76361_j();
        return this;
    }
    public EntityDamageSourceElement setIsDamageIsAbsolute() {
        func_151518_m();
        return this;
    }
    public EntityDamageSourceElement setIsDamageBypassesArmor() {
        func_76348_h();
        return this;
    }
    public boolean isCanInfluencesDamage() {
        return canInfluencesDamage;
    }
    public void setCanInfluencesDamage(boolean canInfluencesDamage) {
        this.canInfluencesDamage = canInfluencesDamage;
    }
    public EntityDamageSourceElement setIsProjectile() {
        func_76349_b();
        return this;
    }


}
