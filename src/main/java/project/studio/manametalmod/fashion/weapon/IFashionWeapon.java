/*
 * Declares an empty marker interface with no methods or constants.
 */
package project.studio.manametalmod.fashion.weapon;

public interface IFashionWeapon
{
}
