package project.studio.manametalmod.network;

import java.util.Random;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.fx.ExplodeType;

/**
 * An explosion effect the server asks the clients near it to show: a position, the look (fire or
 * magic), the size and how many particles fly out. The client's handler shows it in its world
 * through FXHelp.
 */
public class MessageExplodeFX implements IMessage, IMessageHandler<MessageExplodeFX, IMessage>
{
	public double x;
	public double y;
	public double z;
	public ExplodeType type = ExplodeType.flame1;
	public ExplodeSize size = ExplodeSize.Small;
	/** Particles flying out of the blast. */
	public int count;

	public MessageExplodeFX()
	{
	}

	public MessageExplodeFX(double x, double y, double z, ExplodeType type, ExplodeSize size, int count)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		// A null type or size falls back to flame1 or Small, so toBytes can always take the
		// ordinal.
		this.type = type == null ? ExplodeType.flame1 : type;
		this.size = size == null ? ExplodeSize.Small : size;
		this.count = count;
	}

	@Override
	public IMessage onMessage(MessageExplodeFX message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71441_e != null)
			show(mc.field_71441_e, message);
		return null;
	}

	/** The blast flash for the size, then count particles of the look flying out, faster for bigger blasts. */
	public static void show(World world, MessageExplodeFX m)
	{
		double speed;
		// Bigger blasts throw particles faster: Small 0.15, Middle 0.3, Big 0.5; any size that is
		// not Big or Middle gets the small flash.
		switch (m.size)
		{
		case Big:
			FXHelp.spawnParticle(world, Particle.hugeexplosion, m.x, m.y, m.z);
			speed = 0.5D;
			break;
		case Middle:
			FXHelp.spawnParticle(world, Particle.largeexplode, m.x, m.y, m.z);
			speed = 0.3D;
			break;
		default:
			FXHelp.spawnParticle(world, Particle.explode, m.x, m.y, m.z);
			speed = 0.15D;
			break;
		}
		Particle main;
		Particle extra;
		switch (m.type)
		{
		case flame2:
			main = Particle.fire;
			extra = Particle.largesmoke;
			break;
		case flame3:
			main = Particle.manaFire;
			extra = Particle.lava;
			break;
		case magic1:
			main = Particle.magic;
			extra = Particle.shining;
			break;
		case magic2:
			main = Particle.magic_shining;
			extra = Particle.magic;
			break;
		case flame1:
		default:
			main = Particle.flame;
			extra = Particle.smoke;
			break;
		}
		Random rand = world.field_73012_v;
		// A count of 0 or less shows only the flash.
		for (int s = 0; s < m.count; s++)
		{
			// Every fourth particle is the second kind (smoke, sparks).
			Particle particle = s % 4 == 3 ? extra : main;
			// Each velocity part lies in [-speed, speed), e.g. -0.5 to 0.5 for Big.
			FXHelp.spawnParticle(world, particle, m.x, m.y, m.z, (rand.nextDouble() - 0.5D) * 2.0D * speed, (rand.nextDouble() - 0.5D) * 2.0D * speed,
					(rand.nextDouble() - 0.5D) * 2.0D * speed, 1.0F);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		int t = buf.readInt();
		int s = buf.readInt();
		ExplodeType[] types = ExplodeType.values();
		ExplodeSize[] sizes = ExplodeSize.values();
		// An ordinal outside the enum falls back to the default instead of throwing.
		this.type = t >= 0 && t < types.length ? types[t] : ExplodeType.flame1;
		this.size = s >= 0 && s < sizes.length ? sizes[s] : ExplodeSize.Small;
		this.count = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		// Ordinals as ints, so both sides need the same enum order.
		buf.writeInt(this.type.ordinal());
		buf.writeInt(this.size.ordinal());
		buf.writeInt(this.count);
	}
}
