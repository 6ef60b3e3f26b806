package project.studio.manametalmod.api;

/** A fishing rod worn in the rod slot; its attack is added to both physical and magic attack while worn. */
public interface IFishIngRod
{
	/** The attack the rod gives its wearer. */
	public int getAttack();
}
