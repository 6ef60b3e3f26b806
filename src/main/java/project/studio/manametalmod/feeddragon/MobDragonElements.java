package project.studio.manametalmod.feeddragon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;

/**
 * A fed dragon of an element (RennderPetDragon draws it by its element, or a special look). It
 * follows its owner, sits on order, fights what its owner fights and never breeds. Its element,
 * looks and whether it is tamed are saved and sent to clients with the spawn data. A tamed dragon
 * chatters now and then: hasSpeech counts the ticks its speech bubble still shows.
 */
public class MobDragonElements extends EntityTameable implements IEntityAdditionalSpawnData
{
	/** Chance (1 in this, per tick) that a tamed dragon starts to chatter; chosen. */
	public static final int SPEECH_CHANCE = 600;
	/** Ticks one chatter shows; chosen. */
	public static final int SPEECH_TIME = 100;

	public ManaElements Elements;
	/** Drawn with the element's special (advanced) model and texture. */
	public boolean hasSpecialModel = false;
	/** A shadow dragon: the boss texture and the boss model. */
	public boolean isShadow = false;
	/** A special skin, 1 to 6; 0 for none. */
	public int spaceTexture = 0;
	public int hasSpeech = 0;

	public MobDragonElements(World world)
	{
		// The element rolled next is overwritten on load by the saved one and on clients by spawn
		// data.
		super(world);
		// A new dragon's element is random (chosen: no caller gives one).
		this.Elements = ManaElements.values()[world.field_73012_v.nextInt(ManaElements.values().length)];
		this.func_70105_a(0.9F, 1.2F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		// The sit task at priority 2 comes before attack and follow, so a sitting dragon neither
		// chases nor follows.
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, 1.0D, true));
		// It starts following when the owner is more than 10 blocks away and stops within 2.
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Targets first whoever hurt the owner, then whatever the owner hurt.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
	}

	/** Health 20, speed 0.3 and a bite of 4: a tamed wolf's, chosen. */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Attack damage is not a default attribute here, so it is registered before its base is
		// set.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	/** The shadow dragon takes the boss model (RennderPetDragon switches to it with this or hasSpecialModel). */
	public boolean getSpecialModel()
	{
		return this.isShadow;
	}

	@Override
	public boolean func_70650_aV()
	{
		// True makes the task lists above run.
		return true;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// This counts down while showing, and a new chatter starts only at 0. It runs on each side
		// with its own random, and hasSpeech is neither saved nor sent.
		if (this.hasSpeech > 0)
		{
			this.hasSpeech--;
		}
		else if (this.func_70909_n() && this.field_70146_Z.nextInt(SPEECH_CHANCE) == 0)
		{
			this.hasSpeech = SPEECH_TIME;
		}
	}

	/** Dragons never breed. */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return null;
	}

	/** An unknown saved ordinal falls back to the first element. */
	private static ManaElements elementOf(int ordinal)
	{
		ManaElements[] all = ManaElements.values();
		return ordinal >= 0 && ordinal < all.length ? all[ordinal] : all[0];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Saved by ordinal, so reordering ManaElements changes the element of saved dragons.
		nbt.func_74768_a("Elements", this.Elements.ordinal());
		nbt.func_74757_a("hasSpecialModel", this.hasSpecialModel);
		nbt.func_74757_a("isShadow", this.isShadow);
		nbt.func_74768_a("spaceTexture", this.spaceTexture);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Missing tags read as element 0, no special model, not shadow and skin 0.
		this.Elements = elementOf(NBTHelp.getIntSafe("Elements", nbt, 0));
		this.hasSpecialModel = NBTHelp.getBooleanSafe("hasSpecialModel", nbt, false);
		this.isShadow = NBTHelp.getBooleanSafe("isShadow", nbt, false);
		this.spaceTexture = NBTHelp.getIntSafe("spaceTexture", nbt, 0);
	}

	/** Same order as readSpawnData: element, special model, shadow, skin, tamed. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.Elements.ordinal());
		buffer.writeBoolean(this.hasSpecialModel);
		buffer.writeBoolean(this.isShadow);
		buffer.writeInt(this.spaceTexture);
		buffer.writeBoolean(this.func_70909_n());
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		// This goes through elementOf, so a bad ordinal from the buffer still gives an element.
		this.Elements = elementOf(data.readInt());
		this.hasSpecialModel = data.readBoolean();
		this.isShadow = data.readBoolean();
		this.spaceTexture = data.readInt();
		this.func_70903_f(data.readBoolean());
	}
}
