/*
 * Exercises the mod inside the stubbed game: registration order, the written config, feeding food
 * to the anchor, using a charged anchor in and out of the overworld, beds, and respawning.
 * NoSleep.CONFIG and the registries are static and shared by all tests, so tests that change the
 * config put it back. The use helper places an anchor, arms the main hand, clears recorded sounds
 * and renders the result, charges, sound names and held stack as one string. The last test runs
 * the loader in a child JVM and types actions on its standard input.
 */
package com.welvalia.nosleep;

import static org.junit.jupiter.api.Assertions.*;

import com.welvalia.nosleep.blocks.OverworldRespawnAnchorBlock;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class NoSleepTest {
	static final class_2960 ID = new class_2960(NoSleep.MOD_ID, "overworld_anchor");
	static final class_2248 ANCHOR = class_2378.field_11146.entries.get(ID);
	static final class_1792 AIR = class_1802.field_8162, BREAD = new class_1792("Bread", true);
	final class_2338 pos = new class_2338(0, 64, 0);
	final class_3218 overworld = new class_3218(class_1937.field_25179, new class_2874(true)), nether = new class_3218(class_1937.field_25180, new class_2874(false));
	final class_3222 player = new class_3222(overworld);

	/**
	 * The stub world ignores the flags and stores the state together with its charge count.
	 */
	void place(class_1937 world, int charges) { world.method_8652(pos, ANCHOR.method_9564().method_11657(class_4969.field_23153, charges), 3); }

	// The result, charges, sounds and hand after use.
	String use(class_1937 world, int charges, class_1792 item) {
		place(world, charges);
		player.hands[0] = new class_1799(item, 1);
		world.sounds.clear();
		class_1269 result = ANCHOR.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
		// substring(21) cuts the prefix block.respawn_anchor., so the charge sound prints as
		// charge; a stack used up to count 0 prints as 0 Air.
		return result + " " + world.method_8320(pos).charges() + " " + world.sounds.stream().map(sound -> sound.id().path().substring(21)).toList() + " " + player.hands[0];
	}

	/**
	 * The stubbed lookup alone always returns empty, so any position seen here comes from the
	 * mod's changes to the loaded game classes.
	 */
	String respawn(class_3218 world, boolean alive) { return class_1657.method_26091(world, pos, 0, false, alive) + " " + world.method_8320(pos).charges(); }

	@Test
	void startRegistersTheItemThenTheBlock() {
		assertInstanceOf(OverworldRespawnAnchorBlock.class, ANCHOR);
		assertEquals(List.of(class_2378.field_11142.entries.get(ID), ANCHOR), class_2378.registered);
		assertSame(class_2378.registered.get(0), class_1792.field_8003.get(ANCHOR));
	}

	@Test
	void configFileHoldsTheCommentedDefaultsThatWereRead() throws Exception {
		String file = Files.readString(Path.of("config/nosleep.json5"));
		assertTrue(file.contains("// A list of allowed foods") && file.contains("// Should bed spawn be disabled?"));
		assertTrue(file.contains("\"Bread\": 2") && file.contains("\"disableBedSpawn\": true"));
		assertEquals(List.of(new NoSleepConfig().foods, true), List.of(NoSleep.CONFIG.foods, NoSleep.CONFIG.disableBedSpawn));
	}

	@Test
	void listedFoodChargesByItsAmountUpToFour() {
		// Bread adds 2: from 0 charges it gives 2, and from 3 the sum of 5 is held at 4.
		assertEquals("CONSUME 2 [charge] 0 Air", use(overworld, 0, BREAD));
		assertEquals("CONSUME 4 [charge] 0 Air", use(overworld, 3, BREAD));
		assertEquals("CONSUME 3 [charge] 0 Air", use(overworld, 0, class_1802.field_17534));
		use(overworld, 0, new class_1792("Mushroom Stew", true));
		assertEquals("[1 Bowl]", player.inventory.toString());
		// With this ability flag set, the anchor charges but the bread stays in the hand.
		player.method_31549().field_7477 = true;
		assertEquals("CONSUME 2 [charge] 1 Bread", use(overworld, 0, BREAD));
	}

	@Test
	void otherItemsAndFullAnchorsTakeNothing() {
		NoSleep.CONFIG.foods.put("Stone", 1);
		assertEquals("PASS 0 [] 1 Stone", use(overworld, 0, new class_1792("Stone", false)));
		// Removed again because the config is shared by every test.
		NoSleep.CONFIG.foods.remove("Stone");
		assertEquals("PASS 0 [] 1 Rotten Flesh", use(overworld, 0, new class_1792("Rotten Flesh", true)));
		assertEquals("SUCCESS 4 [set_spawn] 1 Bread", use(overworld, 4, BREAD));
		// Bread is only in the off hand, so the nether anchor keeps its charge and plays no sound
		// when used with the empty main hand.
		player.hands[1] = new class_1799(BREAD, 1);
		assertEquals("PASS 1 [] 1 Air", use(nether, 1, AIR));
	}

	@Test
	void chargedAnchorSetsTheSpawnOnTheServer() {
		assertEquals("PASS 0 [] 1 Air", use(overworld, 0, AIR));
		// A client world (last argument true) sets no spawn; the empty body is needed because the
		// stub world is abstract.
		use(new class_1937(class_1937.field_25179, new class_2874(true), true) {}, 1, AIR);
		assertNull(player.method_26280());
		assertEquals("SUCCESS 1 [set_spawn] 1 Air", use(overworld, 1, AIR));
		assertEquals(List.of(class_1937.field_25179, pos), List.of(player.method_26281(), player.method_26280()));
		assertEquals("CONSUME 1 [] 1 Air", use(overworld, 1, AIR));
	}

	@Test
	void chargedAnchorExplodesOutsideTheOverworldAndStillWaterShieldsItsPlace() {
		class_2338 east = pos.method_10093(class_2350.field_11034);
		assertEquals("CONSUME 0 [] 1 Air", use(nether, 1, AIR));
		nether.fluids.put(east, new class_3610(class_3486.field_15517, true, 8));
		nether.fluids.put(east.method_10074(), nether.fluids.get(east));
		use(nether, 1, AIR);
		nether.fluids.put(pos.method_10084(), nether.fluids.remove(east));
		use(nether, 1, AIR);
		assertEquals(List.of(new class_1927(new class_243(0.5, 64.5, 0.5), 5f, true, Optional.empty())), nether.explosions.subList(0, 1));
		// The stub asks the blast behaviour about the floored centre: the dry blast gives empty,
		// and both water layouts give 100, the stub water block's resistance.
		assertEquals("[Optional.empty, Optional[100.0], Optional[100.0]]", nether.explosions.stream().map(class_1927::originResistance).toList().toString());
	}

	@Test
	void bedsNeverStartSleepAndSetTheSpawnOnlyWhenAllowedInTheOverworld() {
		class_2338 bed = new class_2338(4, 64, 0);
		class_3222 inNether = new class_3222(nether);
		assertEquals(Optional.of(class_3902.field_17274), player.method_7269(bed).right());
		assertNull(player.method_26280());
		NoSleep.CONFIG.disableBedSpawn = false;
		player.method_7269(bed);
		inNether.method_7269(bed);
		NoSleep.CONFIG.disableBedSpawn = true;
		assertEquals(Arrays.asList(bed, null, false, false), Arrays.asList(player.method_26280(), inNether.method_26280(), player.method_6113(), inNether.method_6113()));
	}

	@Test
	void chargedOverworldAnchorIsARespawnPoint() {
		place(overworld, 0);
		assertEquals("Optional.empty 0", respawn(overworld, false));
		place(nether, 2);
		assertEquals("Optional.empty 2", respawn(nether, false));
		place(overworld, 2);
		// The stub tries the z-1 side first, so the spot is (0, 64, -1), centred at (0.5, 64.0,
		// -0.5); with alive true the 2 charges are kept.
		assertEquals("Optional[(0.5, 64.0, -0.5)] 2", respawn(overworld, true));
		assertEquals("Optional[(0.5, 64.0, -0.5)] 1", respawn(overworld, false));
		// Water on all four sides leaves no free spot, so the charge is kept.
		for (class_2350 side : class_2350.values()) overworld.method_8652(pos.method_10093(side), class_2246.field_10382.method_9564(), 3);
		assertEquals("Optional.empty 1", respawn(overworld, false));
	}

	@Test
	void startReadsTheConfigAndPlaysTypedActions() throws Exception {
		Path dir = Files.createTempDirectory(Path.of("").toAbsolutePath(), "start"), config = dir.resolve("config/nosleep.json5");
		assertTrue(start(dir, "use Bread\nuse\nsleep\n").matches("(?s).*anchor 2;.*spawn overworld 0 64 0; sleeping false\n"));
		// Bread goes to 4 and every true becomes false, which allows bed spawn, so the bed at 4 64
		// 0 becomes the spawn.
		Files.writeString(config, Files.readString(config).replace("\"Bread\": 2", "\"Bread\": 4").replace("true", "false"));
		assertTrue(start(dir, "use Bread\nsleep\n").matches("(?s).*anchor 4;.*spawn overworld 4 64 0; sleeping false\n"));
	}

	static String start(Path dir, String actions) throws Exception {
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Loader").directory(dir.toFile()).start();
		process.getOutputStream().write(actions.getBytes());
		process.getOutputStream().close();
		return new String(process.getInputStream().readAllBytes());
	}
}
