package project.studio.manametalmod.core;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

/**
 * FakePlayerFactoryM3 caches one instance of this per GameProfile. The container callbacks below
 * deliberately do nothing.
 */
public class FakePlayerM3 extends FakePlayer {
  public FakePlayerM3(WorldServer world, GameProfile name) {
      super(world, name);
  }

  /**
   * Overridden for FakePlayer - simply nulled out
   */
  public void func_71120_a(Container container) {}

  /**
   * Overridden for FakePlayer - simply nulled out
   */
  public void func_71110_a(Container container, List list) {}

  /**
   * Overridden for FakePlayer - simply nulled out
   */
  public void func_71112_a(Container container, int id, int value) {}
}
