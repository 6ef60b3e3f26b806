/*
 * Checks /m3config against the live M3Config fields and the config file in the game directory. Set
 * changes only the stored value, save writes it to the file, load copies it into the field, and
 * synchronization must report no error. A second test round-trips an int array entry and shows
 * that a non-numeric int fails and leaves the value as it was.
 */
package project.studio.manametalmod.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.config.M3Config;

public class CommandConfigTest
{
	@Test
	public void setGetSaveLoadAndSynchronize() throws Exception
	{
		int value = M3Config.RemoveProjectileTime + 1;
		assertTrue(TestGame.type("/m3config set game int RemoveProjectileTime " + value).contains("set RemoveProjectileTime to " + value));
		assertTrue(TestGame.type("/m3config get game int RemoveProjectileTime").contains("RemoveProjectileTime : int : " + value));
		// Right after set, the static field still holds the old value (value - 1); only the load
		// below copies the new one into it.
		assertEquals(value - 1, M3Config.RemoveProjectileTime);
		assertTrue(TestGame.type("/m3config save").contains("save config success"));
		File file = new File(TestGame.server().getGameDir(), "config/manametalmod.cfg");
		// Example: if the field held 20, value is 21 and the saved file must contain
		// I:RemoveProjectileTime=21.
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("I:RemoveProjectileTime=" + value));
		assertTrue(TestGame.type("/m3config load").contains("config load success"));
		assertEquals(value, M3Config.RemoveProjectileTime);
		String sync = TestGame.type("/m3config synchronization");
		assertTrue(sync.contains("synchronization config message"));
		assertTrue(sync, !sync.contains("error"));
	}

	@Test
	public void intArraysRoundTripAndBadNumbersFail() throws Exception
	{
		assertTrue(TestGame.type("/m3config set test intArray list 1,2,3").contains("set list to [1, 2, 3]"));
		assertTrue(TestGame.type("/m3config get test intArray list").contains("list : intArray : [1, 2, 3]"));
		String before = TestGame.type("/m3config get game int RemoveProjectileTime");
		assertTrue(TestGame.type("/m3config set game int RemoveProjectileTime many").contains("An unknown error occurred"));
		// The whole get output is compared before and after, so any change caused by the failed
		// set would show.
		assertEquals(before, TestGame.type("/m3config get game int RemoveProjectileTime"));
	}
}
