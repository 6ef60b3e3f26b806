package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * The mod's data on a living entity, attached when the entity is built (MMM.getEntityNBT finds
 * it). Each part is created only for the kind of entity its AddChildCondition names, so a part
 * is null on entities that do not get it. Parts are saved with the entity, each under its class
 * name, and ticked with it.
 */
public class ManaMetalModRoot implements IExtendedEntityProperties
{
	/**
	 * The key the whole tree is saved under. Renaming it leaves existing saves unread.
	 */
	public static final String NAME = "ManaMetalModRoot";
	public final EntityLivingBase entity;
	private final List<EntityNBTBaseM3> parts = new ArrayList<EntityNBTBaseM3>();
	// The parts.
	public final ManaEntityData ManaEntityData;
	public final NbtCareer carrer;
	public final NbtBaubles item;
	public final NbtDefense defe;
	public final NbtCrit crit;
	public final NbtAvoid avoid;
	public final NbtWarehouse warehouse;
	public final NbtMoney money;
	public final NbtBingo bingo;
	public final NbtMagic mana;
	public final NbtProduce produce;
	public final NbtSpecialization specialization;

	public ManaMetalModRoot(EntityLivingBase entity)
	{
		// entity must be set before any part is added, because add tests parts against it and
		// NbtCareer's constructor reads it.
		this.entity = entity;
		// Each part is created here, in the order they are saved.
		this.ManaEntityData = this.add(new ManaEntityData());
		// Each part is built before add checks its condition, so its constructor runs on every
		// living entity, even where the part is then dropped.
		this.carrer = this.add(new NbtCareer(this));
		this.specialization = this.add(new NbtSpecialization());
		this.produce = this.add(new NbtProduce());
		this.bingo = this.add(new NbtBingo());
		this.warehouse = this.add(new NbtWarehouse(this));
		this.mana = this.add(new NbtMagic());
		this.money = this.add(new NbtMoney());
		this.defe = this.add(new NbtDefense());
		this.crit = this.add(new NbtCrit());
		this.avoid = this.add(new NbtAvoid());
		this.item = this.add(new NbtBaubles(this));
	}

	/** Attaches the part if the entity is of the kind it is for; returns it, or null when not. */
	private <T extends EntityNBTBaseM3> T add(T part)
	{
		// A refused part is not attached, and its field stays null.
		if (!part.AddChildCondition().isInstance(this.entity))
			return null;
		// The part's entity is set only when it is attached.
		part.entity = this.entity;
		this.parts.add(part);
		return part;
	}

	/** The part saved under that name, or null. */
	public EntityNBTBaseM3 getPart(String name)
	{
		// Parts are keyed by simple class name. Renaming a part class leaves its saved data
		// unread.
		for (EntityNBTBaseM3 part : this.parts)
			if (part.getClass().getSimpleName().equals(name))
				return part;
		return null;
	}

	/** Ticks every part. */
	public void Update()
	{
		for (EntityNBTBaseM3 part : this.parts)
			part.Update();
	}

	/** Sends every part to the player's client. */
	public void sendAll(EntityPlayerMP player)
	{
		for (EntityNBTBaseM3 part : this.parts)
			part.SendTo(player);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
		NBTTagCompound root = new NBTTagCompound();
		for (EntityNBTBaseM3 part : this.parts)
		{
			NBTTagCompound data = new NBTTagCompound();
			// SAVE is passed so data meant only for the client, such as the career's mail, stays
			// out of the save.
			part.SaveNBT(SendType.SAVE, data);
			root.func_74782_a(part.getClass().getSimpleName(), data);
		}
		compound.func_74782_a(NAME, root);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
		// A missing root gives an empty compound, so every part keeps its starting values.
		NBTTagCompound root = compound.func_74775_l(NAME);
		// A part without a saved compound keeps its starting values.
		for (EntityNBTBaseM3 part : this.parts)
			if (root.func_150297_b(part.getClass().getSimpleName(), 10))
				part.LoadNBT(root.func_74775_l(part.getClass().getSimpleName()));
	}

	@Override
	public void init(Entity entity, World world)
	{
	}
}
