package project.studio.manametalmod;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.WeightedItemStack;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.items.ItemBlockSub;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.network.MessageBossState;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.loot.HolyDeviceType;
import project.studio.manametalmod.api.ILegendEntity;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

/**
 * The mod's static helpers.
 */
public class MMM
{
	/** The mod's id, also its resource domain. */
	private static final String MODID = "manametalmod";

	/** The shared random source for the mod's rolls. */
	public static Random rand = new Random();

	// Whether the other mods the mod works with are present (by their mod ids).
	public static boolean isAOA = Loader.isModLoaded("nevermine");
	/**
	 * Either of the two Aether mod ids counts.
	 */
	public static boolean isAether = Loader.isModLoaded("aether") || Loader.isModLoaded("aether_legacy");
	public static boolean isBotania = Loader.isModLoaded("Botania");
	public static boolean isChocolateQuest = Loader.isModLoaded("chocolateQuest");
	public static boolean isCustomnpcs = Loader.isModLoaded("customnpcs");
	public static boolean isMetallurgy = Loader.isModLoaded("Metallurgy");
	public static boolean isMoCreatures = Loader.isModLoaded("MoCreatures");
	public static boolean isTechguns = Loader.isModLoaded("Techguns");
	public static boolean isThaumcraft = Loader.isModLoaded("Thaumcraft");
	public static boolean isTwilightForest = Loader.isModLoaded("TwilightForest");
	public static boolean isfossil = Loader.isModLoaded("fossil");

	/** The mod's id, the resource domain of its sounds and textures: "manametalmod". */
	public static String getMODID()
	{
		return MODID;
	}

	/** A texture name in the mod's domain, such as "manametalmod:ItemBeer". */
	public static String getTextureName(String name)
	{
		return MODID + ":" + name;
	}

	/** Whether this game runs the client side (models and textures exist only there). */
	public static boolean isCLIENT()
	{
		// This asks the proxy, not a world, so it works without a world at hand.
		return ManaMetalMod.proxy instanceof ClientProxy;
	}

	/** Whether the development switch of the settings is on. */
	public static boolean DEBUG()
	{
		return M3Config.DEBUG;
	}

	// ---------------------------------------------------------------- messages and logs

	/** Tells the player a message: a language key (or plain text) with its format arguments. */
	public static void addMessage(EntityPlayer player, String text, Object... args)
	{
		player.func_145747_a(new ChatComponentTranslation(text, args));
	}

	/** Tells the player a plain text, not translated. */
	public static void addMessageBase(EntityPlayer player, String text)
	{
		player.func_145747_a(new ChatComponentText(text));
	}

	/** Tells every player of the world a message (language key). */
	public static void addMessageWorld(World world, String text)
	{
		// The loop runs over a copy, so a change to the player list during the messages cannot
		// break it.
		for (Object o : new ArrayList(world.field_73010_i))
			addMessage((EntityPlayer) o, text);
	}

	/** Tells the players within the distance of the point a message (language key). */
	public static void addMessageWorldDistance(World world, double x, double y, double z, double distance, String text)
	{
		for (EntityPlayer player : playersWithin(world, x, y, z, distance))
			addMessage(player, text);
	}

	/** Tells the players within the distance of the point a plain text, not translated. */
	public static void addMessageWorldDistanceBase(World world, double x, double y, double z, double distance, String text)
	{
		for (EntityPlayer player : playersWithin(world, x, y, z, distance))
			addMessageBase(player, text);
	}

	/** The players of the world whose distance to the point is at most the given one. */
	private static List<EntityPlayer> playersWithin(World world, double x, double y, double z, double distance)
	{
		List<EntityPlayer> list = new ArrayList<EntityPlayer>();
		for (Object o : world.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			// Squared distances are compared to avoid a square root: a distance of 16 compares
			// against 256.
			if (player.func_70092_e(x, y, z) <= distance * distance)
				list.add(player);
		}
		return list;
	}

	/** The translation of a language key; the key itself when there is none. */
	public static String getTranslateText(String key)
	{
		return StatCollector.func_74838_a(key);
	}

	/** Whether the language key has a translation. */
	public static boolean canTranslate(String key)
	{
		return StatCollector.func_94522_b(key);
	}

	/** Writes a line to the log: the values separated by spaces. */
	public static void Logg(Object... data)
	{
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < data.length; i++)
		{
			if (i > 0)
				line.append(' ');
			line.append(data[i]);
		}
		System.out.println("[ManaMetalMod] " + line);
	}

	/** Writes a warning to the log. */
	public static void warning(String text)
	{
		System.out.println("[ManaMetalMod] [WARNING] " + text);
	}

	/** Writes an error to the error log. */
	public static void Error(String text)
	{
		System.err.println("[ManaMetalMod] [ERROR] " + text);
	}

	/** The mod's data on the entity, or null when it has none (or there is no entity). */
	public static ManaMetalModRoot getEntityNBT(EntityLivingBase entity)
	{
		return entity == null ? null : (ManaMetalModRoot) entity.getExtendedProperties(ManaMetalModRoot.NAME);
	}

	/** The same for any entity: only living entities carry the mod's data, others give null. */
	public static ManaMetalModRoot getEntityNBT(Entity entity)
	{
		return entity instanceof EntityLivingBase ? getEntityNBT((EntityLivingBase) entity) : null;
	}

	// ---------------------------------------------------------------- numbers and text

	/** Whether the text is a whole number, such as "12" or "-3". */
	public static boolean isNumberString(String text)
	{
		// Digits of any length match, so "99999999999" passes here but still fails
		// Integer.parseInt. No plus sign or spaces are allowed, and "" does not match.
		return text.matches("-?\\d+");
	}

	/** Reads "1,2,3" (spaces and brackets allowed, as showArrayContents writes) as an int array. */
	public static int[] stringToIntArray(String text)
	{
		// Brackets are removed anywhere in the text. "" or "[]" gives an empty array, and an empty
		// part such as in "1,,2" throws NumberFormatException.
		String plain = text.replace("[", "").replace("]", "").trim();
		if (plain.isEmpty())
			return new int[0];
		String[] parts = plain.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = Integer.parseInt(parts[i].trim());
		return values;
	}

	/** The array's values as text, such as "[1, 2, 3]". */
	public static String showArrayContents(int[] array)
	{
		return Arrays.toString(array);
	}

	public static void fill(Object[] array, Object value)
	{
		Arrays.fill(array, value);
	}

	/** An amount of money with thousands separators, such as "1,234,567". */
	public static String show_money(long money)
	{
		// The grouping sign comes from the default locale, so it is a comma only in locales that
		// use one.
		return new DecimalFormat(",###").format(money);
	}

	/** The value rounded to two decimals, for showing: 6.0000005 gives 6.0. */
	public static float getFloat(float value)
	{
		// Math.round works on the double, so 6.0000005 becomes 600.00005, rounds to 600 and gives
		// 6.0.
		return Math.round(value * 100.0D) / 100.0F;
	}

	/** The value rounded to the given number of decimals, for showing. */
	public static float getFloatV2(float value, int decimals)
	{
		double scale = Math.pow(10, decimals);
		// 0 decimals rounds to a whole number, and a negative count rounds to tens, hundreds and
		// so on.
		return (float) (Math.round(value * scale) / scale);
	}

	/** Whether any text of the array equals any of the targets. */
	public static boolean isStringFromArray(String[] array, String... targets)
	{
		for (String text : array)
			for (String target : targets)
				if (text != null && text.equals(target))
					return true;
		return false;
	}

	/** Whether any text of the array starts with any of the beginnings. */
	public static boolean isStringStartFromArray(String[] array, String... starts)
	{
		for (String text : array)
			for (String start : starts)
				if (text != null && text.startsWith(start))
					return true;
		return false;
	}

	/** Whether the array holds the value. */
	public static boolean isIntFromArray(int[] array, int value)
	{
		for (int i : array)
			if (i == value)
				return true;
		return false;
	}

	/** Whether the array holds the value. */
	public static boolean hasInt(int[] array, int value)
	{
		return isIntFromArray(array, value);
	}

	/** The ordinals of the constants, in order (for saving). */
	public static int[] enumToArray(Enum[] values)
	{
		// Ordinals follow declaration order, so reordering or inserting enum constants changes
		// what saved arrays load as.
		int[] ordinals = new int[values.length];
		for (int i = 0; i < values.length; i++)
			ordinals[i] = values[i].ordinal();
		return ordinals;
	}

	/** The constants of the enum with the given ordinals (for loading); null for an unknown ordinal. */
	public static <T extends Enum<T>> T[] intToEnum(Class<T> type, int[] ordinals)
	{
		T[] constants = type.getEnumConstants();
		T[] values = (T[]) java.lang.reflect.Array.newInstance(type, ordinals.length);
		for (int i = 0; i < ordinals.length; i++)
			values[i] = ordinals[i] >= 0 && ordinals[i] < constants.length ? constants[ordinals[i]] : null;
		return values;
	}

	/** A random offset between -range and +range. */
	public static double random(double range)
	{
		// nextDouble is below 1, so a range of 2 gives -2 up to but not including 2.
		return (rand.nextDouble() * 2.0D - 1.0D) * range;
	}

	/** A random value from min (included) to max. */
	public static float randomFloatBetween(Random random, float min, float max)
	{
		// nextFloat is below 1, so max itself is never returned.
		return min + random.nextFloat() * (max - min);
	}

	/** A random element of the list; null when it is empty. */
	public static <T> T getRandomItemFromList(List<T> list)
	{
		return list == null || list.isEmpty() ? null : list.get(rand.nextInt(list.size()));
	}

	// ---------------------------------------------------------------- world and entities

	/** The number of the world's dimension. */
	public static int getDimensionID(World world)
	{
		return world.field_73011_w.field_76574_g;
	}

	/** The place of the entity and a range around it, for sending network messages to the players near it. */
	public static NetworkRegistry.TargetPoint getTargetPoint(Entity entity, double range)
	{
		return new NetworkRegistry.TargetPoint(getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range);
	}

	/** The distance of two points in whole blocks (cut off). */
	public static int getBlockDistance(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		double dx = x1 - x2, dy = y1 - y2, dz = z1 - z2;
		// The distance is cut off, not rounded: 1.9 blocks gives 1.
		return (int) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * The yaw (degrees, -180 to 180, as the entities' field_70177_z counts it) that looks from the
	 * first entity to the second on the level plane.
	 */
	public static double getAngleBetweenEntities(Entity from, Entity to)
	{
		double dx = to.field_70165_t - from.field_70165_t, dz = to.field_70161_v - from.field_70161_v;
		// atan2 measures from +X towards +Z, and the 90 taken off makes +Z yaw 0. A target at +Z
		// gives 0, at +X -90, at -X 90.
		double yaw = Math.toDegrees(Math.atan2(dz, dx)) - 90.0D;
		yaw %= 360.0D;
		if (yaw >= 180.0D)
			yaw -= 360.0D;
		// After the shift the angle can reach -270, and this brings it back into -180 to 180.
		if (yaw < -180.0D)
			yaw += 360.0D;
		return yaw;
	}

	/** Whether both entities are in the same dimension and at most the distance apart. */
	public static boolean isEntityInDistanceDimension(Entity a, Entity b, double distance)
	{
		// The dimension is compared first, because coordinates from two dimensions cannot be
		// compared.
		return a.field_70170_p != null && b.field_70170_p != null && getDimensionID(a.field_70170_p) == getDimensionID(b.field_70170_p)
			&& a.func_70092_e(b.field_70165_t, b.field_70163_u, b.field_70161_v) <= distance * distance;
	}

	/** Whether no solid block stands between the entity's eyes and the middle of the block at x, y, z. */
	public static boolean canEntityBeSeen(World world, Entity entity, int x, int y, int z)
	{
		double x0 = entity.field_70165_t, z0 = entity.field_70161_v;
		double y0 = entity.field_70163_u + (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_70047_e() : 0.0D);
		double dx = x + 0.5D - x0, dy = y + 0.5D - y0, dz = z + 0.5D - z0;
		// The line is sampled 4 times per block: 10 blocks away gives 40 steps. Neither end is
		// sampled, and a corner thinner than a quarter block can slip between samples.
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int i = 1; i < steps; i++)
		{
			double f = (double) i / steps;
			int bx = (int) Math.floor(x0 + dx * f), by = (int) Math.floor(y0 + dy * f), bz = (int) Math.floor(z0 + dz * f);
			// The target block itself never blocks. Here any block that is not air counts as in
			// the way, plants and water as well.
			if ((bx != x || by != y || bz != z) && !world.func_147437_c(bx, by, bz))
				return false;
		}
		return true;
	}

	/** A box reaching the range from the point on every axis. */
	private static AxisAlignedBB around(double x, double y, double z, double range)
	{
		return AxisAlignedBB.func_72330_a(x - range, y - range, z - range, x + range, y + range, z + range);
	}

	/** The entities around the entity (the range on every axis), not the entity itself. */
	public static List<Entity> findEntity(Entity entity, double range)
	{
		// The box is a cube, so its corners reach about 1.7 times the range. The list is a new one
		// that callers may change.
		return new ArrayList<Entity>(entity.field_70170_p.func_72839_b(entity, around(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range)));
	}

	/** The entities around the point (the range on every axis). */
	public static List<Entity> findEntity(World world, double x, double y, double z, double range)
	{
		// A null entity means nothing is left out.
		return new ArrayList<Entity>(world.func_72839_b(null, around(x, y, z, range)));
	}

	/** The living entities around the point (the range on every axis). */
	public static List<EntityLivingBase> findEntityLivingBase(World world, double x, double y, double z, double range)
	{
		return only(findEntity(world, x, y, z, range), EntityLivingBase.class);
	}

	/** The living entities around the entity (the range on every axis), not the entity itself. */
	public static List<EntityLivingBase> findLivingBase(Entity entity, double range)
	{
		return only(findEntity(entity, range), EntityLivingBase.class);
	}

	/** The living entities around the middle of the block at the position (the range on every axis). */
	public static List<EntityLivingBase> findLivingBase(World world, Pos pos, double range)
	{
		return findEntityLivingBase(world, pos.X + 0.5D, pos.Y + 0.5D, pos.Z + 0.5D, range);
	}

	/** The players around the entity (the range on every axis), not the entity itself. */
	public static List<EntityPlayer> findPlayers(Entity entity, double range)
	{
		return only(findEntity(entity, range), EntityPlayer.class);
	}

	/** The players around the point (the range on every axis). */
	public static List<EntityPlayer> findPlayers(World world, double x, double y, double z, double range)
	{
		return only(findEntity(world, x, y, z, range), EntityPlayer.class);
	}

	/** The players around the middle of the tile entity's block (the range on every axis). */
	public static List<EntityPlayer> findPlayers(TileEntity tile, double range)
	{
		return findPlayers(tile.func_145831_w(), tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D, range);
	}

	/** The players around the entity (the range on every axis) who are not in creative mode. */
	public static List<EntityPlayer> findPlayersNoCreate(Entity entity, double range)
	{
		List<EntityPlayer> list = new ArrayList<EntityPlayer>();
		for (EntityPlayer player : findPlayers(entity, range))
			if (!isPlayerCreativeMode(player))
				list.add(player);
		return list;
	}

	/** The players around the entity (the range on every axis) who are not in creative mode and whom it can see. */
	public static List<EntityPlayer> findPlayersNoCreateCanSee(EntityLivingBase entity, double range)
	{
		List<EntityPlayer> list = new ArrayList<EntityPlayer>();
		for (EntityPlayer player : findPlayersNoCreate(entity, range))
			if (entity.func_70685_l(player))
				list.add(player);
		return list;
	}

	/** Whether the entity is hostile: a monster. */
	private static boolean isMob(Entity entity)
	{
		// IMob also takes in hostile creatures that do not extend EntityMob, such as slimes and
		// ghasts.
		return entity instanceof EntityMob || entity instanceof IMob;
	}

	/** The hostile creatures around the entity (the range on every axis). */
	public static List<EntityLivingBase> findMobs(Entity entity, double range)
	{
		List<EntityLivingBase> list = new ArrayList<EntityLivingBase>();
		for (EntityLivingBase living : findLivingBase(entity, range))
			if (isMob(living))
				list.add(living);
		return list;
	}

	/** The hostile creatures around the point (the range on every axis). */
	public static List<EntityLivingBase> findMobs(World world, double x, double y, double z, double range)
	{
		List<EntityLivingBase> list = new ArrayList<EntityLivingBase>();
		for (EntityLivingBase living : findEntityLivingBase(world, x, y, z, range))
			if (isMob(living))
				list.add(living);
		return list;
	}

	/** Whether the entity is a boss; false for null. */
	public static boolean isEntityBoss(Entity entity)
	{
		return entity instanceof IBossDisplayData;
	}

	/** Whether the player is in creative mode. */
	public static boolean isPlayerCreativeMode(EntityPlayer player)
	{
		return player.field_71075_bZ.field_75098_d;
	}

	/**
	 * Whether a building may go over the block at x, y, z (the search for a place to build climbs
	 * until it finds one): air, or a block of a material that is not solid, such as water, plants
	 * or snow.
	 */
	public static boolean isReplaceBlock(World world, int x, int y, int z)
	{
		if (world.func_147437_c(x, y, z))
			return true;
		Material material = world.func_147439_a(x, y, z).func_149688_o();
		// A block with no material counts as replaceable too.
		return material == null || !material.func_76220_a();
	}

	/** Whether the column x, z of the world lies in that biome. */
	public static boolean isTargetBiome(int x, int z, World world, BiomeGenBase biome)
	{
		BiomeGenBase here = world.func_72807_a(x, z);
		// Two biome objects with the same biome id count as the same biome.
		return here != null && biome != null && (here == biome || here.field_76756_M == biome.field_76756_M);
	}

	// ---------------------------------------------------------------- mana

	/**
	 * Spends the player's mana: when he has at least the amount it is taken and the answer is
	 * true, else nothing is taken and the answer is false (the spell is not cast).
	 */
	public static boolean removePlayerMana(ManaMetalModRoot root, int need)
	{
		// The check comes before any spending, so a short player loses nothing. A need of 0 or
		// below succeeds and changes nothing.
		if (root == null || root.mana == null || root.mana.getMana() < need)
			return false;
		if (need > 0)
			root.mana.addPower(-need);
		return true;
	}

	/** Spends the player's mana (see the other form); false for a player without the mod's data. */
	public static boolean removePlayerMana(EntityPlayer player, int need)
	{
		return removePlayerMana(getEntityNBT(player), need);
	}

	/**
	 * Spends the player's mana and count spell reagents of the kind together: both are taken, or
	 * neither (false; removePlayerSpellItems tells the player what reagent is missing). No kind
	 * (null) costs mana only.
	 */
	public static boolean removePlayerManaAndItems(EntityPlayer player, ManaMetalModRoot root, int need, project.studio.manametalmod.core.SpellItemType item, int count)
	{
		// Mana is checked first without spending any, then the reagents are taken, then the mana
		// is spent. So reagents go only when the mana is there, and the last step cannot fail.
		if (root == null || root.mana == null || root.mana.getMana() < need)
			return false;
		// Creative players keep their reagents (see removePlayerSpellItems) but still pay mana.
		if (item != null && !removePlayerSpellItems(player, item, count, true))
			return false;
		return removePlayerMana(root, need);
	}

	/** Moves the entity to the point, keeping where it looks. */
	public static void teleport(Entity entity, double x, double y, double z)
	{
		// func_70634_a also moves a player's client. Other entities are only placed, keeping their
		// yaw and pitch.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70634_a(x, y, z);
		else
			entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
	}

	/** Moves the entity to where the target stands. */
	public static void teleport(Entity entity, Entity target)
	{
		teleport(entity, target.field_70165_t, target.field_70163_u, target.field_70161_v);
	}

	/** Moves the entity onto the middle of the block position (its feet at the position's height). */
	public static void teleport(Entity entity, Pos pos)
	{
		teleport(entity, pos.X + 0.5D, pos.Y, pos.Z + 0.5D);
	}

	/** The living player nearest to the entity within the distance; null when there is none. */
	public static EntityPlayer findPlayer(Entity entity, double distance)
	{
		EntityPlayer nearest = null;
		// best starts at the squared distance, so players farther away are never taken. On a tie
		// the later player wins.
		double best = distance * distance;
		for (Object o : entity.field_70170_p.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			double d = player.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// The entity itself and dead players are passed over.
			if (player != entity && !player.field_70128_L && d <= best)
			{
				nearest = player;
				best = d;
			}
		}
		return nearest;
	}

	/** The player of that name in the world; null when there is none. */
	public static EntityPlayer getPlayer(World world, String name)
	{
		for (Object o : world.field_73010_i)
			if (((EntityPlayer) o).func_70005_c_().equals(name))
				return (EntityPlayer) o;
		return null;
	}

	/** The entities of the list that are of the type. */
	private static <T> List<T> only(List<Entity> entities, Class<T> type)
	{
		List<T> list = new ArrayList<T>();
		for (Entity entity : entities)
			if (type.isInstance(entity))
				list.add(type.cast(entity));
		return list;
	}

	/**
	 * Breaks the block at x, y, z: it becomes air, and with drop set it first leaves its items
	 * in the world. False when there was only air.
	 */
	public static boolean breakBlock(World world, int x, int y, int z, boolean drop)
	{
		if (world.func_147437_c(x, y, z))
			return false;
		Block block = world.func_147439_a(x, y, z);
		// The drops are made before the block turns to air, while the block and its metadata can
		// still be read. Fortune is 0.
		if (drop)
			block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
		return world.func_147468_f(x, y, z);
	}

	/** Hurts the entity and keeps its motion as it was, so the hit does not push it away. */
	public static boolean attackEntityNoKnockBack(Entity entity, DamageSource source, float damage)
	{
		// The motion is saved before the hit and put back after it, which undoes the knockback the
		// hit adds.
		double mx = entity.field_70159_w, my = entity.field_70181_x, mz = entity.field_70179_y;
		boolean hurt = entity.func_70097_a(source, damage);
		entity.field_70159_w = mx;
		entity.field_70181_x = my;
		entity.field_70179_y = mz;
		return hurt;
	}

	// ---------------------------------------------------------------- blasts that break no blocks

	/**
	 * A blast that breaks no blocks: the explosion sound, damage (on the server) to the living
	 * entities within size on every axis, and a fire blast effect for the players within 64.
	 * With damagePlayer false players and IFriendly entities are spared (as in
	 * Entity3DThrowable.arrowExplosion); with it true everyone in reach is hit.
	 */
	public static void fakeExplosion(World world, double x, double y, double z, int size, float damage, boolean damagePlayer)
	{
		explosionFX(world, x, y, z, ExplodeType.flame1, explodeSize(size), 10);
		if (!world.field_72995_K)
			for (EntityLivingBase target : explosionTargets(world, x, y, z, size, damagePlayer, null))
				target.func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
	}

	/** The same blast at the middle of the block x, y, z. */
	public static void fakeExplosion(World world, int x, int y, int z, int size, float damage, boolean damagePlayer)
	{
		fakeExplosion(world, x + 0.5D, y + 0.5D, z + 0.5D, size, damage, damagePlayer);
	}

	/** The same blast where the entity stands (the entity is in its reach as well). */
	public static void fakeExplosion(World world, Entity entity, int size, float damage, boolean damagePlayer)
	{
		fakeExplosion(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, damage, damagePlayer);
	}

	/** The same blast set off by the source: the hits are the source's, and the source itself is spared. */
	public static void fakeExplosion(World world, double x, double y, double z, int size, float damage, boolean damagePlayer, EntityLivingBase source)
	{
		explosionFX(world, x, y, z, ExplodeType.flame1, explodeSize(size), 10);
		if (!world.field_72995_K)
			for (EntityLivingBase target : explosionTargets(world, x, y, z, size, damagePlayer, source))
				target.func_70097_a(new EntityDamageSource("explosion", source).func_94540_d(), damage);
	}

	/**
	 * An attack blast of the source: the given effect (look, particle count, size) for the players
	 * within 64, and (on the server, only with a source) element damage of attack to the living
	 * entities within size, chosen as in fakeExplosion. Every entity hurt also gets the potion
	 * (when not null) for potionTime at potionLV. True when at least one entity was hurt.
	 */
	public static boolean fakeExplosionAttack(World world, double x, double y, double z, int size, float attack, boolean damagePlayer, EntityLivingBase source,
			ManaElements element, SpellType spell, WeaponType weapon, ExplodeType type, int count, ExplodeSize fxSize, PotionM3 potion, int potionTime, int potionLV)
	{
		return fakeExplosionAttackMobDamage(world, x, y, z, size, attack, damagePlayer, source, element, spell, weapon, type, count, fxSize, potion, potionTime, potionLV, true, 1.0F);
	}

	/**
	 * As fakeExplosionAttack, with the damage times mobDamage against entities that are not
	 * bosses; bosses take it too only when bossToo is set (as Entity3DThrowable's hits give 1.3
	 * against others and 1.0 against bosses).
	 */
	public static boolean fakeExplosionAttackMobDamage(World world, double x, double y, double z, int size, float attack, boolean damagePlayer,
			EntityLivingBase source, ManaElements element, SpellType spell, WeaponType weapon, ExplodeType type, int count, ExplodeSize fxSize, PotionM3 potion,
			int potionTime, int potionLV, boolean bossToo, float mobDamage)
	{
		explosionFX(world, x, y, z, type, fxSize, count);
		// On the client, or without a source, only the effect plays and the answer is false.
		if (world.field_72995_K || source == null)
			return false;
		boolean hit = false;
		for (EntityLivingBase target : explosionTargets(world, x, y, z, size, damagePlayer, source))
		{
			// With bossToo set everyone takes attack times mobDamage. Without it, attack 10 and
			// mobDamage 1.3 give 13 to others and 10 to a boss.
			float damage = bossToo || !isEntityBoss(target) ? attack * mobDamage : attack;
			if (target.func_70097_a(AttackType.getDamage(source, element, spell, weapon, false, true), damage))
			{
				// The potion goes only to targets that actually took the hit, so an entity that
				// refuses the damage gets none.
				hit = true;
				if (potion != null)
					PotionEffectM3.addPotion(target, potion, potionTime, potionLV);
			}
		}
		return hit;
	}

	/** The living entities within size of the point (every axis) but the source; players and IFriendly entities only with damagePlayer. */
	private static List<EntityLivingBase> explosionTargets(World world, double x, double y, double z, int size, boolean damagePlayer, Entity source)
	{
		List<EntityLivingBase> list = new ArrayList<EntityLivingBase>();
		for (EntityLivingBase living : findEntityLivingBase(world, x, y, z, size))
			if (living != source && (damagePlayer || !(living instanceof EntityPlayer) && !(living instanceof IFriendly)))
				list.add(living);
		return list;
	}

	/** The explosion sound at the point and, from the server, the blast effect for the players within 64. */
	private static void explosionFX(World world, double x, double y, double z, ExplodeType type, ExplodeSize size, int count)
	{
		// Volume is 4. The pitch is 0.7 times a value from 0.8 to 1.2, so it lies between 0.56 and
		// 0.84.
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		if (!world.field_72995_K)
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageExplodeFX(x, y, z, type, size, count), new NetworkRegistry.TargetPoint(getDimensionID(world), x, y, z, 64D));
	}

	/** The effect size of a blast reaching size blocks: 1 small, 2 middle, 3 and more big. */
	private static ExplodeSize explodeSize(int size)
	{
		// A size of 0 or below also gives Small.
		return size <= 1 ? ExplodeSize.Small : size == 2 ? ExplodeSize.Middle : ExplodeSize.Big;
	}

	/**
	 * The damage source of an area hit, built as AttackType.getDamage does with trigger off (area
	 * hits set off no on-hit effects, as in Entity3DThrowable.arrowExplosion) and influences on:
	 * magic for Magic weapons, projectile for PhysicalRange.
	 */

	/**
	 * A coloured lightning strike at the point (server only): the bolt entity that deals the
	 * damage, the effect for the clients within 64 and a thunder sound. Colours are 0 to 255.
	 */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float r, float g, float b)
	{
		if (!world.field_72995_K)
			strike(world, new EntityLightningBoltPower(world, x, y, z, damage, r, g, b), r, g, b);
	}

	/** The same strike dealt as the attacker's damage of that weapon, element and spell; type picks the bolt's extra effect. */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float r, float g, float b,
		EntityLivingBase attacker, WeaponType weapon, ManaElements element, SpellType spell, int type)
	{
		arcLightning_vanilla(world, x, y, z, damage, r, g, b, attacker, weapon, element, spell, type, 0);
	}

	/** The same strike, which hits hitCount times. */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float r, float g, float b,
		EntityLivingBase attacker, WeaponType weapon, ManaElements element, SpellType spell, int type, int hitCount)
	{
		if (world.field_72995_K)
			return;
		// The bolt carries the attacker, so its damage counts as the attacker's.
		EntityLightningBoltPower bolt = new EntityLightningBoltPower(world, x, y, z, damage, r, g, b, attacker);
		bolt.weapon = weapon;
		bolt.elements = element;
		bolt.spelltype = spell;
		bolt.type = type;
		bolt.hit_count = hitCount;
		strike(world, bolt, r, g, b);
	}

	private static void strike(World world, EntityLightningBoltPower bolt, float r, float g, float b)
	{
		// The bolt is added as a weather effect, as vanilla lightning is. The colours are cut to
		// whole numbers for the message, so 127.9 becomes 127.
		world.func_72942_c(bolt);
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5, bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v, (int) r, (int) g, (int) b),
			new NetworkRegistry.TargetPoint(getDimensionID(world), bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v, 64));
		playSoundFromServer(world, getMODID() + ":thunder4", bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v, 8, 0.8F + world.field_73012_v.nextFloat() * 0.2F, 64);
	}

	/** Hurts the entity with the chaos damage, which armour does not reduce. */
	public static boolean attackUseChaos(EntityLivingBase target, float damage)
	{
		return target.func_70097_a(AttackType.ChaosDamage, damage);
	}

	/** Hurts the entity with the gravity damage, which armour does not reduce. */
	public static boolean attackUseGravity(EntityLivingBase target, float damage)
	{
		return target.func_70097_a(AttackType.GravityDamage, damage);
	}

	/** Heals the entity by that part of its maximum health (1 heals fully). */
	public static void healEntity(EntityLivingBase entity, float part)
	{
		// The part is of maximum health: 0.25 on 40 heals 10.
		entity.func_70691_i(entity.func_110138_aP() * part);
	}

	/** Heals the player by that part of his maximum health (1 heals fully). */
	public static void healPlayer(EntityPlayer player, float part)
	{
		healEntity(player, part);
	}

	/**
	 * Heals every player around the point (the range on every axis) by the amount. The flag asks
	 * for the healing effect on the clients; no effect is sent, so the flag changes nothing.
	 */
	public static void healPlayers(World world, double x, double y, double z, double range, int heal, boolean effect)
	{
		// The range is a cube, and the player at the middle is healed as well.
		for (EntityPlayer player : findPlayers(world, x, y, z, range))
			player.func_70691_i(heal);
	}

	/** Heals every player around the player, the player too, by the amount (see the other form). */
	public static void healPlayers(World world, EntityPlayer player, double range, int heal, boolean effect)
	{
		healPlayers(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, range, heal, effect);
	}

	/** A sound for the players within the range of the point; nothing is sent or played. */
	public static void playSoundFromServer(World world, String sound, double x, double y, double z, double volume, double pitch, double range)
	{
		// Sounds are neither sent nor played.
	}

	/** A sound at the entity for the players within the range (see the first form). */
	public static void playSoundFromServer(World world, String sound, Entity entity, double volume, double pitch, double range)
	{
		playSoundFromServer(world, sound, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, volume, pitch, range);
	}

	/** A sound at the middle of the block position for the players within the range (see the first form). */
	public static void playSoundFromServer(World world, String sound, Pos pos, double volume, double pitch, double range)
	{
		playSoundFromServer(world, sound, pos.X + 0.5D, pos.Y + 0.5D, pos.Z + 0.5D, volume, pitch, range);
	}

	/** Stops the sounds of the players within the range of the point; as none are played, nothing is done. */
	public static void StopPlayerSoundClinet(int dimension, double x, double y, double z, double range)
	{
	}

	/**
	 * Sets a rune circle of the element at the entity's feet for time ticks; the rune is only
	 * spawned on the server, the element's sound (when asked) plays at the entity on both sides.
	 */
	public static void spawnRuneFX(Entity entity, ManaElements element, int time, float size, boolean sound)
	{
		EntityBlossRune rune = new EntityBlossRune(entity.field_70170_p, time, element, size);
		rune.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0F, 0.0F);
		// A rune cast by a hostile entity is marked before it is spawned.
		rune.isMob = entity instanceof EntityMob || entity instanceof IMob;
		if (sound)
		{
			// The sound plays on whichever side calls this.
			entity.func_85030_a(ManaElements.getElementsSounds(element), 1.0F, 1.0F);
		}
		if (!entity.field_70170_p.field_72995_K)
		{
			entity.field_70170_p.func_72838_d(rune);
		}
	}

	/** Sets a rune circle at a block position (standing on the block's top). */
	public static void spawnRuneFX(Pos pos, ManaElements element, int time, float size, boolean sound, World world)
	{
		EntityBlossRune rune = new EntityBlossRune(world, time, element, size);
		// The rune is raised by 1 so it stands on the block's top, not inside it.
		rune.func_70080_a(pos.X + 0.5D, pos.Y + 1.0D, pos.Z + 0.5D, 0.0F, 0.0F);
		if (!world.field_72995_K)
		{
			world.func_72838_d(rune);
			if (sound)
			{
				playSoundFromServer(world, ManaElements.getElementsSounds(element), pos, 2.0D, 1.0D, 16.0D);
			}
		}
	}

	/**
	 * Server side rune at the entity's feet; the sound is sent to players within range. The rune
	 * counts as a hostile caster's rune when the entity is a mob.
	 */
	public static void spawnRuneFXServerSound(Entity entity, ManaElements element, int time, float size, boolean sound, int range)
	{
		spawnRuneFXServerSound(entity, element, time, size, sound, range, entity instanceof EntityMob || entity instanceof IMob);
	}

	/** As above, with isMob given: bosses strike runes marked isMob (set by them on players). */
	public static void spawnRuneFXServerSound(Entity entity, ManaElements element, int time, float size, boolean sound, int range, boolean isMob)
	{
		EntityBlossRune rune = new EntityBlossRune(entity.field_70170_p, time, element, size);
		rune.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0F, 0.0F);
		rune.isMob = isMob;
		if (!entity.field_70170_p.field_72995_K)
		{
			entity.field_70170_p.func_72838_d(rune);
			if (sound)
			{
				playSoundFromServer(entity.field_70170_p, ManaElements.getElementsSounds(element), entity, 2.0D, 1.0D, range);
			}
		}
	}

	// ---------------------------------------------------------------- items and inventories

	/** Same item, damage and tag (the sizes may differ); false when either is null. */
	public static boolean isItemStackEqual(ItemStack a, ItemStack b)
	{
		// The null check of isItemStackEqualNoNBT runs before the tags are compared.
		return isItemStackEqualNoNBT(a, b) && ItemStack.func_77970_a(a, b);
	}

	/**
	 * Whether the stack is a mana item, one that gives mana to a machine (the advanced brewing
	 * stand's mana slot): the mana item (ItemCraft10.ItemMana) or a mana crystal (chosen: the
	 * mod's two items made of mana).
	 */
	public static boolean getManaItem(ItemStack item)
	{
		return item != null && (item.func_77973_b() == project.studio.manametalmod.itemAndBlockCraft.ItemCraft10.ItemMana
				|| item.func_77973_b() == ManaMetalMod.ManaCrystal);
	}

	/** Same item and damage, tags not compared; false when either is null. */
	public static boolean isItemStackEqualNoNBT(ItemStack a, ItemStack b)
	{
		// Damage is compared exactly, so a stack with the wildcard damage
		// (OreDictionary.WILDCARD_VALUE) matches only that damage here.
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	/** Same item, damage, tag and size; false when either is null. */
	public static boolean isItemStackEqualAbsolute(ItemStack a, ItemStack b)
	{
		return isItemStackEqual(a, b) && a.field_77994_a == b.field_77994_a;
	}

	/** Whether any stack of the array has the same item and damage (tags not compared). */
	public static boolean isItemStackEqualToLostNoNBT(ItemStack item, ItemStack[] items)
	{
		for (ItemStack other : items)
			if (isItemStackEqualNoNBT(item, other))
				return true;
		return false;
	}

	/** Copies of the stacks (null stays null). */
	public static ItemStack[] cloneItemStack(ItemStack[] items)
	{
		ItemStack[] copy = new ItemStack[items.length];
		for (int i = 0; i < items.length; i++)
			copy[i] = items[i] == null ? null : items[i].func_77946_l();
		return copy;
	}

	/** How many items like the stack (item and damage, tags not compared) the inventory holds. */
	private static int countNoNBT(IInventory inventory, ItemStack item)
	{
		int count = 0;
		for (int s = 0; s < inventory.func_70302_i_(); s++)
			if (isItemStackEqualNoNBT(inventory.func_70301_a(s), item))
				count += inventory.func_70301_a(s).field_77994_a;
		return count;
	}

	/** How many items like the stack (item and damage, tags not compared) the player carries in the main inventory. */
	public static int testPlayerItemsCountNoNBT(EntityPlayer player, ItemStack item)
	{
		int count = 0;
		// Only the main inventory is counted, never the armour slots.
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (isItemStackEqualNoNBT(stack, item))
				count += stack.field_77994_a;
		return count;
	}

	/** Whether the player carries at least as many items like the stack as its size (tags not compared). */
	public static boolean hasItemStackNoNBT(ItemStack item, EntityPlayer player)
	{
		return testPlayerItemsCountNoNBT(player, item) >= item.field_77994_a;
	}

	/** Whether the inventory holds at least as many items like the stack as its size (tags not compared). */
	public static boolean hasItemStackNoNBT(ItemStack item, IInventory inventory)
	{
		return countNoNBT(inventory, item) >= item.field_77994_a;
	}

	/**
	 * Takes as many items like the stack as its size out of the inventory (tags not compared).
	 * When there are not enough, nothing is taken and the answer is false.
	 */
	public static boolean clearItemsNoNBT(ItemStack item, IInventory inventory)
	{
		int need = item.field_77994_a;
		// Counting before taking anything means a short inventory is never partly emptied.
		if (countNoNBT(inventory, item) < need)
			return false;
		for (int s = 0; s < inventory.func_70302_i_() && need > 0; s++)
		{
			ItemStack stack = inventory.func_70301_a(s);
			if (isItemStackEqualNoNBT(stack, item))
			{
				int taken = Math.min(need, stack.field_77994_a);
				// func_70298_a takes the items out of the slot itself, so the slot is cleared when
				// it runs empty.
				inventory.func_70298_a(s, taken);
				need -= taken;
			}
		}
		// The inventory is marked changed only after a full, successful removal.
		inventory.func_70296_d();
		return true;
	}

	/**
	 * Takes count spell reagents of that kind (ItemCraft10.ItemSpell) out of the player's
	 * inventory; false, and nothing taken, when there are not enough (with message the player is
	 * told what is missing). Players in creative mode keep theirs.
	 */
	public static boolean removePlayerSpellItems(EntityPlayer player, project.studio.manametalmod.core.SpellItemType type, int count, boolean message)
	{
		if (isPlayerCreativeMode(player))
			return true;
		// The stack's size is the count wanted, so clearItemsNoNBT takes exactly count.
		ItemStack need = type.getItemStack(count);
		if (clearItemsNoNBT(need, player.field_71071_by))
			return true;
		// The message is sent only from the server, so the player is not told twice.
		if (message && !player.field_70170_p.field_72995_K)
			addMessage(player, "MMM.info.needSpellItem", need.func_82833_r(), count);
		return false;
	}

	/** Whether the player's main inventory has an empty slot. */
	public static boolean InventoryPlayerHasSpace(EntityPlayer player)
	{
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack == null)
				return true;
		return false;
	}

	/** Takes one item of the held stack; players in creative mode keep it. */
	public static void removePlayerCurrentItem(EntityPlayer player)
	{
		if (!isPlayerCreativeMode(player))
			removePlayerCurrentItemNoCheck(player);
	}

	/** Takes one item of the held stack, whatever the game mode. */
	public static void removePlayerCurrentItemNoCheck(EntityPlayer player)
	{
		ItemStack[] main = player.field_71071_by.field_70462_a;
		int slot = player.field_71071_by.field_70461_c;
		// An empty hand or a selected slot out of range takes nothing.
		if (slot < 0 || slot >= main.length || main[slot] == null)
			return;
		main[slot].field_77994_a--;
		// A stack run down to 0 is cleared from the slot.
		if (main[slot].field_77994_a <= 0)
			main[slot] = null;
	}

	/** Takes one item out of the slot of the inventory. */
	public static void removeTileEntityItem(IInventory inventory, int slot)
	{
		removeTileEntityItemReturn(inventory, slot);
	}

	/** Takes one item out of the slot of the inventory and returns it (a stack of one); null when the slot is empty. */
	public static ItemStack removeTileEntityItemReturn(IInventory inventory, int slot)
	{
		if (inventory.func_70301_a(slot) == null)
			return null;
		// At most one item comes out, and the slot empties when it was the last.
		ItemStack taken = inventory.func_70298_a(slot, 1);
		inventory.func_70296_d();
		return taken;
	}

	/**
	 * Puts the stack into the inventory: first onto like stacks, then into empty slots. The stack
	 * shrinks by what was put in; true when all of it went in.
	 */
	public static boolean tryInsertStack(IInventory inventory, ItemStack item)
	{
		return tryInsertItemTo(inventory, item, ForgeDirection.UNKNOWN);
	}

	/**
	 * Puts the stack into the inventory as from that side: first onto like stacks, then into
	 * empty slots. A sided inventory reached from a side (not null or UNKNOWN) takes it only into
	 * the slots of that side that accept it. The stack shrinks by what was put in; true when all
	 * of it went in.
	 */
	public static boolean tryInsertItemTo(IInventory inventory, ItemStack item, ForgeDirection side)
	{
		if (item == null || item.field_77994_a <= 0)
			return true;
		int[] slots;
		// The sided slots are used only for a real side. UNKNOWN's ordinal lies past the six side
		// numbers that ISidedInventory takes.
		boolean sided = inventory instanceof ISidedInventory && side != null && side != ForgeDirection.UNKNOWN;
		if (sided)
			slots = ((ISidedInventory) inventory).func_94128_d(side.ordinal());
		else
		{
			slots = new int[inventory.func_70302_i_()];
			for (int s = 0; s < slots.length; s++)
				slots[s] = s;
		}
		// Each slot holds no more than both the item's and the inventory's limit: ender pearls
		// into a 64-slot inventory stop at 16.
		int limit = Math.min(item.func_77976_d(), inventory.func_70297_j_());
		// Like stacks are topped up in the first pass before any empty slot is filled, so partial
		// stacks are used first.
		for (int pass = 0; pass < 2 && item.field_77994_a > 0; pass++)
		{
			for (int i = 0; i < slots.length && item.field_77994_a > 0; i++)
			{
				int s = slots[i];
				// A slot must accept the item, and for a sided inventory also accept it from that
				// side.
				if (!inventory.func_94041_b(s, item) || (sided && !((ISidedInventory) inventory).func_102007_a(s, item, side.ordinal())))
					continue;
				ItemStack here = inventory.func_70301_a(s);
				if (pass == 0 && here != null && isItemStackEqual(here, item))
				{
					// First pass: onto like stacks.
					int moved = Math.min(limit - here.field_77994_a, item.field_77994_a);
					if (moved > 0)
					{
						here.field_77994_a += moved;
						item.field_77994_a -= moved;
					}
				}
				else if (pass == 1 && here == null)
				{
					// Second pass: into empty slots.
					ItemStack put = item.func_77946_l();
					put.field_77994_a = Math.min(limit, item.field_77994_a);
					inventory.func_70299_a(s, put);
					item.field_77994_a -= put.field_77994_a;
				}
			}
		}
		// The inventory is marked changed even when nothing went in.
		inventory.func_70296_d();
		return item.field_77994_a <= 0;
	}

	/** Drops the stack into the world at the point, as an item entity (on the server only). */
	public static void spawnItemInWorld(World world, ItemStack item, double x, double y, double z)
	{
		if (world.field_72995_K || item == null || item.field_77994_a <= 0)
			return;
		EntityItem entity = new EntityItem(world, x, y, z, item);
		// A 10-tick delay keeps the item from being picked up at once.
		entity.field_145804_b = 10;
		world.func_72838_d(entity);
	}

	/**
	 * Puts the items into a holy device (a loot box players open) standing at the point, on the
	 * server only. gold makes it a gold box with a burst of fireworks, else a silver one. Items past
	 * the box's slots drop into the world beside it.
	 */
	public static void spawnItemInHolyDevice(World world, double x, double y, double z, List<ItemStack> items, boolean gold)
	{
		spawnHolyDevice(world, x, y, z, items, gold ? HolyDeviceType.Gold : HolyDeviceType.Silver);
	}

	/**
	 * The loot of a killed boss in a holy device at the point (on the server only): a platinum box
	 * for a legendary boss, a gold one for the others.
	 */
	public static void spawnItemHolyDevice(World world, double x, double y, double z, List<ItemStack> items, EntityLivingBase boss)
	{
		spawnHolyDevice(world, x, y, z, items, boss instanceof ILegendEntity ? HolyDeviceType.Platinum : HolyDeviceType.Gold);
	}

	private static void spawnHolyDevice(World world, double x, double y, double z, List<ItemStack> items, HolyDeviceType type)
	{
		if (world.field_72995_K || items == null)
			return;
		EntityItemHolyDevice box = new EntityItemHolyDevice(world);
		box.type = type;
		// Each box faces a random way.
		box.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		int slot = 0;
		for (ItemStack item : items)
		{
			// Null and empty stacks take no slot.
			if (item == null || item.field_77994_a <= 0)
				continue;
			// Items past the box's slots drop beside it. Only copies are stored, so the caller's
			// list stays as it was.
			if (slot < box.func_70302_i_())
				box.func_70299_a(slot++, item.func_77946_l());
			else
				spawnItemInWorld(world, item.func_77946_l(), x, y, z);
		}
		world.func_72838_d(box);
		EntityItemHolyDevice.spawnEvent(world, x, y, z, type);
	}

	/**
	 * Tells the clients of the players within range of the entity about a change of its state (a
	 * stage, a target's id, -1 for a dropped target...): they update their copy of the entity. Sent
	 * from the server only.
	 */
	public static void sendBossMessage(EntityLivingBase entity, int type, int data1, int data2, int range)
	{
		if (entity.field_70170_p.field_72995_K)
			return;
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBossState(entity.func_145782_y(), type, data1, data2), getTargetPoint(entity, range));
	}

	/**
	 * Whether the entity can act on its own (leap, teleport): alive and not held by the mod's
	 * control effects (frozen, turned to stone, paralysed).
	 */
	public static boolean canUpdate(EntityLivingBase entity)
	{
		return entity.func_70089_S() && !PotionEffectM3.isPotion(entity, PotionM3.potionFreeze, PotionM3.potionFreezeForever, PotionM3.potionStone,
				PotionM3.potionParalysis, PotionM3.potionFireDisabled);
	}

	/** Drops the item (an item, a block or a stack) at the player's feet, ready to be picked up at once (on the server only). */
	public static void spawnItemToPlayer(Object item, EntityPlayer player)
	{
		// item() copies a stack, so the caller's stack is never changed.
		ItemStack stack = item(item);
		if (player.field_70170_p.field_72995_K || stack == null || stack.field_77994_a <= 0)
			return;
		EntityItem entity = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
		// No pickup delay, so the player can take it at once.
		entity.field_145804_b = 0;
		player.field_70170_p.func_72838_d(entity);
	}

	/** Gives the item (an item, a block or a stack) to the player; what does not fit into the inventory drops at the player's feet. */
	public static void addItemToPlayer(Object item, EntityPlayer player)
	{
		ItemStack stack = item(item);
		if (stack == null || stack.field_77994_a <= 0)
			return;
		// func_70441_a shrinks the stack by what fit, and only the rest is dropped.
		if (!player.field_71071_by.func_70441_a(stack) && stack.field_77994_a > 0)
			spawnItemToPlayer(stack, player);
	}

	/** Drops everything the inventory at that block holds into the world and empties it (on the server only). */
	public static void dropTileEntityItems(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (world.field_72995_K || !(tile instanceof IInventory))
			return;
		IInventory inventory = (IInventory) tile;
		for (int s = 0; s < inventory.func_70302_i_(); s++)
		{
			ItemStack stack = inventory.func_70301_a(s);
			if (stack != null)
			{
				// A copy is dropped, then the slot is cleared, so nothing is left in both places.
				spawnItemInWorld(world, stack.func_77946_l(), x + 0.5D, y + 0.5D, z + 0.5D);
				inventory.func_70299_a(s, null);
			}
		}
		inventory.func_70296_d();
	}

	/**
	 * The crafting-table recipes (shaped or shapeless, plain or ore) that make the stack's item
	 * and damage, tags not compared; null when there is none.
	 */
	public static List<IRecipe> findRecipeNONBT(ItemStack item)
	{
		List<IRecipe> list = new ArrayList<IRecipe>();
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
		{
			// Recipes of any other kind are left out, even when they make the item.
			if (!(recipe instanceof ShapedRecipes) && !(recipe instanceof ShapelessRecipes) && !(recipe instanceof ShapedOreRecipe) && !(recipe instanceof ShapelessOreRecipe))
				continue;
			if (isItemStackEqualNoNBT(item, recipe.func_77571_b()))
				list.add(recipe);
		}
		// No match gives null, not an empty list, so callers must check for null.
		return list.isEmpty() ? null : list;
	}

	/** The ore dictionary names the stack carries; null when it carries none. */
	public static String[] getItemOreDictionaryName(ItemStack item)
	{
		if (item == null || item.func_77973_b() == null)
			return null;
		int[] ids = OreDictionary.getOreIDs(item);
		if (ids.length == 0)
			return null;
		String[] names = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
			names[i] = OreDictionary.getOreName(ids[i]);
		return names;
	}

	/**
	 * Registers a block with sub-blocks under the name, with an ItemBlockSub listing count of them
	 * (metadata 0 to count - 1); with data set they all share the block's name, otherwise each
	 * metadata has its own.
	 */
	public static void registerSubBlock(Block block, int count, String name, boolean data)
	{
		GameRegistry.registerBlock(block, ItemBlockSub.class, name, count, data);
	}

	/**
	 * A new stack of the item (or else the block) registered by that mod under that name, with
	 * the count and damage; null when the mod has no such item or block.
	 */
	public static ItemStack findItemStack(String name, String modid, int count, int damage)
	{
		Item item = GameRegistry.findItem(modid, name);
		if (item != null)
			return new ItemStack(item, count, damage);
		Block block = GameRegistry.findBlock(modid, name);
		// A block without an item form gives null rather than a stack.
		if (block != null && Item.func_150898_a(block) != null)
			return new ItemStack(block, count, damage);
		return null;
	}

	/** A new stack of this mod's item (or block) of that name, with the count and damage; null when there is none. */
	public static ItemStack findItemStackM3(String name, int count, int damage)
	{
		return findItemStack(name, MODID, count, damage);
	}

	/** Whether the stack is one of the mod's weapons (its item is an IWeapon). */
	public static boolean getItemIsWeapon(ItemStack item)
	{
		return item != null && item.func_77973_b() instanceof IWeapon;
	}

	/** The player level the equipment asks for (a weapon's needLV); 0 for items that ask for none. */
	public static int getEquipmentNeedLV(ItemStack item)
	{
		if (getItemIsWeapon(item))
			return ((IWeapon) item.func_77973_b()).needLV(item);
		return 0;
	}

	/** The fixed money value of one item of the stack (ManaMetalAPI.ItemValueList); 0 for items without one. */
	public static int getItemStackMoneyValue(ItemStack item)
	{
		if (item == null || item.func_77973_b() == null)
			return 0;
		Integer value = ManaMetalAPI.ItemValueList.get(item.func_77973_b());
		return value == null ? 0 : value;
	}

	/**
	 * A new stack drawn from the weighted table: each try picks a random entry and keeps it when
	 * a roll below the bound is under its weight (so with bound 100 an entry of weight 25 is kept
	 * a quarter of the time). After the tries run out the last drawn entry is taken. Null when
	 * the table has no item.
	 */
	public static ItemStack getWeightedItemStack(List<WeightedItemStack> list, int bound, int tries)
	{
		if (list == null || list.isEmpty())
			return null;
		WeightedItemStack last = null;
		// A tries below 1 still gets one try. A bound below 1 is taken as 1, so the roll is always
		// 0 and any entry with a weight above 0 is kept.
		for (int i = 0; i < Math.max(1, tries); i++)
		{
			WeightedItemStack entry = list.get(rand.nextInt(list.size()));
			// A null entry, or one without an item, uses up a try without being drawn.
			if (entry == null || entry.item == null)
				continue;
			last = entry;
			if (rand.nextInt(Math.max(1, bound)) < entry.weight)
				return weightedStack(entry);
		}
		// Once the tries run out, the last good entry is given whatever its weight. It is null
		// only when every try hit a null entry.
		return last == null ? null : weightedStack(last);
	}

	/**
	 * The stack of a table entry: count plus 0 to extracount more (at most a full stack); the
	 * damage is metadata, or, when metadatamax is set, metadatamin plus 0 to metadatamax.
	 */
	private static ItemStack weightedStack(WeightedItemStack entry)
	{
		ItemStack stack = entry.item.func_77946_l();
		// extracount is inclusive: count 2 with extracount 3 gives 2 to 5 items before the clamp.
		int size = entry.count + (entry.extracount > 0 ? rand.nextInt(entry.extracount + 1) : 0);
		// The size is clamped to 1 up to a full stack, so a count of 0 still gives one item.
		stack.field_77994_a = Math.max(1, Math.min(size, stack.func_77976_d()));
		// With metadatamax set, metadatamax is a span and not a top: min 2, max 3 gives damage 2
		// to 5.
		stack.func_77964_b(entry.metadatamax > 0 ? entry.metadatamin + rand.nextInt(entry.metadatamax + 1) : entry.metadata);
		return stack;
	}

	/**
	 * Moves the entity to the point, first dropping down onto the nearest solid block below it,
	 * with the enderman portal sound at both ends. Fails (and leaves it where it was) when there
	 * is no floor or the place is blocked or wet.
	 */
	public static boolean teleportEntityTo(Entity entity, double x, double y, double z)
	{
		double oldX = entity.field_70165_t;
		double oldY = entity.field_70163_u;
		double oldZ = entity.field_70161_v;
		int i = net.minecraft.util.MathHelper.func_76128_c(x);
		int j = net.minecraft.util.MathHelper.func_76128_c(y);
		int k = net.minecraft.util.MathHelper.func_76128_c(z);
		double ny = y;
		boolean floor = false;
		// The drop stops at height 0. With no blocking block below by then, floor stays false and
		// the move fails.
		while (!floor && j > 0)
		{
			if (entity.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o().func_76230_c())
			{
				floor = true;
			}
			else
			{
				ny--;
				j--;
			}
		}
		if (floor)
		{
			// The entity is placed at the new point first, because the collision and liquid checks
			// read its box there.
			entity.func_70107_b(x, ny, z);
			if (entity.field_70170_p.func_72945_a(entity, entity.field_70121_D).isEmpty() && !entity.field_70170_p.func_72953_d(entity.field_70121_D))
			{
				// The portal sound plays at the old place, then at the entity in its new one.
				entity.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
				entity.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
				return true;
			}
		}
		// Any failure, blocked or wet or no floor, puts the entity back where it was.
		entity.func_70107_b(oldX, oldY, oldZ);
		return false;
	}

	/**
	 * Takes up to count items out of slot index of an inventory array (IInventory.func_70298_a):
	 * the whole stack when it has no more than count, else a split part; an emptied slot is
	 * cleared. Null when the slot is empty.
	 */
	public static ItemStack decrStackSize(ItemStack[] inventory, int index, int count)
	{
		if (inventory[index] == null)
		{
			return null;
		}
		// A stack no bigger than count is handed over whole, and the slot is cleared.
		if (inventory[index].field_77994_a <= count)
		{
			ItemStack stack = inventory[index];
			inventory[index] = null;
			return stack;
		}
		ItemStack stack = inventory[index].func_77979_a(count);
		if (inventory[index].field_77994_a == 0)
		{
			inventory[index] = null;
		}
		return stack;
	}

	/** Saves a tile entity's change and sends its new data to the clients that see the block. */
	public static void updateTileEntity(TileEntity tile)
	{
		tile.func_70296_d();
		World world = tile.func_145831_w();
		if (world != null)
		{
			// A tile not yet in a world is only marked changed.
			world.func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
		}
	}

	// ---------------------------------------------------------------- world data, coins, food rot, recipes

	/** Name (and file name) of the mod's world data. */
	public static final String WORLD_DATA_NAME = "ManaMetalModWorldData";

	/**
	 * The mod's data for the whole save (WorldSaveDataMana), kept with the world's named data:
	 * loaded from the save when there is one, else made new. Callers mark it changed
	 * (func_76185_a) after writing, so it is saved with the world.
	 */
	public static project.studio.manametalmod.core.WorldSaveDataMana getWorldData(World world)
	{
		net.minecraft.world.storage.MapStorage storage = world.field_72988_C;
		project.studio.manametalmod.core.WorldSaveDataMana data = (project.studio.manametalmod.core.WorldSaveDataMana) storage
				.func_75742_a(project.studio.manametalmod.core.WorldSaveDataMana.class, WORLD_DATA_NAME);
		if (data == null)
		{
			data = new project.studio.manametalmod.core.WorldSaveDataMana(WORLD_DATA_NAME);
			// The new data is registered, so the next call finds this one and it is saved with the
			// world.
			storage.func_75745_a(WORLD_DATA_NAME, data);
		}
		return data;
	}

	/**
	 * Drops count special coins of the kind (ItemCoinSpecial) at the point, in full stacks (on the
	 * server only; nothing for a count of 0 or less).
	 */
	public static void dropCoinSpecial(World world, double x, double y, double z, project.studio.manametalmod.items.ItemCoinSpecial.CoinTypes type, int count)
	{
		if (world.field_72995_K || type == null)
			return;
		while (count > 0)
		{
			ItemStack coin = project.studio.manametalmod.items.ItemCoinSpecial.getTheCoinDropItems(type, 1);
			// A kind with no coin item ends the drop, so the loop cannot run forever.
			if (coin == null)
				return;
			// Full stacks go first: 150 coins with a stack limit of 64 drop as 64, 64 and 22.
			coin.field_77994_a = Math.min(count, coin.func_77976_d());
			count -= coin.field_77994_a;
			spawnItemInWorld(world, coin, x, y, z);
		}
	}

	/**
	 * Whether the stack takes part in the food rot (event/EventFoodRot): a food or an item of
	 * ManaMetalAPI.FoodRootItemList, not on ManaMetalAPI.FoodRootBlackList, and not an IFood
	 * that says it does not rot.
	 */
	public static boolean isFoodRoot(ItemStack item)
	{
		if (item == null || item.func_77973_b() == null)
			return false;
		Item type = item.func_77973_b();
		// The food must be a food item or listed. The blacklist below overrides both.
		if (!(type instanceof net.minecraft.item.ItemFood) && !ManaMetalAPI.FoodRootItemList.containsKey(type))
			return false;
		if (ManaMetalAPI.FoodRootBlackList.contains(type))
			return false;
		if (type instanceof project.studio.manametalmod.api.IFood && !((project.studio.manametalmod.api.IFood) type).canRoot(item))
			return false;
		return true;
	}

	/** How far the food has rotted: foodTime / foodTimeMax of its foodData; 0 without rot data. */
	private static float getFoodRot(ItemStack food)
	{
		// Tag type 10 is a compound, so a foodData of any other type counts as no rot data.
		if (!food.func_77942_o() || !food.func_77978_p().func_150297_b("foodData", 10))
			return 0.0F;
		net.minecraft.nbt.NBTTagCompound data = food.func_77978_p().func_74775_l("foodData");
		int max = data.func_74762_e("foodTimeMax");
		// A foodTimeMax of 0 or less gives no rot and avoids a division by zero. foodTime 30 of
		// 120 gives 0.25.
		return max <= 0 ? 0.0F : (float) data.func_74762_e("foodTime") / max;
	}

	/**
	 * Whether two foods can share one stack although their rot differs: same item and damage,
	 * both salted, honeyed and marinated alike, and the same tags apart from the rot data.
	 */
	private static boolean canFoodStack(ItemStack a, ItemStack b)
	{
		if (!isItemStackEqualNoNBT(a, b))
			return false;
		// The tags are copied, so removing foodData below leaves both stacks as they were.
		net.minecraft.nbt.NBTTagCompound tagA = a.func_77942_o() ? (net.minecraft.nbt.NBTTagCompound) a.func_77978_p().func_74737_b() : new net.minecraft.nbt.NBTTagCompound();
		net.minecraft.nbt.NBTTagCompound tagB = b.func_77942_o() ? (net.minecraft.nbt.NBTTagCompound) b.func_77978_p().func_74737_b() : new net.minecraft.nbt.NBTTagCompound();
		// A missing foodData reads as an empty compound, and missing flags read as false, so an
		// untreated food matches one with all flags false.
		net.minecraft.nbt.NBTTagCompound dataA = tagA.func_74775_l("foodData");
		net.minecraft.nbt.NBTTagCompound dataB = tagB.func_74775_l("foodData");
		String[] kinds = { "foodSalted", "hasHoney", "foodMarinated" };
		for (String kind : kinds)
		{
			if (dataA.func_74767_n(kind) != dataB.func_74767_n(kind))
				return false;
		}
		// Only the rot data is set aside. Every other tag must be equal for the foods to stack.
		tagA.func_82580_o("foodData");
		tagB.func_82580_o("foodData");
		return tagA.equals(tagB);
	}

	/**
	 * Puts the food into the first slots (0 to slots - 1) of the inventory: first onto stacks of
	 * the same food whatever their rot (a stack that takes more rotten food takes its rot data,
	 * so mixing never freshens food), then into empty slots. The food stack itself is not
	 * changed; returns how many did not fit.
	 */
	private static int insertFood(ItemStack food, IInventory inventory, int slots)
	{
		int left = food.field_77994_a;
		int limit = Math.min(food.func_77976_d(), inventory.func_70297_j_());
		for (int pass = 0; pass < 2 && left > 0; pass++)
		{
			for (int s = 0; s < slots && left > 0; s++)
			{
				if (!inventory.func_94041_b(s, food))
					continue;
				ItemStack here = inventory.func_70301_a(s);
				if (pass == 0 && here != null && canFoodStack(here, food))
				{
					int moved = Math.min(limit - here.field_77994_a, left);
					if (moved > 0)
					{
						// The stack keeps the rot of the more rotten side. Rot 0.2 here taking
						// food at 0.5 gets the incoming foodData. Rot above 0 means the food has a
						// tag, so func_77978_p is not null here.
						if (getFoodRot(food) > getFoodRot(here))
						{
							// A stack here without a tag gets a new one to hold the foodData.
							net.minecraft.nbt.NBTTagCompound tag = here.func_77942_o() ? here.func_77978_p() : new net.minecraft.nbt.NBTTagCompound();
							tag.func_74782_a("foodData", food.func_77978_p().func_74775_l("foodData").func_74737_b());
							here.func_77982_d(tag);
						}
						here.field_77994_a += moved;
						left -= moved;
					}
				}
				else if (pass == 1 && here == null)
				{
					ItemStack put = food.func_77946_l();
					put.field_77994_a = Math.min(limit, left);
					inventory.func_70299_a(s, put);
					left -= put.field_77994_a;
				}
			}
		}
		// The inventory is marked changed only when some food actually went in.
		if (left != food.field_77994_a)
			inventory.func_70296_d();
		return left;
	}

	/**
	 * Puts the food into the inventory, stacking it with the same food of any rot (see
	 * insertFood). Returns how many did not fit; on the client nothing is put in.
	 */
	public static int insertItemStackFoodToIInventory(ItemStack food, IInventory inventory, World world)
	{
		if (food == null || food.field_77994_a <= 0)
			return 0;
		// On the client the whole stack counts as not fitted, so callers keep all of it.
		if (world != null && world.field_72995_K)
			return food.field_77994_a;
		return insertFood(food, inventory, inventory.func_70302_i_());
	}

	/**
	 * Puts the food into the player's main inventory (not the armour slots), stacking it with the
	 * same food of any rot (see insertFood). Returns how many did not fit; on the client nothing
	 * is put in.
	 */
	public static int insertItemStackFoodToPlayer(ItemStack food, EntityPlayer player)
	{
		if (food == null || food.field_77994_a <= 0)
			return 0;
		if (player.field_70170_p.field_72995_K)
			return food.field_77994_a;
		// Only the main inventory's slots are used, never the armour slots.
		return insertFood(food, player.field_71071_by, player.field_71071_by.field_70462_a.length);
	}

	/**
	 * The inputs of a crafting recipe, one per place (a shaped recipe gives width x height places,
	 * empty ones null); an ore name gives all its stacks. Null for recipes of other kinds.
	 */
	public static project.studio.manametalmod.core.MultipleItemStack[] getRecipeInputs(IRecipe recipe)
	{
		List<?> inputs;
		if (recipe instanceof ShapedRecipes)
			inputs = Arrays.asList(((ShapedRecipes) recipe).field_77574_d);
		else if (recipe instanceof ShapelessRecipes)
			inputs = ((ShapelessRecipes) recipe).field_77579_b;
		else if (recipe instanceof ShapedOreRecipe)
			inputs = Arrays.asList(((ShapedOreRecipe) recipe).getInput());
		else if (recipe instanceof ShapelessOreRecipe)
			inputs = ((ShapelessOreRecipe) recipe).getInput();
		else
			return null;
		project.studio.manametalmod.core.MultipleItemStack[] out = new project.studio.manametalmod.core.MultipleItemStack[inputs.size()];
		for (int s = 0; s < out.length; s++)
		{
			Object input = inputs.get(s);
			if (input instanceof ItemStack)
			{
				out[s] = new project.studio.manametalmod.core.MultipleItemStack((ItemStack) input);
			}
			else if (input instanceof List)
			{
				List<ItemStack> stacks = new ArrayList<ItemStack>();
				for (Object o : (List<?>) input)
				{
					if (o instanceof ItemStack)
						stacks.add((ItemStack) o);
				}
				out[s] = new project.studio.manametalmod.core.MultipleItemStack(stacks);
			}
		}
		return out;
	}

	/**
	 * The kinds of equipment the stack is: Weapon (the mod's weapons, swords, bows), Tool
	 * (pickaxes, axes, shovels) and Armor; empty for anything else.
	 */
	public static List<project.studio.manametalmod.core.ItemType> getItemType(ItemStack item)
	{
		List<project.studio.manametalmod.core.ItemType> types = new ArrayList<project.studio.manametalmod.core.ItemType>();
		if (item == null || item.func_77973_b() == null)
			return types;
		Item type = item.func_77973_b();
		// The kinds are checked one by one, so an item can be of more than one kind.
		if (getItemIsWeapon(item) || type instanceof net.minecraft.item.ItemSword || type instanceof net.minecraft.item.ItemBow)
			types.add(project.studio.manametalmod.core.ItemType.Weapon);
		if (type instanceof net.minecraft.item.ItemTool)
			types.add(project.studio.manametalmod.core.ItemType.Tool);
		if (type instanceof net.minecraft.item.ItemArmor || type instanceof project.studio.manametalmod.api.weapon.IExtraArmor)
			types.add(project.studio.manametalmod.core.ItemType.Armor);
		return types;
	}

	/**
	 * Dungeon trophies (ItemCraft10.ItemTrophys) come two per dungeon mob family, in the order of
	 * the families' dungeon levels: the seven families up to level 35 (fire, water, grass, ice,
	 * sand, skull, pyramid) hold damage 0 to 13, the five from level 70 up (earth, mechanism,
	 * snake library, four seasons, white stone palace) damage 14 to 23.
	 */
	public static final int TROPHY_LOW_COUNT = 14;
	/**
	 * Both counts must match the trophy damages: more trophies mean changing these.
	 */
	public static final int TROPHY_COUNT = 24;

	/** One random trophy of the lower dungeons (damage 0 to 13). */
	public static ItemStack getTrophyItems()
	{
		// nextInt(14) gives damage 0 to 13.
		return new ItemStack(project.studio.manametalmod.itemAndBlockCraft.ItemCraft10.ItemTrophys, 1, rand.nextInt(TROPHY_LOW_COUNT));
	}

	/** One random trophy of the dungeons from level 70 up (damage 14 to 23). */
	public static ItemStack getTrophyItemsLV2()
	{
		return new ItemStack(project.studio.manametalmod.itemAndBlockCraft.ItemCraft10.ItemTrophys, 1,
				TROPHY_LOW_COUNT + rand.nextInt(TROPHY_COUNT - TROPHY_LOW_COUNT));
	}

	/** Ticks one item of the stack burns as furnace fuel; 0 for what does not burn. */
	public static int getItemBurnTime(ItemStack stack)
	{
		return net.minecraft.tileentity.TileEntityFurnace.func_145952_a(stack);
	}

	/**
	 * Gives the player a vanilla potion effect: potion id, time in seconds, level (0 is level I).
	 * Nothing for an id that has no potion.
	 */
	public static void addPotion(EntityPlayer player, int id, int time, int level)
	{
		// An id out of range, or one with no potion, is ignored and does not throw.
		if (id < 0 || id >= net.minecraft.potion.Potion.field_76425_a.length || net.minecraft.potion.Potion.field_76425_a[id] == null)
			return;
		// Seconds become ticks at 20 a second: 30 gives 600.
		player.func_70690_d(new net.minecraft.potion.PotionEffect(id, time * 20, level));
	}

	/** A new stack of one from an item, a block or a stack (copied); null for anything else. */
	public static ItemStack item(Object item)
	{
		// A copied stack keeps its size, while an item or a block gives one.
		if (item instanceof ItemStack)
			return ((ItemStack) item).func_77946_l();
		if (item instanceof Item)
			return new ItemStack((Item) item);
		if (item instanceof Block)
			return new ItemStack((Block) item);
		return null;
	}
}
