/*
 * Keeps one FakePlayerM3 per GameProfile in the shared static fakePlayers map. get builds and
 * stores a player on the first request for a profile, then returns the stored one whatever world
 * is passed. unloadWorld drops every entry whose field_70170_p is the given world, so the next get
 * for that profile builds a new player.
 */
package project.studio.manametalmod.core;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class FakePlayerFactoryM3 {
  public static Map<GameProfile, FakePlayerM3> fakePlayers = Maps.newHashMap();

  public static FakePlayerM3 get(WorldServer world, GameProfile username) {
      if (!fakePlayers.containsKey(username)) {
          FakePlayerM3 fakePlayer = new FakePlayerM3(world, username);
          fakePlayers.put(username, fakePlayer);
      }
      return fakePlayers.get(username);
  }

  public static void unloadWorld(WorldServer world) {
      Iterator<Map.Entry<GameProfile, FakePlayerM3>> itr = fakePlayers.entrySet().iterator();
      while (itr.hasNext()) {
          Map.Entry<GameProfile, FakePlayerM3> entry = itr.next();
          if (entry.getValue().field_70170_p == world) {
              itr.remove();
          }
      }
  }
}
