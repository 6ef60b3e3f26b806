package project.studio.manametalmod.fashion.weapon;

/**
 * The sakura wand weapon look: an OBJ model and texture named after pathName (see IOBJModelWeaponBase).
 */
public class OBJModelSakuraWand extends IOBJModelWeaponBase
{
	public OBJModelSakuraWand(String pathName)
	{
		// Adds nothing to the base; the look comes only from pathName.
		super(pathName);
	}
}
