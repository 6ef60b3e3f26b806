package project.studio.manametalmod.fashion.weapon;

/**
 * The sakura dagger weapon look: an OBJ model and texture named after pathName (see IOBJModelWeaponBase).
 */
public class OBJModelSakuraDagger extends IOBJModelWeaponBase
{
	public OBJModelSakuraDagger(String pathName)
	{
		// Adds nothing to the base; the look comes only from pathName.
		super(pathName);
	}
}
