package project.studio.manametalmod.fx;

/**
 * The look of an explosion effect sent by MessageExplodeFX: fire blasts (flame1..3) and magic
 * blasts (magic1..2). Sent by ordinal, so new looks go at the end.
 */
public enum ExplodeType
{
	/**
	 * flame1 is sent as 0 and magic2 as 4.
	 */
	flame1,
	flame2,
	flame3,
	magic1,
	magic2;
}
