/*
 * Sets up what only the client draws, once, when FML's initialization event reaches the proxy.
 * init first runs the shared CommonProxy start-up, then puts the client's event handlers on the
 * FML and Forge buses and binds a renderer to each entity and tile entity class it lists. Before
 * that, the static block fills the scrap tint list once, when the class loads, by passing each
 * type of InstanceDungeonType.dungeons through scrapColor. dolightningFX replaces the empty server
 * version: it splits two packed colours into red, green and blue fractions and hands each colour
 * to FXHelp.arcLightning, which spawns the dust particles. Apart from the tint list, nothing is
 * kept between calls.
 */
package project.studio.manametalmod;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBlaze;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.model.ModelSnowMan;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.atlantis.BossOmicron;
import project.studio.manametalmod.atlantis.EntityBossCrystalOmicron;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.atlantis.ModelAtlantisChurchCrystal;
import project.studio.manametalmod.atlantis.ModelOmicron;
import project.studio.manametalmod.atlantis.RenderBossOmicronTower;
import project.studio.manametalmod.atlantis.TileEntityAtlantisDecorate;
import project.studio.manametalmod.blueprint.EventWorldRender;
import project.studio.manametalmod.fashion.ModelSakuraDeer;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.instance_dungeon.MobDunageonDuck;
import project.studio.manametalmod.instance_dungeon.MobDunageonGiantMaze;
import project.studio.manametalmod.instance_dungeon.MobDunageonGrass;
import project.studio.manametalmod.instance_dungeon.MobDunageonMars;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobDuck;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobGiantMaze;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobGrass;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobMars;
import project.studio.manametalmod.mob.EntityCeilingTurretGreen;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.MobDoomsdayDragonTame;
import project.studio.manametalmod.mob.MobSakuraDeerVehicle;
import project.studio.manametalmod.mob.MobSnakeTame;
import project.studio.manametalmod.mob.boss.BossDragonShadow;
import project.studio.manametalmod.mob.fish.MobFishM3;
import project.studio.manametalmod.mob.hell.MobDemonLow;
import project.studio.manametalmod.mob.hell.MobFireWolf;
import project.studio.manametalmod.mob.hell.MobGrimReaper;
import project.studio.manametalmod.mob.hell.MobHoglin;
import project.studio.manametalmod.mob.hell.MobPiglin;
import project.studio.manametalmod.mob.hell.MobScorpionFire;
import project.studio.manametalmod.mob.hell.MobZombieFatFire;
import project.studio.manametalmod.model.ModelDragon;
import project.studio.manametalmod.model.ModelDuck;
import project.studio.manametalmod.model.ModelGrimReaper;
import project.studio.manametalmod.model.ModelRecycling;
import project.studio.manametalmod.model.ModelSnakeTame;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.renderer.RenderAnimal;
import project.studio.manametalmod.renderer.RenderFishBase;
import project.studio.manametalmod.renderer.RenderMagicObject;
import project.studio.manametalmod.renderer.RenderPet;
import project.studio.manametalmod.renderer.RenderScorpion;
import project.studio.manametalmod.renderer.RenderTileEntityModel;
import project.studio.manametalmod.renderer.RennderMiniDragonBoss;
import project.studio.manametalmod.renderer.RennderPetDragon;
import project.studio.manametalmod.renderer.item.RenderMagicBook;
import project.studio.manametalmod.soulinherit.ModelSoulInheritPower;
import project.studio.manametalmod.soulinherit.TileEntitySoulInheritPower;
import project.studio.manametalmod.tileentity.TileEntityRecycling;
import project.studio.manametalmod.utils.ToolCore;
import project.studio.manametalmod.zombiedoomsday.RenderEntityCeilingTurretBase;
import project.studio.manametalmod.atlantis.RenderBossCrystalOmicron;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.decoration.TileEntityDungeonRotate;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.festival.RenderDungeonMobHalloween;
import project.studio.manametalmod.fx.EntityPlantTinyFX;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.MobDunageonDark;
import project.studio.manametalmod.instance_dungeon.MobDunageonEarth;
import project.studio.manametalmod.instance_dungeon.MobDunageonFeatherSnakeLibrary;
import project.studio.manametalmod.instance_dungeon.MobDunageonFire;
import project.studio.manametalmod.instance_dungeon.MobDunageonFourSeasonsTemple;
import project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple;
import project.studio.manametalmod.instance_dungeon.MobDunageonIce;
import project.studio.manametalmod.instance_dungeon.MobDunageonMechanism;
import project.studio.manametalmod.instance_dungeon.MobDunageonPyramid;
import project.studio.manametalmod.instance_dungeon.MobDunageonSand;
import project.studio.manametalmod.instance_dungeon.MobDunageonSkeleton;
import project.studio.manametalmod.instance_dungeon.MobDungeonMobFeatherSnakeTemple;
import project.studio.manametalmod.instance_dungeon.MobHalloween;
import project.studio.manametalmod.instance_dungeon.ModelBookMonster;
import project.studio.manametalmod.instance_dungeon.ModelLavaFat;
import project.studio.manametalmod.instance_dungeon.RenderDungeonChest;
import project.studio.manametalmod.instance_dungeon.RenderDungeonDoor;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobDark;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobEarth;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobFeatherSnakeLibrary;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobFeatherSnakeTemple;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobFire;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobFourSeasonsTemple;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobHeroTemple;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobIce;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobMechanism;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobPyramid;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobSand;
import project.studio.manametalmod.instance_dungeon.RenderDungeonMobSkeleton;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.model.ModelCrystalFortress;
import project.studio.manametalmod.model.SModelDestroyer;
import project.studio.manametalmod.model.SModelWolf;
import project.studio.manametalmod.network.MessageBossState;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.produce.brewing.RenderWineBarrel;
import project.studio.manametalmod.produce.brewing.TileEntityPotionWineBarrel;
import project.studio.manametalmod.renderer.RenderDungeonRotate1;
import project.studio.manametalmod.renderer.RenderEntity3DProjectile;
import project.studio.manametalmod.renderer.RenderEntityItemHolyDevice;
import project.studio.manametalmod.renderer.RenderPlantTiny;
import project.studio.manametalmod.renderer.RenderSummoner;
import project.studio.manametalmod.renderer.RenderWolfSnowSummon;
import project.studio.manametalmod.zombiedoomsday.EntityAttackHelicopter;
import project.studio.manametalmod.zombiedoomsday.RenderAttackHelicopter;

/**
 * The client side's start: binds renderers and key handlers on top of what both sides do.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * The tint of each holy relic scrap, by damage value (the dungeon type's ordinal): the colour
	 * of the element a dungeon is named after, white for the others.
	 */
	public static final java.util.List<Integer> holyRelicsScrapColorList = new java.util.ArrayList<Integer>();
	/**
	 * Runs when the class loads, which happens before init can be called on an instance, so the
	 * list is already full by the time anything reads it.
	 */
	static
	{
		// Entry i is the tint of the i-th type in InstanceDungeonType.dungeons, so that array's
		// order must line up with the scraps' damage values; reordering it hands the tints to
		// different scraps. A null entry would make the switch below throw and fail the class
		// load.
		for (InstanceDungeonType type : InstanceDungeonType.dungeons)
			holyRelicsScrapColorList.add(scrapColor(type));
	}

	/**
	 * Maps the nine element-named dungeon types to the colour of their element and every other
	 * type to white. For example, IceDungeon gets ManaElements.Ice.getColor(), while a type with
	 * no case here gets 0xFFFFFF.
	 */
	private static int scrapColor(InstanceDungeonType type)
	{
		switch (type)
		{
		case FireDungeon: return ManaElements.Fire.getColor();
		case WaterDungeon: return ManaElements.Water.getColor();
		case GrassDungeon: return ManaElements.Grass.getColor();
		case IceDungeon: return ManaElements.Ice.getColor();
		case EarthDungeon: return ManaElements.Earthm.getColor();
		case LightDungeon: return ManaElements.Light.getColor();
		case DarkDungeon: return ManaElements.Dark.getColor();
		case ThunderTemple: return ManaElements.Thunder.getColor();
		case WindTemple: return ManaElements.Wind.getColor();
		// The default also catches any type added to the enum without a case here, so that
		// dungeon's scrap shows untinted white.
		default: return 0xFFFFFF;
		}
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		// Runs the shared start-up before the client-only steps. CommonProxy.init has an empty
		// body, so all of this method's work is the client registration that follows.
		super.init(event);
		// EventPlayerClient and EventGUI go on FML's own bus, which carries FML events such as
		// ticks, while EventWorldRender goes on Forge's EVENT_BUS. A handler registered on the
		// wrong bus never receives its events.
		FMLCommonHandler.instance().bus().register(new EventPlayerClient());
		// What the client copies of the bosses do with their state messages.
		MessageBossState.registerReceivers();
		// Keeps the partial tick of the frame for the renderers.
		FMLCommonHandler.instance().bus().register(new EventGUI());
		// The blueprint preview is drawn after the world.
		MinecraftForge.EVENT_BUS.register(new EventWorldRender());
		// Renderers of the holy device item and the tiny plant effect.
		RenderingRegistry.registerEntityRenderingHandler(EntityItemHolyDevice.class, new RenderEntityItemHolyDevice());
		RenderingRegistry.registerEntityRenderingHandler(EntityPlantTinyFX.class, new RenderPlantTiny());
		// Renderers of the dungeon mobs; each picks its model by the mob's type, so it starts with its type 0 model.
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonFire.class, new RenderDungeonMobFire(new ModelLavaFat()));
		// Each registration builds its own model instance, even where several use the plain biped.
		// A pose set while drawing one mob type therefore does not carry over to another.
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonIce.class, new RenderDungeonMobIce(new ModelSnowMan()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonMechanism.class, new RenderDungeonMobMechanism(new ModelCrystalFortress()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonSand.class, new RenderDungeonMobSand(new ModelBiped()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonHeroTemple.class, new RenderDungeonMobHeroTemple(new ModelBiped()));
		RenderingRegistry.registerEntityRenderingHandler(MobDungeonMobFeatherSnakeTemple.class, new RenderDungeonMobFeatherSnakeTemple(new ModelBiped()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonDark.class, new RenderDungeonMobDark(new ModelBiped()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonEarth.class, new RenderDungeonMobEarth(new ModelBiped()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonFeatherSnakeLibrary.class, new RenderDungeonMobFeatherSnakeLibrary(new ModelBookMonster()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonFourSeasonsTemple.class, new RenderDungeonMobFourSeasonsTemple(new ModelBlaze()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonPyramid.class, new RenderDungeonMobPyramid(new SModelDestroyer()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonSkeleton.class, new RenderDungeonMobSkeleton(new ModelBiped()));
		// MobHalloween's renderer is built with no starting model, unlike the dungeon renderers
		// above it.
		RenderingRegistry.registerEntityRenderingHandler(MobHalloween.class, new RenderDungeonMobHalloween());
		// Renderers of the 3D projectiles, the summoned pets (a summon starts as a wolf), the Omicron crystal and the attack helicopter.
		RenderingRegistry.registerEntityRenderingHandler(Entity3DThrowable.class, new RenderEntity3DProjectile());
		RenderingRegistry.registerEntityRenderingHandler(EntitySummoner.class, new RenderSummoner(new SModelWolf()));
		RenderingRegistry.registerEntityRenderingHandler(EntityWolfSnowSummon.class, new RenderWolfSnowSummon());
		RenderingRegistry.registerEntityRenderingHandler(EntityBossCrystalOmicron.class, new RenderBossCrystalOmicron());
		RenderingRegistry.registerEntityRenderingHandler(EntityBossOmicronTower.class, new RenderBossOmicronTower());
		RenderingRegistry.registerEntityRenderingHandler(EntityCeilingTurretGreen.class, new RenderEntityCeilingTurretBase(0.0F, 1.0F));
		// The spell objects are drawn by their type; every magic book (ToolCore.listAllMagicBook) is drawn in hand as the book model.
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicObject.class, new RenderMagicObject());
		// One renderer object serves every book. The loop runs only once, here, so an item added
		// to ToolCore.listAllMagicBook after init keeps the default item drawing, and an empty
		// list registers nothing.
		RenderMagicBook magicBook = new RenderMagicBook();
		for (Item book : ToolCore.listAllMagicBook)
			MinecraftForgeClient.registerItemRenderer(book, magicBook);
		// The nether's monsters (models and texture names chosen).
		RenderingRegistry.registerEntityRenderingHandler(MobDemonLow.class, new RenderAnimal(new ModelBiped(), 0.5F, "DemonLow", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(MobFireWolf.class, new RenderAnimal(new SModelWolf(), 0.5F, "FireWolf", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(MobGrimReaper.class, new RenderAnimal(new ModelGrimReaper(), 0.5F, "GrimReaper", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(MobHoglin.class, new RenderAnimal(new ModelPig(), 0.7F, "Hoglin", 1.4F));
		RenderingRegistry.registerEntityRenderingHandler(MobPiglin.class, new RenderAnimal(new ModelBiped(), 0.5F, "Piglin", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(MobScorpionFire.class, new RenderScorpion(1.0F, "ScorpionFire"));
		RenderingRegistry.registerEntityRenderingHandler(MobZombieFatFire.class, new RenderAnimal(new ModelLavaFat(), 0.5F, "ZombieFatFire", 1.0F));
		// These four dungeon mobs follow the pattern of the dungeon block above, where the model
		// passed is the one the mob starts with. The Mars mob reuses the grim reaper model and the
		// Giant Maze mob the lava fat model.
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonDuck.class, new RenderDungeonMobDuck(new ModelDuck()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonGiantMaze.class, new RenderDungeonMobGiantMaze(new ModelLavaFat()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonMars.class, new RenderDungeonMobMars(new ModelGrimReaper()));
		RenderingRegistry.registerEntityRenderingHandler(MobDunageonGrass.class, new RenderDungeonMobGrass(new ModelSpider()));
		RenderingRegistry.registerEntityRenderingHandler(MobFishM3.class, new RenderFishBase());
		// The dragon pet, the shadow boss and the tame doomsday dragon each get a separate
		// ModelDragon. They share one shape, but their poses stay apart.
		RenderingRegistry.registerEntityRenderingHandler(MobDragonElements.class, new RennderPetDragon(1.5F, new ModelDragon()));
		RenderingRegistry.registerEntityRenderingHandler(BossDragonShadow.class, new RennderMiniDragonBoss("BossDragonShadow", 1.0F, new ModelDragon()));
		// Pets, like the summons registered earlier, are handed a wolf model as the model they
		// start with.
		RenderingRegistry.registerEntityRenderingHandler(EntityPet.class, new RenderPet(new SModelWolf()));
		RenderingRegistry.registerEntityRenderingHandler(MobSakuraDeerVehicle.class, new RenderAnimal(new ModelSakuraDeer(), 1.0F, "ModelSakuraDeer", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(MobSnakeTame.class, new RenderAnimal(new ModelSnakeTame(), 0.5F, "ModelSnakeTame", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(MobDoomsdayDragonTame.class, new RenderAnimal(new ModelDragon(), 1.0F, "MobDoomsdayDragonTame", 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(BossOmicron.class, new RenderAnimal(new ModelOmicron(), 1.0F, "BossOmicron", 1.0F));
		// The soul inherit power, recycling and Atlantis decoration blocks are drawn by their models.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySoulInheritPower.class, new RenderTileEntityModel(new ModelSoulInheritPower(), "ModelSoulInheritPower"));
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRecycling.class, new RenderTileEntityModel(new ModelRecycling(), "ModelRecycling"));
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityAtlantisDecorate.class, new RenderTileEntityModel(new ModelAtlantisChurchCrystal(), "ModelAtlantisChurchCrystal"));
		RenderingRegistry.registerEntityRenderingHandler(EntityAttackHelicopter.class, new RenderAttackHelicopter());
		// Renderers of the tile entities drawn with models: the dungeon decorations, the wine barrel, the dungeon door and chests.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDungeonRotate.class, new RenderDungeonRotate1());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPotionWineBarrel.class, new RenderWineBarrel());
		// These renderers are bound to tile entity classes, not to blocks, so they draw only where
		// those tile entities exist in the world.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityInstanceDungeon.class, new RenderDungeonDoor());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDungeonChest.class, new RenderDungeonChest());
	}

	/**
	 * Draws the bolt as two jagged particle lines between the points: the outer colour, then the
	 * inner colour over it. ticksPerMeter and speed only change how the original bolt moved; the
	 * particle bolt is drawn at once.
	 */
	@Override
	public void dolightningFX(World world, Vector3 start, Vector3 end, float ticksPerMeter, int colorOuter, int colorInner, float speed)
	{
		// In a single-player game the server side shares this proxy, so a server world can reach
		// this method; the client-world flag drops it, and a missing endpoint also ends the call
		// without drawing.
		if (world == null || !world.field_72995_K || start == null || end == null)
			return;
		// Each channel is taken from the packed 0xRRGGBB int and scaled to 0–1. For example,
		// 0x3366FF gives red 0x33/255 = 0.2, green 0x66/255 = 0.4 and blue 1.0. Any bits above the
		// low 24 are ignored. The alpha of 1.0 keeps arcLightning past its early return for
		// invisible bolts.
		FXHelp.arcLightning(world, start.x, start.y, start.z, end.x, end.y, end.z,
				(colorOuter >> 16 & 255) / 255.0F, (colorOuter >> 8 & 255) / 255.0F, (colorOuter & 255) / 255.0F, 1.0F);
		// The inner colour is drawn second, so its dust lands over the outer line. arcLightning
		// draws a fresh random offset for every middle point, so the two lines zigzag differently
		// between the same ends.
		FXHelp.arcLightning(world, start.x, start.y, start.z, end.x, end.y, end.z,
				(colorInner >> 16 & 255) / 255.0F, (colorInner >> 8 & 255) / 255.0F, (colorInner & 255) / 255.0F, 1.0F);
	}
}
