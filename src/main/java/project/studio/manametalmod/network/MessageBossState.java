package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.mob.EntityCeilingTurret;
import project.studio.manametalmod.mob.EntityCeilingTurretGreen;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;

/**
 * A state change of a boss (or turret, summon) that the server tells the clients near it, sent by
 * MMM.sendBossMessage: the entity's id, a type (a stage number, a target's entity id, -1 for
 * "dropped"...) and two more numbers. The client's handler hands it to the receiver registered
 * for the entity's class, which updates the client's copy of the entity.
 */
public class MessageBossState implements IMessage, IMessageHandler<MessageBossState, IMessage>
{
	public int entityID;
	public int type;
	public int data1;
	public int data2;

	/** What an entity class does with its messages on the client. */
	public interface Receiver
	{
		void receive(Entity entity, int type, int data1, int data2);
	}

	/**
	 * Keyed by exact class; getReceiver walks up from the entity's class, so a subclass's own
	 * entry wins over its parent's, whatever the order of registration.
	 */
	private static final Map<Class<?>, Receiver> receivers = new HashMap<Class<?>, Receiver>();

	/** Sets what the client does with the messages of entities of that class (and its subclasses without their own). */
	public static void register(Class<? extends Entity> type, Receiver receiver)
	{
		// Registering the same class again replaces its receiver.
		receivers.put(type, receiver);
	}

	/** The receiver of the class or of its nearest superclass that has one; null if none. */
	public static Receiver getReceiver(Class<?> type)
	{
		// Stops after Object, whose superclass is null, so a class with no registered ancestor
		// gives null.
		for (Class<?> c = type; c != null; c = c.getSuperclass())
		{
			Receiver receiver = receivers.get(c);
			if (receiver != null)
				return receiver;
		}
		return null;
	}

	/**
	 * The client side of every sender of MMM.sendBossMessage. The Lapuda bosses send 1 to 6 when
	 * they enter that stage, -1 when their rune-stone counter (summonTower) starts over and -5 when
	 * the power phase ends (closeInv); the turrets send the id of the mob they lock onto or -1 when
	 * they drop it; the snow wolf sends 1 when its big skill starts and 0 when it ends.
	 */
	public static void registerReceivers()
	{
		registerBoss(BossMasadabah.class, (boss, stage) -> boss.stage = stage, boss -> boss.summonTower = 0, boss -> boss.isPowered = false);
		// BossMirror sends only -5, from closeInv.
		registerBoss(BossMirror.class, null, null, boss -> boss.isMirrorSkills = false);
		// The hard one never sends -1.
		registerBoss(BossMasadabahHard.class, (boss, stage) -> boss.stage = stage, null, boss -> boss.isPowered = false);
		registerBoss(BossPhoenix.class, (boss, stage) -> boss.stage = stage, boss -> boss.summonTower = 0, boss -> boss.isPowered = false);
		registerBoss(BossStartDragon.class, (boss, stage) -> boss.stage = stage, boss -> boss.summonTower = 0, boss -> boss.isPowered = false);
		registerBoss(BossTime.class, (boss, stage) -> boss.stage = stage, boss -> boss.summonTower = 0, boss -> boss.isPowered = false);
		// Astrid sends only its stage.
		registerBoss(BossAstrid.class, (boss, stage) -> boss.stage = stage, null, null);
		// The turrets' client copies keep the mob they locked onto (the green one's renderer draws a laser to it).
		register(EntityCeilingTurret.class, (entity, type, data1, data2) ->
		{
			((EntityCeilingTurret) entity).target = findLiving(entity.field_70170_p, type);
		});
		register(EntityCeilingTurretGreen.class, (entity, type, data1, data2) ->
		{
			((EntityCeilingTurretGreen) entity).target = findLiving(entity.field_70170_p, type);
		});
		// The renderer and the wolf's attacks read isBigSkill.
		register(EntityWolfSnowSummon.class, (entity, type, data1, data2) ->
		{
			((EntityWolfSnowSummon) entity).isBigSkill = type == 1;
		});
		// The pagan puppet boss sends 1 when it moves from stage 1 to stage 2.
		register(project.studio.manametalmod.pagan.MobPaganPuppetBoss.class, (entity, type, data1, data2) ->
		{
			// Any other type is ignored, and nothing here sets the stage back to 1.
			if (type == 1)
				((project.studio.manametalmod.pagan.MobPaganPuppetBoss) entity).stage = 2;
		});
	}

	/**
	 * Registers the receiver of a Lapuda boss: a type above 0 is handed to setStage, -1 to
	 * restartTowers and -5 to endPower; a null part means the boss does nothing with that type.
	 */
	private static <T extends Entity> void registerBoss(Class<T> bossClass, ObjIntConsumer<T> setStage, Consumer<T> restartTowers, Consumer<T> endPower)
	{
		register(bossClass, (entity, type, data1, data2) ->
		{
			// The receiver was found by walking up from the entity's class, so when reached
			// through apply the entity is always a bossClass and the cast holds.
			T boss = bossClass.cast(entity);
			// Type 0, -2 to -4 and anything below -5 fall through every branch and do nothing.
			if (type > 0)
			{
				if (setStage != null)
					setStage.accept(boss, type);
			}
			else if (type == -1)
			{
				if (restartTowers != null)
					restartTowers.accept(boss);
			}
			else if (type == -5)
			{
				if (endPower != null)
					endPower.accept(boss);
			}
		});
	}

	/** The living entity with that id in the world; null for -1 or an id the world does not know. */
	private static EntityLivingBase findLiving(World world, int id)
	{
		// Any negative id, such as -1 for a dropped target, clears the target without a lookup.
		if (id < 0)
			return null;
		Entity entity = world.func_73045_a(id);
		return entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
	}

	public MessageBossState()
	{
	}

	public MessageBossState(int entityID, int type, int data1, int data2)
	{
		this.entityID = entityID;
		this.type = type;
		this.data1 = data1;
		this.data2 = data2;
	}

	@Override
	public IMessage onMessage(MessageBossState message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// With no client world loaded the message is dropped.
		if (mc != null && mc.field_71441_e != null)
			apply(mc.field_71441_e, message);
		return null;
	}

	/**
	 * Finds the entity in the client's world and hands the message to its class's receiver; an
	 * entity the client does not know, or one without a receiver, is skipped.
	 */
	public static void apply(World world, MessageBossState m)
	{
		Entity entity = world.func_73045_a(m.entityID);
		// An id the client world does not return, such as an entity out of range or already
		// removed, ends here.
		if (entity == null)
			return;
		Receiver receiver = getReceiver(entity.getClass());
		if (receiver != null)
			receiver.receive(entity, m.type, m.data1, m.data2);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Four ints, 16 bytes, in the order toBytes writes them.
		this.entityID = buf.readInt();
		this.type = buf.readInt();
		this.data1 = buf.readInt();
		this.data2 = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// The order must match fromBytes.
		buf.writeInt(this.entityID);
		buf.writeInt(this.type);
		buf.writeInt(this.data1);
		buf.writeInt(this.data2);
	}
}
