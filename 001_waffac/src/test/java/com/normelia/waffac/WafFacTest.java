/*
 * Runs the plugin built into target/classes through Example.hit and checks the answer to each hit
 * line. The config is deleted before every test, so start writes the default one, except where a
 * test writes its own file first. start must come before hit, because hit uses the Factions stub
 * that start sets up.
 */
package com.normelia.waffac;

import static com.normelia.waffac.example.Example.hit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normelia.waffac.example.Example;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class WafFacTest {

	private static final File CONFIG = new File("target/WafFac/config.yml");
	private static final String NO = "cancelled \u00A74Only this land's faction may hurt its animals";

	@Before
	public void removeConfig() {
		CONFIG.delete();
	}

	private static void start(String factionsVersion) throws Exception {
		Example.start(new File("target/classes"), factionsVersion);
	}

	@Test
	public void protectsAnimalsFromOtherFactionsOnBothApis() throws Exception {
		// The config is not deleted between the two starts, so the second start finds the first
		// one's file.
		for (String version : new String[] {"1.6.9", "2.7.5"}) {
			start(version);
			assertTrue(CONFIG.isFile());
			assertEquals(NO, hit("alice@Red hit COW Blue"));
			assertEquals("allowed", hit("alice@Red hit COW Red"));
			// Land "-" is unclaimed and reads as Wilderness, not Red, so alice is stopped; bob has
			// no faction and counts as Wilderness too.
			assertEquals(NO, hit("alice@Red hit COW -"));
			assertEquals("allowed", hit("bob hit COW -"));
		}
	}

	@Test
	public void withoutFactionsNothingIsProtected() throws Exception {
		start("none");
		assertEquals("allowed", hit("alice@Red hit COW Blue"));
	}

	@Test
	public void onlyListedTypesAndPlayersCount() throws Exception {
		start("2.7.5");
		assertEquals("allowed", hit("alice@Red hit SQUID Blue"));
		assertEquals(NO, hit("alice@Red arrow COW Blue"));
		assertEquals(NO, hit("alice@Red potion COW Blue"));
		assertEquals("allowed", hit("SKELETON arrow COW Blue"));
		assertEquals("allowed", hit("ZOMBIE magic COW Blue"));
		assertEquals("allowed", hit("ZOMBIE hit COW Blue"));
	}

	@Test
	public void areaListsComeBeforeFactionsInAnyCase() throws Exception {
		CONFIG.getParentFile().mkdirs();
		// Written before start so saveDefaultConfig keeps it; Both sits in both lists.
		Files.write(CONFIG.toPath(), ("animals-protect: [Cow]\nareas-always-killable: [WarZone, Both]\n"
				+ "areas-never-killable: [spawn, both]\n").getBytes());
		start("1.6.9");
		assertEquals("allowed", hit("alice@Red hit COW warzone"));
		assertEquals("cancelled \u00A74You can't do that here", hit("alice@Spawn hit COW Spawn"));
		// BOTH is in both lists and is allowed, so the always-killable list wins.
		assertEquals("allowed", hit("alice@Red hit COW BOTH"));
	}
}
