package project.studio.manametalmod.network;

import java.util.Random;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.magic.ManaElements;

/**
 * An effect the server asks the clients near it to show: a type, a position (x, y, z) and a
 * second triple that is, by type, a second position (beams and bolts) or data (an element id,
 * a colour). The client's handler shows it in its world through FXHelp.
 * Types: 1 light bolt to the block/point (x2, y2, z2); 2 burst of the element x2 (ManaElements
 * id); 3 explosion; 4 heal; 5 bolt from the sky in the colour (x2, y2, z2) = (r, g, b) 0..255;
 * 6 flight energy beam to the player's block (x2, y2, z2); 9 screen-wide effect (no position);
 * 10 star blast; 13 summon heal; 16 light hit; 18 magic object (charm) released; 21 fire hit;
 * 22 thunder hit; 23 ice ray to the block (x2, y2, z2); 26 disease hit; 30 freeze blast;
 * 31 blast of the element x2; 32 magic blast; 33 curse hit; 34 fire laser to (x2, y2, z2);
 * 35 magic beam to (x2, y2, z2); 41 dark beam to (x2, y2, z2); 42 fire rune; 44 time area
 * pulse; 49 new dark cycle stage (x = stage ordinal); 51 and 55 lightning to (x2, y2, z2);
 * 56 life drained towards (x2, y2, z2); 60 teleport.
 */
public class MessageFX implements IMessage, IMessageHandler<MessageFX, IMessage>
{
	/**
	 * A type missing from show's switch shows nothing.
	 */
	public int type;
	public double x;
	public double y;
	public double z;
	public double x2;
	public double y2;
	public double z2;

	public MessageFX()
	{
	}

	/** An effect at a position with whole-number data (element id, colour, block position). */
	public MessageFX(int type, double x, double y, double z, int data1, int data2, int data3)
	{
		// ints widen to doubles exactly, and show casts them back with (int).
		this(type, x, y, z, (double) data1, (double) data2, (double) data3);
	}

	/** An effect between two positions. */
	public MessageFX(int type, double x, double y, double z, double x2, double y2, double z2)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
	}

	@Override
	public IMessage onMessage(MessageFX message, MessageContext ctx)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71441_e != null)
			show(mc.field_71441_e, message);
		return null;
	}

	/** Shows the effect in the world. Types 9 and 49 have nothing to show in a world. */
	public static void show(World world, MessageFX m)
	{
		double x = m.x, y = m.y, z = m.z;
		switch (m.type)
		{
		case 1:
			// x2, y2, z2 are a block position here; +0.5 aims at the block's centre.
			arc(world, x, y, z, m.x2 + 0.5D, m.y2 + 0.5D, m.z2 + 0.5D, ManaElements.Light);
			break;
		case 2:
			// x2 carries the element id and is cast back to int.
			burst(world, particleOf(ManaElements.getElementsFromID((int) m.x2)), x, y, z, 20, 0.2D);
			break;
		case 3:
			FXHelp.spawnParticle(world, Particle.hugeexplosion, x, y, z);
			burst(world, Particle.largesmoke, x, y, z, 10, 0.1D);
			break;
		case 4:
			heal(world, x, y, z);
			break;
		case 5:
			// The bolt starts 32 blocks above; each colour value over 255 gives 0 to 1, e.g. (255,
			// 128, 0) is (1.0, about 0.502, 0.0).
			FXHelp.arcLightning(world, x, y + 32.0D, z, x, y, z, (float) m.x2 / 255.0F, (float) m.y2 / 255.0F, (float) m.z2 / 255.0F, 1.0F);
			break;
		case 6:
			// Only x and z are centred; y2 stays at the block's bottom.
			line(world, Particle.magic, x, y, z, m.x2 + 0.5D, m.y2, m.z2 + 0.5D, 0.0D);
			break;
		case 10:
			burst(world, Particle.fireworksSpark, x, y, z, 20, 0.25D);
			burst(world, Particle.shining, x, y, z, 10, 0.1D);
			break;
		case 13:
			heal(world, x, y + 1.0D, z);
			burst(world, Particle.light, x, y + 1.0D, z, 8, 0.05D);
			break;
		case 16:
			burst(world, Particle.light, x, y, z, 16, 0.15D);
			break;
		case 18:
			burst(world, Particle.magic, x, y, z, 12, 0.1D);
			burst(world, Particle.smoke, x, y, z, 6, 0.05D);
			break;
		case 21:
			burst(world, Particle.fire, x, y, z, 16, 0.15D);
			burst(world, Particle.flame, x, y, z, 8, 0.05D);
			break;
		case 22:
			burst(world, Particle.thunder, x, y, z, 16, 0.15D);
			arc(world, x, y + 1.5D, z, x, y, z, ManaElements.Thunder);
			break;
		case 23:
			line(world, Particle.ice, x, y, z, m.x2 + 0.5D, m.y2 + 0.5D, m.z2 + 0.5D, 0.0D);
			break;
		case 26:
			burst(world, Particle.poison, x, y, z, 12, 0.1D);
			break;
		case 30:
			burst(world, Particle.ice, x, y, z, 30, 0.3D);
			break;
		case 31:
			// Ring colour and particle both come from the element with id x2.
			ring(world, ManaElements.getElementsFromID((int) m.x2), particleOf(ManaElements.getElementsFromID((int) m.x2)), x, y, z);
			break;
		case 32:
			ring(world, ManaElements.Magic, Particle.magic, x, y, z);
			burst(world, Particle.shining, x, y, z, 10, 0.1D);
			break;
		case 33:
			burst(world, Particle.dark, x, y, z, 16, 0.15D);
			break;
		case 34:
			// Types 34, 35 and 41 use x2, y2, z2 as an exact point, without +0.5.
			line(world, Particle.fire, x, y, z, m.x2, m.y2, m.z2, 0.0D);
			break;
		case 35:
			line(world, Particle.magic, x, y, z, m.x2, m.y2, m.z2, 0.0D);
			break;
		case 41:
			line(world, Particle.dark, x, y, z, m.x2, m.y2, m.z2, 0.0D);
			break;
		case 42:
			FXHelp.spawnParticleCircle(world, Particle.fire, x, y, z, 1.5F, 16, 1.0F, 0.5F, 0.1F, 1.0F, true, 0.05F);
			break;
		case 44:
			FXHelp.spawnParticleCircle(world, Particle.shining, x, y, z, 3.0F, 24, 1.0F, 1.0F, 1.0F, 1.0F, false, 0.2F);
			break;
		case 51:
		case 55:
			// 51 and 55 show the same bolt.
			arc(world, x, y, z, m.x2, m.y2, m.z2, ManaElements.Thunder);
			break;
		case 56:
			line(world, Particle.red_bubble, x, y, z, m.x2, m.y2, m.z2, 0.2D);
			break;
		case 60:
			burst(world, Particle.portal, x, y, z, 32, 0.5D);
			break;
		// Types 9 and 49 and any unknown type end here.
		default:
			break;
		}
	}

	/** The particle that shows an element. */
	private static Particle particleOf(ManaElements element)
	{
		// Magic and any element not listed show the magic particle.
		switch (element)
		{
		case Dark:
			return Particle.dark;
		case Earthm:
			return Particle.rock;
		case Fire:
			return Particle.fire;
		case Ice:
			return Particle.ice;
		case Light:
			return Particle.light;
		case Thunder:
			return Particle.thunder;
		case Water:
			return Particle.BubbleM3;
		case Wind:
			return Particle.Tornado;
		case Grass:
			return Particle.leaves;
		case Magic:
		default:
			return Particle.magic;
		}
	}

	/** count particles at the position flying off in random directions at up to speed. */
	private static void burst(World world, Particle particle, double x, double y, double z, int count, double speed)
	{
		Random rand = world.field_73012_v;
		for (int s = 0; s < count; s++)
		{
			FXHelp.spawnParticle(world, particle, x, y, z, (rand.nextDouble() - 0.5D) * 2.0D * speed, (rand.nextDouble() - 0.5D) * 2.0D * speed,
					(rand.nextDouble() - 0.5D) * 2.0D * speed, 1.0F);
		}
	}

	/** Particles every quarter block from one point to the other, moving towards it at speed. */
	private static void line(World world, Particle particle, double x, double y, double z, double tx, double ty, double tz, double speed)
	{
		double dx = tx - x, dy = ty - y, dz = tz - z;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// For the same two points a single particle is shown, which also avoids dividing by zero
		// below.
		if (length <= 0.0D)
		{
			FXHelp.spawnParticle(world, particle, x, y, z);
			return;
		}
		// Four particles per block including both ends; e.g. length 2.1 gives ceil(8.4) = 9 steps,
		// 10 particles.
		int steps = (int) Math.ceil(length * 4.0D);
		// The velocity points along the line with length speed; a speed of 0 leaves the particles
		// still.
		double mx = dx / length * speed, my = dy / length * speed, mz = dz / length * speed;
		for (int s = 0; s <= steps; s++)
		{
			double t = (double) s / steps;
			FXHelp.spawnParticle(world, particle, x + dx * t, y + dy * t, z + dz * t, mx, my, mz, 1.0F);
		}
	}

	/** A bolt between the points in the element's colour. */
	private static void arc(World world, double x, double y, double z, double tx, double ty, double tz, ManaElements element)
	{
		int color = element.getColor();
		// The colour is packed as 0xRRGGBB, e.g. 0xFF8000 gives 1.0, about 0.502 and 0.0.
		FXHelp.arcLightning(world, x, y, z, tx, ty, tz, (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
	}

	/** A ring of the element's particles spreading out from the position. */
	private static void ring(World world, ManaElements element, Particle particle, double x, double y, double z)
	{
		int color = element.getColor();
		FXHelp.spawnParticleCircle(world, particle, x, y, z, 1.0F, 24, (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F,
				false, 0.3F);
	}

	/** Hearts around the position. */
	private static void heal(World world, double x, double y, double z)
	{
		Random rand = world.field_73012_v;
		for (int s = 0; s < 6; s++)
		{
			// Spread up to 0.5 either way in x and z, and up to 0.5 upward in y.
			FXHelp.spawnParticle(world, Particle.heart, x + rand.nextDouble() - 0.5D, y + rand.nextDouble() * 0.5D, z + rand.nextDouble() - 0.5D);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// One int and six doubles, 52 bytes, in the order toBytes writes them.
		this.type = buf.readInt();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.x2 = buf.readDouble();
		this.y2 = buf.readDouble();
		this.z2 = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		buf.writeDouble(this.x2);
		buf.writeDouble(this.y2);
		buf.writeDouble(this.z2);
	}
}
