/*
 * Checks the plugin's default config under the 2.7.5 API, restarting the plugin on a freshly
 * written default before every test.
 */
package com.normelia.waffac;

import static com.normelia.waffac.example.Example.hit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normelia.waffac.example.Example;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class WafFacTest {

	private static final File CONFIG = new File("target/WafFac/config.yml");
	private static final String NO = "cancelled \u00A74Only this land's faction may hurt its animals";

	@Before
	public void start() throws Exception {
		// Deleting the file first makes saveDefaultConfig copy the jar's config.yml again.
		CONFIG.delete();
		Example.start(new File("target/classes"), "2.7.5");
	}

	@Test
	public void protectsTypesSetTrueFromOtherFactions() {
		assertTrue(CONFIG.isFile());
		assertEquals(NO, hit("alice@Red hit COW Blue"));
		assertEquals("allowed", hit("alice@Red hit COW Red"));
		assertEquals("allowed", hit("alice@Red hit SQUID Blue"));
		// Neither squid nor skeleton is protected by the default config.
		assertEquals("allowed", hit("alice@Red hit SKELETON Blue"));
	}

	@Test
	public void onlyPlayersAndTheirProjectilesCount() {
		assertEquals(NO, hit("alice@Red arrow COW Blue"));
		assertEquals(NO, hit("alice@Red potion COW Blue"));
		assertEquals("allowed", hit("SKELETON arrow COW Blue"));
		assertEquals("allowed", hit("ZOMBIE magic COW Blue"));
		assertEquals("allowed", hit("ZOMBIE hit COW Blue"));
	}

	@Test
	public void onlyZonesOverriddenTrueLetAnyoneKill() {
		assertEquals("allowed", hit("alice@Red hit COW WarZone"));
		// SafeZone gets the faction message, so the default config lets only WarZone through.
		assertEquals(NO, hit("alice@Red hit COW SafeZone"));
		assertEquals(NO, hit("alice@Red hit COW -"));
		// Unclaimed land and a player without a faction both read as Wilderness, so bob is let
		// through.
		assertEquals("allowed", hit("bob hit COW -"));
	}
}
