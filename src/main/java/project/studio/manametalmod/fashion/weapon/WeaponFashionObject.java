/*
 * Pairs a weapon model with the weapon item types it applies to.
 */
package project.studio.manametalmod.fashion.weapon;

import project.studio.manametalmod.api.WeaponItemType;

public class WeaponFashionObject
{
    public IModelWeaponBase model;
    public WeaponItemType[] type;

    public WeaponFashionObject(IModelWeaponBase model, WeaponItemType ... type)
    {
        this.model = model;
        this.type = type;
    }

    public String getTextureName()
    {
        // Returns the simple class name, so an OBJModelPeaceLollipop model gives
        // "OBJModelPeaceLollipop".
        return this.model.getClass().getSimpleName();
    }
}
