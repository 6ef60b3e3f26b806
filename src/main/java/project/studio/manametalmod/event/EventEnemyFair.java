/*
 * Handles Forge entity-join and living-drop events, plus static helpers that prune squid and bats
 * from biome spawn lists and place a structure stored in the mod jar. When an entity joins a
 * world, players trigger a one-time structure at the overworld spawn, vanilla item frames are
 * swapped for the mod's frame, and old projectiles are removed. Living entities then get a mod
 * level, element, defense and extra health, and a string marker in their entity data stops a
 * second pass. On death the drop handler marks the entity once, then runs the mod's loot routines,
 * most of them only for player kills.
 */
package project.studio.manametalmod.event;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.api.addon.ChocolateQuestCore;
import project.studio.manametalmod.api.addon.CustomNPCData;
import project.studio.manametalmod.api.addon.FAR.FARCore;
import project.studio.manametalmod.api.addon.TechgunsCore;
import project.studio.manametalmod.api.addon.aether.AetherCore;
import project.studio.manametalmod.api.addon.aoa.AOA2Core;
import project.studio.manametalmod.api.addon.millenaire.MillenaireCore;
import project.studio.manametalmod.api.addon.thaumcraft.ThaumcraftMobs;
import project.studio.manametalmod.api.addon.twilight_forest.TwilightForestCore;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.WorldEnemyData;
import project.studio.manametalmod.core.WorldSaveDataMana;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.loot.LootM3;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityItemFrameM3;
import project.studio.manametalmod.mob.MobData;
import project.studio.manametalmod.world.biome.BiomeHelp;

public class EventEnemyFair {

	static final WorldEnemyData vanillaWorldData_main = new WorldEnemyData("overworld", 0, 1, 10, 10, 0, 0, 5);
	static final WorldEnemyData vanillaWorldData_hell = new WorldEnemyData("nether", 1, 10, 10, 20, 0.1f, 0.1f, 40);
	static final WorldEnemyData vanillaWorldData_ender = new WorldEnemyData("endersky", -1, 20, 10, 20, 0.15f, 0.15f,
			50);
	/**
	 * Each pair (xpos[i], zpos[i]) is one of the eight points of a square ring at distance 2
	 * around a centre, starting at (-2, 0) and going around through the corners.
	 */
	static final int[] xpos = {-2, -2, 0, 2, 2, 2, 0, -2};
	static final int[] zpos = {0, -2, -2, -2, 0, 2, 2, 2};

	public static void setWorldEnemyData() {
	}

	/**
	 * Walks every biome and, when the config flags are on, deletes squid entries from the
	 * water-creature list and bat entries from the ambient list.
	 */
	public static final void orto() {
		int size = BiomeGenBase.func_150565_n().length;
		for (int s = 0; s < size; s++) {
			BiomeGenBase biome = BiomeGenBase.func_150565_n()[s];
			if (biome != null) {
				if (M3Config.NoSquid) {
					List<BiomeGenBase.SpawnListEntry> listwater = biome.func_76747_a(EnumCreatureType.waterCreature);
					for (int z = 0; z < listwater.size(); z++) {
						BiomeGenBase.SpawnListEntry temp = listwater.get(z);
						if (temp.field_76300_b == EntitySquid.class) {
							// Removing shifts the next entry into slot z, so z-- makes the loop
							// re-read that slot; without it, two squid entries in a row at 3 and 4
							// would leave the second one in place.
							listwater.remove(z);
							z--;
							MMM.Logg("remove squid from biome", biome.field_76791_y);
						}
					}
				}
				if (M3Config.NoBat) {
					List<BiomeGenBase.SpawnListEntry> listcave = biome.func_76747_a(EnumCreatureType.ambient);
					for (int z = 0; z < listcave.size(); z++) {
						BiomeGenBase.SpawnListEntry temp = listcave.get(z);
						if (temp.field_76300_b == EntityBat.class) {
							listcave.remove(z);
							z--;
							MMM.Logg("remove bat from biome", biome.field_76791_y);
						}
					}
				}
			}
		}
	}
	/**
	 * Loads a schematic by name and places it with its minimum corner at (x, y, z); nothing
	 * happens when loading returns null.
	 */
	public static void spawnIDungeonGZIP(World world, int x, int y, int z, String name) {
		Schematic sh = new Schematic();
		sh = sh.loanIDungeonFromJar(name);
		if (sh != null) {
			int i = 0;
			int o = 0;
			// The y, then z, then x nesting must match the order of the flat blockName and data
			// arrays, because i is one running index into both.
			for (int sy = 0; sy < sh.height; sy++) {
				for (int sz = 0; sz < sh.length; sz++) {
					for (int sx = 0; sx < sh.width; sx++) {
						Block block = Blocks.field_150350_a;
						String[] str = sh.blockName[i].split(":");
						block = GameRegistry.findBlock(str[0], str[1]);
						// Names that GameRegistry cannot find give null, and that cell keeps
						// whatever block the world already has.
						if (block != null) {
							// Flag 2 sends the change to clients without the neighbour-notify
							// flag.
							world.func_147465_d(x + sx, y + sy, z + sz, block, sh.data[i], 2);
						}
						// tileID holds flattened block indices in ascending order; o moves forward
						// when index i matches the next entry, whether or not a tile entity there
						// reads it, so tile entities are applied in a single pass.
						if (sh.tileID != null && sh.tileID.length > 0 && o < sh.tileID.length
								&& i == sh.tileID[o]) {
							TileEntity tile = world.func_147438_o(x + sx, y + sy, z + sz);
							if (tile != null) {
								NBTTagCompound tag = sh.tileentity[o];
								// The stored tag's coordinates are overwritten with the world
								// position, so reading it moves the tile entity to the placed
								// cell; this writes into the schematic's own tag objects.
								tag.func_74768_a("x", x + sx);
								tag.func_74768_a("y", y + sy);
								tag.func_74768_a("z", z + sz);
								tile.func_145839_a(tag);
							}
							o++;
						}
						i++;
					}
				}
			}
		}
	}
	/**
	 * Runs only in dimension 0 and only while the world data lacks the int tag "spawnPointTower"
	 * (type 3).
	 */
	public void spawnPointTower(EntityJoinWorldEvent event) {
		if (!M3Config.WorldGenSpawnTower)
			return;
		if (event.world != null && event.entity != null && event.world.field_73011_w.field_76574_g == 0
				&& !MMM.getWorldData(event.world).getData().func_150297_b("spawnPointTower", 3)) {
			// The flag is saved and marked dirty before placement, so later player joins skip this
			// even if placement throws.
			MMM.getWorldData(event.world).getData().func_74768_a("spawnPointTower", 1);
			MMM.getWorldData(event.world).func_76185_a();
			ChunkCoordinates pos = new ChunkCoordinates(event.world.func_72861_E().field_71574_a,
					event.world.func_72861_E().field_71572_b, event.world.func_72861_E().field_71573_c);
			// Climbs from the world spawn until MMM.isReplaceBlock passes, for at most 250 steps
			// and below y 250; for example, a spawn at y 64 with the first replaceable block at y
			// 70 ends at 70.
			for (int s = 0; s < 250 && (pos.field_71572_b + s) < 250
					&& !MMM.isReplaceBlock(event.world, pos.field_71574_a, pos.field_71572_b, pos.field_71573_c); s++) {
				pos.field_71572_b++;
			}
			WorldSaveDataMana data = MMM.getWorldData(event.world);
			Pos posSpawn = new Pos(pos);
			posSpawn.saveToNBT(data.getData());
			data.func_76185_a();
			if (!event.world.field_72995_K) {
				try {
					// The structure's corner is offset by (-48, -4, -53) from the found point, and
					// it is placed on the server only.
					spawnIDungeonGZIP(event.world, pos.field_71574_a-48,
							pos.field_71572_b-4, pos.field_71573_c-53, "newcomer_village");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * HIGHEST priority lets this run before other handlers, so replacing or cancelling an item
	 * frame or wither happens before they see the entity.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void EnemyFairFX(EntityJoinWorldEvent event) {
		if (event.entity == null)
			return;
		if (event.entity instanceof EntityPlayer) {
			spawnPointTower(event);
			return;
		} else if (M3Config.ReplaceOldItemFrame && event.entity.getClass() == EntityItemFrame.class) {
			event.entity
					.func_85030_a(MMM.getMODID() + ":itemframe.place" + "1", 1.0F, 1.0F);
			EntityItemFrame old = (EntityItemFrame) event.entity;
			EntityItemFrameM3 temp = new EntityItemFrameM3(event.entity.field_70170_p, old);
			// The replacement is spawned only on the server, while the old frame is killed and the
			// event cancelled on both sides.
			if (!event.entity.field_70170_p.field_72995_K)
				event.entity.field_70170_p.func_72838_d(temp);
			old.func_70106_y();
			event.setCanceled(true);
			return;
		} else if (event.entity instanceof EntityFallingBlock) {
			EntityFallingBlock EFB = (EntityFallingBlock) event.entity;
			// Falling blocks play the mod's stone sound with a pitch from 1.0 to 1.5, except the
			// block in this check and anvils.
			if (EFB.func_145805_f() != Blocks.field_150380_bt
					&& !(EFB.func_145805_f() instanceof BlockAnvil))
				event.entity.func_85030_a(MMM.getMODID() + ":event.stone",
						1.0F, 1 + event.world.field_73012_v.nextFloat() * 0.5F);
			return;
		} else if (M3Config.FoodRot && M3Config.DropFoodRot
				&& event.entity instanceof EntityItem) {
			// Item entities fall through to the checks below, and none of them matches, so the
			// living-entity check then returns.
			EventFoodRot.onEntityItemFoodDropWorld(event);
		}
		if (M3Config.RemoveFireBall && event.entity instanceof EntityFireball) {
			// A fireball that joins with a tick count above RemoveProjectileTime, such as one
			// reloaded with its chunk, is killed; younger ones are kept.
			if (event.entity.field_70173_aa > M3Config.RemoveProjectileTime)
				event.entity.func_70106_y();
			return;
		} else if (M3Config.RemoveThrowableEntity && event.entity instanceof EntityThrowable) {
			if (event.entity.field_70173_aa > M3Config.RemoveProjectileTime)
				event.entity.func_70106_y();
			return;
		} else if (M3Config.RemoveWitherProjectile && event.entity.getClass() == EntityWither.class) {
			EntityWither ee = (EntityWither) event.entity;
			// The wither is killed and its join cancelled only when func_85032_ar returns true;
			// otherwise it joins unchanged.
			if (ee.func_85032_ar()) {
				ee.func_70106_y();
				event.setCanceled(true);
			}
			return;
		}
		if (!(event.entity instanceof EntityLivingBase) || event.entity.field_70128_L == true || event.entity == null) {
			return;
		}
		EntityLivingBase mob = (EntityLivingBase) event.entity;
		mob.field_70771_an = 0;
		mob.field_70738_aO = 0;
		try {
			//=====解决双倍属性问题
			if (event.entity.getEntityData().func_150297_b("EventEnemyFair", 8))
				return;
			// Entities implementing IEntityData supply their own stats; an int "ExtraLV" tag is
			// added to their level, so LV 30 with ExtraLV 5 stores 35.
			if (event.entity instanceof IEntityData) {
				ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) event.entity);
				if (root == null) {
					return;
				}
				IEntityData data = (IEntityData)event.entity;
				if (data==null || root.ManaEntityData == null) {
					return;
				}
				int extraLV = 0;
				if(event.entity.getEntityData().func_150297_b("ExtraLV", 3)) {
					extraLV = event.entity.getEntityData().func_74762_e("ExtraLV");
				}
				root.ManaEntityData.setLV(data.getLV()+extraLV);
				root.ManaEntityData.setElement(data.getEntityElements());
				root.ManaEntityData.setDefense(data.getDefense());
				root.ManaEntityData.setFightingPower(data.getFightPower());
				root.ManaEntityData.setPenetrationDefense(data.getPenetrationDefense());
				root.ManaEntityData.send();
				event.entity.getEntityData().func_74778_a("EventEnemyFair", "EventEnemyFair");
				return;
			}
			//=====宠物不加
			if (event.entity instanceof EntityTameable) {
				return;
			}
			//=====怪物自然生成==========
			else if (event.entity instanceof IMob || event.entity instanceof EntityMob) {
				// Each addon hook that returns true has handled the mob itself, and the default
				// scaling below is skipped.
				if (MMM.isTwilightForest) {
					if (TwilightForestCore.TwilightForestBossData((EntityLivingBase) event.entity)) {
						return;
					}
				}
				if (MMM.isChocolateQuest && ChocolateQuestCore.ChocolateQuestMobData((EntityLivingBase) event.entity)) {
					return;
				}
				if (MMM.isAOA && AOA2Core.AOAMob((EntityLivingBase) event.entity)) {
					return;
				}
				if (MMM.isTechguns&&TechgunsCore.gunMob((EntityLivingBase) event.entity)) {
					return;
				}
				if(MMM.isAether&&AetherCore.AetherMob((EntityLivingBase)event.entity)) {
					return;
				}
				if(MMM.isfossil&&FARCore.FARMob((EntityLivingBase)event.entity)) {
					return;
				}
				if(MMM.isThaumcraft&&ThaumcraftMobs.ThaumcraftMobsBossData((EntityLivingBase)event.entity)) {
					return;
				}
				// Base levels by dimension are 0 → 1, -1 → 10, 1 → 25, then the configured
				// dimensions, and 10 for any other; a configured ID equal to 0, -1 or 1 is caught
				// by the earlier branch.
				if (event.entity.field_70170_p.field_73011_w.field_76574_g == 0) {
					setEntityWorldData((EntityLivingBase) event.entity, 1, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == -1) {
					setEntityWorldData((EntityLivingBase) event.entity, 10, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == 1) {
					setEntityWorldData((EntityLivingBase) event.entity, 25, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == M3Config.ThuliumRemainsID) {
					setEntityWorldData((EntityLivingBase) event.entity, 20, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == M3Config.WorldUndeadGraveID) {
					setEntityWorldData((EntityLivingBase) event.entity, 30, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == M3Config.WorldAncientID) {
					setEntityWorldData((EntityLivingBase) event.entity, 40, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == M3Config.WorldPyramidID) {
					setEntityWorldData((EntityLivingBase) event.entity, 70, 0);
					return;
				} else if (event.entity.field_70170_p.field_73011_w.field_76574_g == M3Config.WorldOldJungleID) {
					setEntityWorldData((EntityLivingBase) event.entity, 80, 0);
					return;
				} 
				else {
					setEntityWorldData((EntityLivingBase) event.entity, 10, 0);
					return;
				}
			} else if (Loader.isModLoaded("millenaire") && MillenaireCore.setMillVillager((EntityLivingBase) event.entity)) {
				return;
			} else if (event.entity instanceof IAnimals && !(event.entity instanceof IMob)) {
				setAnimalElements((EntityLivingBase) event.entity);
				return;
			}
		} catch (Exception e) {
			// Any exception is only logged, and the entity still joins the world.
			e.printStackTrace();
			MMM.Logg("EntityJoinWorldEvent has error!");
		}
	}

	/**
	 * Works out level, elite status, penetration defense and extra health, applies a single
	 * max-health modifier, then writes the results to the entity's mod data and sends them.
	 */
	public void setEntityWorldData(EntityLivingBase target, int world_mob_base_LV, int PenetrationDefense) {
		int extraHP = 0;
		float attack = 0;
		// elite starts in [0, EliteMobProbability) and is later compared with nextInt(100), so it
		// acts as a percent chance; for example a roll of 3 plus difficulty ordinal 2 gives 5%.
		int elite = 0 + target.field_70170_p.field_73012_v.nextInt(M3Config.EliteMobProbability);
		int LV = MobData.getModLV(target, world_mob_base_LV);
		if (M3Config.RandomMobLV > 0 && !MMM.isEntityBoss(target)) {
			LV += target.field_70170_p.field_73012_v.nextInt(M3Config.RandomMobLV);
		}
		GameDifficult diff = GameDifficult.getWorldDifficult();
		ManaMetalModRoot root = MMM.getEntityNBT(target);
		if (root == null) {
			MMM.warning("can't set entity world data");
			return;
		}
		final Multimap<String, AttributeModifier> attributes = HashMultimap.create();
		attributes.clear();
		// Boss-display entities can never become elite.
		if (target instanceof IBossDisplayData) {
			elite = 0;
			if (diff != GameDifficult.Normal)
				attack *= diff.getAttackBuff();
		} else if (diff != GameDifficult.Normal) {
			elite += diff.ordinal();
			attack *= diff.getAttackBuff();
		}
		// Above difficulty ordinal 5 it adds DifficultyPenetrationDefense × ordinal, so ordinal 6
		// with a config of 2 adds 12.
		if (diff.ordinal() > 5) {
			PenetrationDefense += M3Config.DifficultyPenetrationDefense * GameDifficult.getWorldDifficult().ordinal();
		}
		if (M3Config.EliteMob && target.field_70170_p.field_73012_v.nextInt(100) < elite
				&& MobData.canElite(target, root, target.field_70170_p)) {
			if (target instanceof EntityLiving) {
				// For max health 20 and EliteMobHP 2 this gives 20 × 2 = 40, then 40 × 2 = 80
				// extra health; the compound assignment truncates the result to int.
				extraHP += target.func_110138_aP() * 2;
				attack *= M3Config.EliteMobAttack;
				extraHP *= M3Config.EliteMobHP;
				EntityLiving entityliving = (EntityLiving)target;
				entityliving.func_94058_c(MMM.getTranslateText("MMM.entity.elite")
						+ target.func_70005_c_());
			}
		}
		// Penetration defense is cleared before SetMainWorldData runs and set to its final value
		// only after the level is stored.
		root.ManaEntityData.setPenetrationDefense(0);

		root.ManaEntityData.attack_damage += attack;
		extraHP += MobData.SetMainWorldData(target, root, target.field_70170_p);
		if (M3Config.RandomMobHP && !IEntityTag.hasTagEntity(EntityTag.NoExtraHP, target)) {
			// A single additive max-health modifier of LV + extraHP is applied, for example 12 +
			// 80 = 92, and the entity is then healed to its new maximum.
			fillModifiers(attributes,LV , extraHP);
			target.func_110140_aT().func_111147_b(attributes);
			target.func_70606_j(target.func_110138_aP());
			// The three dead-biome levels are added after the health modifier, so they change only
			// the stored level, and only on this RandomMobHP path.
			if (MMM.isTargetBiome((int) target.field_70165_t, (int) target.field_70161_v, target.field_70170_p, BiomeHelp.BiomeDeads)) {
				LV += 3;
			}
		}
		root.ManaEntityData.setLV(LV);
		root.ManaEntityData.setPenetrationDefense(PenetrationDefense);
		target.getEntityData().func_74778_a("EventEnemyFair", "EventEnemyFair");
		MobData.SetEntityElement(target, root, target.field_70170_p);
		root.ManaEntityData.send();
	}

	/**
	 * Sets the configured animal level, Wind for chickens and bats, Grass for mooshrooms and pigs,
	 * and Water for water mobs; other animals keep their current element.
	 */
	public void setAnimalElements(EntityLivingBase target) {
		ManaMetalModRoot root = MMM.getEntityNBT(target);
		target.getEntityData().func_74778_a("EventEnemyFair", "EventEnemyFair");
		root.ManaEntityData.setLV(M3Config.AnimalLV);
		if (target instanceof EntityChicken || target instanceof EntityBat) {
			root.ManaEntityData.setElement(ManaElements.Wind);
		} else
		if (target instanceof EntityMooshroom || target instanceof EntityPig) {
			root.ManaEntityData.setElement(ManaElements.Grass);
		} else if (target instanceof EntityWaterMob) {
			root.ManaEntityData.setElement(ManaElements.Water);
		}
		
		root.ManaEntityData.send();
	}

	/**
	 * Both ints are summed into one flat addition (operation 0) to max health, and a random UUID
	 * makes each call add a new modifier.
	 */
	void fillModifiers(Multimap<String, AttributeModifier> attributes,int Max,int Min) {
		attributes.put(SharedMonsterAttributes.field_111267_a.func_111108_a(),
				new AttributeModifier(UUID.randomUUID(), "EventEnemyFair", (double) Max+Min, 0));
	}
	void fillModifiersAttack(Multimap<String, AttributeModifier> attributes,int attack) {
		attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(UUID.randomUUID(), "EventEnemyFair", (double) attack, 0));
	}

	/**
	 * Adds a flat 0.6 to movement speed.
	 */
	void fillModifiersSpeed(Multimap<String, AttributeModifier> attributes) {
		attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
				new AttributeModifier(UUID.randomUUID(), "EventEnemyFair", 0.6, 0));
	}

	/**
	 * Returns true only for an EntityDamageSourceElement whose source entity is a player; other
	 * damage source types give false even when a player causes them.
	 */
	public boolean isAttackFrmoPlayer(DamageSource soure) {
		if (soure instanceof EntityDamageSourceElement) {
			EntityDamageSourceElement eds = (EntityDamageSourceElement) soure;
			if (eds.func_76346_g() != null) {
				return eds.func_76346_g() instanceof EntityPlayer;
			}
		}
		return false;
	}

	/**
	 * Returns the owner when the killer is a tamed entity whose owner is a player and
	 * MMM.isEntityInDistanceDimension passes with range 48; otherwise it returns null.
	 */
	public EntityPlayer isKiller_PlayerPets(LivingDropsEvent event) {
		if (event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityTameable) {
			EntityTameable pet = (EntityTameable) event.source.func_76346_g();
			if (pet.func_70902_q() != null && pet.func_70902_q() instanceof EntityPlayer &&
					MMM.isEntityInDistanceDimension(pet, pet.func_70902_q(), 48)) {
				return (EntityPlayer) pet.func_70902_q();
			}
		}
		return null;
	}

	public void addBossCoin(EntityPlayer player, int coin,EntityLivingBase boss) {
		if (!player.field_70170_p.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			ManaMetalModRoot rootboss = MMM.getEntityNBT(boss);
			if (root != null) {
				// The coin is scaled by the player's Insight and truncated, then halved when the
				// player's level is more than 10 above the boss's; for example 10 × 1.5 = 15, and
				// a boss at LV 20 with a player at 31 gives 7.
				int final_coin = (int) (coin * root.carrer.Insight);
				if (rootboss.ManaEntityData.getLV()+10 < root.carrer.getLv()) {
					final_coin = (int)(final_coin * 0.5F);
				}
				// Only a positive amount is credited and announced.
				if(final_coin>0) {
					root.money.addMoneySpecial(final_coin, ItemCoinSpecial.CoinTypes.Boss);
					MMM.addMessage(player, "MMM.info.addbosscoin", final_coin);
				}
			}
		}
	}

	@SubscribeEvent
	public void MobDropItem(LivingDropsEvent event) {
		if (event.entityLiving.field_70170_p.field_72995_K)
			return;
		if (event.entityLiving instanceof EntityLivingBase) {
			// The boolean marker (type 1) is set before the Kill-source and NPC checks, so any
			// later drop event for the same entity is ignored even if this one dropped nothing.
			if(event.entity.getEntityData().func_150297_b("LivingDropsEventM3", 1))
				return;
			event.entity.getEntityData().func_74757_a("LivingDropsEventM3", true);
			if(event.source == AttackType.Kill)
				return;
			if(MMM.isCustomnpcs&&CustomNPCData.isNPC(event.entityLiving))
				return;
			if(MMM.isChocolateQuest)
				ChocolateQuestCore.dropBossItems(event.entityLiving);
			
			// Meat drops for every killer that gets this far; the loot calls below only run when a
			// player made the kill.
			LootM3.dropMeat(event);
			
			if (event.source.func_76346_g()!=null && event.source.func_76346_g() instanceof EntityPlayer) {
				EntityPlayer player =(EntityPlayer) event.source.func_76346_g();
				ManaMetalModRoot rootPlayer = MMM.getEntityNBT(player);
				ManaMetalModRoot rootTarget = MMM.getEntityNBT((EntityLivingBase) event.entityLiving);
				if (rootPlayer==null || rootTarget == null)
					return;
				
				EnchantmentsKeyEffect key = (event.entityLiving instanceof IDungeonBoss)?
						((IDungeonBoss)event.entityLiving).getKeyEffect():null;
				
				// The drop rate is the larger of the player's rate and the target's own drop
				// value.
				int treasure = (rootPlayer.carrer.getDropRate() > rootTarget.ManaEntityData.drop) ? rootPlayer.carrer.getDropRate()
						: rootTarget.ManaEntityData.drop;
				
				LootM3.lootCommonItem(event,rootPlayer,treasure,player.field_70170_p.field_73012_v);
				LootM3.lootBoss(event,rootPlayer,rootTarget,treasure,player.field_70170_p.field_73012_v,player,key);
				LootM3.lootMobItem(event,rootPlayer,rootTarget,treasure, player.field_70170_p.field_73012_v);
				LootM3.lootBooty(event, rootPlayer, rootTarget, treasure,player.field_70170_p.field_73012_v);
				LootM3.lootStatues(event.entityLiving, treasure, player.field_70170_p.field_73012_v,false);	
				LootM3.lootStrengtheningStone(event,rootPlayer,rootTarget,treasure,player.field_70170_p.field_73012_v,rootPlayer.carrer.Insight,player);
			}
		}
	}

	/**
	 * Drops one statue of the given meta with a 1-in-give chance, so give 50 means 2%; give must
	 * be positive for nextInt.
	 */
	public void entityDropMobStatue(EntityLivingBase entity, int give, int meta) {
		Random random = entity.func_70681_au();
		if (random.nextInt(give) == 0) {
			entity.func_70099_a(new ItemStack(FurnitureCore.BlockMobStatues, 1, meta),
					0.0F);
		}
	}
}
