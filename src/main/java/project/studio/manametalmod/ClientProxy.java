package project.studio.manametalmod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.world.World;

import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.network.MessageBossState;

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
	static
	{
		for (project.studio.manametalmod.instance_dungeon.InstanceDungeonType type : project.studio.manametalmod.instance_dungeon.InstanceDungeonType.dungeons)
			holyRelicsScrapColorList.add(scrapColor(type));
	}

	private static int scrapColor(project.studio.manametalmod.instance_dungeon.InstanceDungeonType type)
	{
		switch (type)
		{
		case FireDungeon: return project.studio.manametalmod.magic.ManaElements.Fire.getColor();
		case WaterDungeon: return project.studio.manametalmod.magic.ManaElements.Water.getColor();
		case GrassDungeon: return project.studio.manametalmod.magic.ManaElements.Grass.getColor();
		case IceDungeon: return project.studio.manametalmod.magic.ManaElements.Ice.getColor();
		case EarthDungeon: return project.studio.manametalmod.magic.ManaElements.Earthm.getColor();
		case LightDungeon: return project.studio.manametalmod.magic.ManaElements.Light.getColor();
		case DarkDungeon: return project.studio.manametalmod.magic.ManaElements.Dark.getColor();
		case ThunderTemple: return project.studio.manametalmod.magic.ManaElements.Thunder.getColor();
		case WindTemple: return project.studio.manametalmod.magic.ManaElements.Wind.getColor();
		default: return 0xFFFFFF;
		}
	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		super.init(event);
		FMLCommonHandler.instance().bus().register(new EventPlayerClient());
		// What the client copies of the bosses do with their state messages.
		MessageBossState.registerReceivers();
		// Keeps the partial tick of the frame for the renderers.
		FMLCommonHandler.instance().bus().register(new project.studio.manametalmod.event.EventGUI());
		// Renderers of the holy device item and the tiny plant effect.
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.mob.EntityItemHolyDevice.class, new project.studio.manametalmod.renderer.RenderEntityItemHolyDevice());
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.fx.EntityPlantTinyFX.class, new project.studio.manametalmod.renderer.RenderPlantTiny());
		// Renderers of the dungeon mobs; each picks its model by the mob's type, so it starts with its type 0 model.
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonFire.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobFire(new project.studio.manametalmod.instance_dungeon.ModelLavaFat()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonIce.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobIce(new net.minecraft.client.model.ModelSnowMan()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonMechanism.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobMechanism(new project.studio.manametalmod.model.ModelCrystalFortress()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonSand.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobSand(new net.minecraft.client.model.ModelBiped()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobHeroTemple(new net.minecraft.client.model.ModelBiped()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDungeonMobFeatherSnakeTemple.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobFeatherSnakeTemple(new net.minecraft.client.model.ModelBiped()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonDark.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobDark(new net.minecraft.client.model.ModelBiped()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonEarth.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobEarth(new net.minecraft.client.model.ModelBiped()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonFeatherSnakeLibrary.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobFeatherSnakeLibrary(new project.studio.manametalmod.instance_dungeon.ModelBookMonster()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonFourSeasonsTemple.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobFourSeasonsTemple(new net.minecraft.client.model.ModelBlaze()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonPyramid.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobPyramid(new project.studio.manametalmod.model.SModelDestroyer()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobDunageonSkeleton.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonMobSkeleton(new net.minecraft.client.model.ModelBiped()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.instance_dungeon.MobHalloween.class, new project.studio.manametalmod.festival.RenderDungeonMobHalloween());
		// Renderers of the 3D projectiles, the summoned pets (a summon starts as a wolf), the Omicron crystal and the attack helicopter.
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.mob.Entity3DThrowable.class, new project.studio.manametalmod.renderer.RenderEntity3DProjectile());
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.pet.EntitySummoner.class, new project.studio.manametalmod.renderer.RenderSummoner(new project.studio.manametalmod.model.SModelWolf()));
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.mob.EntityWolfSnowSummon.class, new project.studio.manametalmod.renderer.RenderWolfSnowSummon());
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.atlantis.EntityBossCrystalOmicron.class, new project.studio.manametalmod.atlantis.RenderBossCrystalOmicron());
		cpw.mods.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(project.studio.manametalmod.zombiedoomsday.EntityAttackHelicopter.class, new project.studio.manametalmod.zombiedoomsday.RenderAttackHelicopter());
		// Renderers of the tile entities drawn with models: the dungeon decorations, the wine barrel, the dungeon door and chests.
		cpw.mods.fml.client.registry.ClientRegistry.bindTileEntitySpecialRenderer(project.studio.manametalmod.decoration.TileEntityDungeonRotate.class, new project.studio.manametalmod.renderer.RenderDungeonRotate1());
		cpw.mods.fml.client.registry.ClientRegistry.bindTileEntitySpecialRenderer(project.studio.manametalmod.produce.brewing.TileEntityPotionWineBarrel.class, new project.studio.manametalmod.produce.brewing.RenderWineBarrel());
		cpw.mods.fml.client.registry.ClientRegistry.bindTileEntitySpecialRenderer(project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonDoor());
		cpw.mods.fml.client.registry.ClientRegistry.bindTileEntitySpecialRenderer(project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest.class, new project.studio.manametalmod.instance_dungeon.RenderDungeonChest());
	}

	/**
	 * Draws the bolt as two jagged particle lines between the points: the outer colour, then the
	 * inner colour over it. ticksPerMeter and speed only change how the original bolt moved; the
	 * particle bolt is drawn at once.
	 */
	@Override
	public void dolightningFX(World world, Vector3 start, Vector3 end, float ticksPerMeter, int colorOuter, int colorInner, float speed)
	{
		if (world == null || !world.field_72995_K || start == null || end == null)
			return;
		FXHelp.arcLightning(world, start.x, start.y, start.z, end.x, end.y, end.z,
				(colorOuter >> 16 & 255) / 255.0F, (colorOuter >> 8 & 255) / 255.0F, (colorOuter & 255) / 255.0F, 1.0F);
		FXHelp.arcLightning(world, start.x, start.y, start.z, end.x, end.y, end.z,
				(colorInner >> 16 & 255) / 255.0F, (colorInner >> 8 & 255) / 255.0F, (colorInner & 255) / 255.0F, 1.0F);
	}
}
