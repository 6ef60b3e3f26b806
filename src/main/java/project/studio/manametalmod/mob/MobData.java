package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventEnemyFair;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The scaling of ordinary monsters as they join the world (EventEnemyFair.setEntityWorldData):
 * their level, whether they may become elite, what the world adds and their element; and, for the
 * addons of other mods, telling that mod's entities and scaling them the same way.
 */
public class MobData
{
	/** Max health that makes one level (chosen: a zombie's 20). */
	static final int HP_PER_LV = 20;

	/**
	 * The monster's level: the world's base level plus one for each HP_PER_LV of its max health,
	 * so the stronger kinds (other mods' mobs among them) rank higher.
	 */
	public static int getModLV(EntityLivingBase target, int world_mob_base_LV)
	{
		// The cast cuts the fraction: base 10 with 45 max health gives 10 + 2 = 12; under 20
		// health adds nothing.
		return world_mob_base_LV + (int) (target.func_110138_aP() / HP_PER_LV);
	}

	/**
	 * Whether the monster may become elite: rolled on the server only (the name it gets reaches
	 * the clients from there), never a boss, and never one that takes no extra health.
	 */
	public static boolean canElite(EntityLivingBase target, ManaMetalModRoot root, World world)
	{
		// Client worlds are ruled out first, so the roll and the name it gives come only from the
		// server.
		return !world.field_72995_K && !MMM.isEntityBoss(target) && !IEntityTag.hasTagEntity(EntityTag.NoExtraHP, target);
	}

	/**
	 * What the world adds to the monster; the answer is its extra max health. In the overworld (the
	 * main world) its treasure drop rate is 5 and it gets no extra health; in every other world
	 * the drop rate is 40 and it gets 10 more health (chosen after the overworld and nether lines
	 * of EventEnemyFair's vanillaWorldData).
	 */
	public static int SetMainWorldData(EntityLivingBase target, ManaMetalModRoot root, World world)
	{
		// Dimension 0 is the overworld.
		boolean main = world.field_73011_w.field_76574_g == 0;
		root.ManaEntityData.drop = main ? 5 : 40;
		return main ? 0 : 10;
	}

	/**
	 * The monster's element from its world, as setAnimalElements does for animals: Fire in the
	 * nether, Dark in the end; in other worlds it keeps the one it has.
	 */
	public static void SetEntityElement(EntityLivingBase target, ManaMetalModRoot root, World world)
	{
		int dimension = world.field_73011_w.field_76574_g;
		// -1 is the nether, 1 the end.
		if (dimension == -1)
			root.ManaEntityData.setElement(ManaElements.Fire);
		else if (dimension == 1)
			root.ManaEntityData.setElement(ManaElements.Dark);
	}

	/**
	 * Whether the entity belongs to one of the other mods: the name its kind is registered under
	 * starts with that mod id ("modid.name").
	 */
	public static boolean isModEntity(Entity entity, String... modids)
	{
		// Null for a kind with no registered name, which never matches. No modids also gives
		// false. The "." keeps mod id "abc" from matching "abcd.x".
		String name = EntityList.func_75621_b(entity);
		for (String modid : modids)
			if (name != null && name.startsWith(modid + "."))
				return true;
		return false;
	}

	/**
	 * For the addons: an entity of one of the mods is scaled like the world's monsters from the
	 * base level LV, and the answer is true (EventEnemyFair then leaves it); any other entity is
	 * left alone and the answer is false.
	 */
	public static boolean setModMobData(EntityLivingBase mob, int LV, String... modids)
	{
		if (!isModEntity(mob, modids))
			return false;
		// A new EventEnemyFair for each call.
		new EventEnemyFair().setEntityWorldData(mob, LV, 0);
		return true;
	}
}
