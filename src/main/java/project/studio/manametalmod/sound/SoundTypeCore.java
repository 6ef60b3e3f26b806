package project.studio.manametalmod.sound;

import net.minecraft.block.Block;

/**
 * The mod's own block sounds (set with func_149672_a), named after the sounds they stand for:
 * crystal for the Atlantis glass, bone_block for bone-like pillars, and the nether, soul sand and
 * nether brick sounds the Nether blocks are given. Each plays "manametalmod:" + name at normal
 * volume and pitch.
 */
public class SoundTypeCore
{
	/**
	 * Each sound is built once when the class loads, and every block given it shares the instance.
	 */
	public static final Block.SoundType crystal = make("crystal");
	public static final Block.SoundType bone_block = make("bone_block");
	public static final Block.SoundType nether = make("nether");
	public static final Block.SoundType soulsand = make("soulsand");
	public static final Block.SoundType nether_bricks = make("nether_bricks");

	private static Block.SoundType make(String name)
	{
		// All three getters are overridden so breaking, stepping and placing all play this one
		// name as given, not a name the base class derives from it.
		return new Block.SoundType("manametalmod:" + name, 1.0F, 1.0F)
		{
			@Override
			public String func_150495_a()
			{
				return this.field_150501_a;
			}

			@Override
			public String func_150498_e()
			{
				return this.field_150501_a;
			}

			@Override
			public String func_150496_b()
			{
				return this.field_150501_a;
			}
		};
	}
}
