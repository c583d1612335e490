// Stand-in for the game's server: two worlds with an anchor and a bed, and a player doing what is typed.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

/**
 * Ignores its arguments, places an anchor at 0,64,0 in two worlds and runs typed commands,
 * printing explosions, sounds, anchor charges, hand, inventory, spawn and sleep after each,
 * whereas the game's real server entry point starts a dedicated server.
 */
public class Main {
	public static void main(String[] args) {
		class_2248 anchor = class_2378.field_11146.entries.get(new class_2960("nosleep", "overworld_anchor"));
		class_3218 overworld = new class_3218(class_1937.field_25179, new class_2874(true)), nether = new class_3218(class_1937.field_25180, new class_2874(false));
		class_2338 anchorPos = new class_2338(0, 64, 0), bedPos = new class_2338(4, 64, 0);
		overworld.method_8652(anchorPos, anchor.method_9564(), 3);
		nether.method_8652(anchorPos, anchor.method_9564(), 3);
		class_3222 player = new class_3222(overworld);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim(), item = line.replaceFirst("^use ?", ""), said = "";
			class_1937 world = player.field_6002;
			class_2680 state = world.method_8320(anchorPos);
			if (line.matches("use( .+)?")) {
				player.hands[0] = new class_1799(item.isEmpty() ? class_1802.field_8162 : item.equals("Cake") ? class_1802.field_17534 : new class_1792(item, !item.equals("Stone")), item.isEmpty() ? 0 : 1);
				said = state.method_26204().method_9534(state, world, anchorPos, player, class_1268.field_5808, null) + "; ";
			} else if (line.matches("overworld|nether")) {
				player.field_6002 = line.equals("nether") ? nether : overworld;
			} else if (line.equals("sleep")) {
				player.method_7269(bedPos);
			} else if (line.equals("die")) {
				class_3218 home = player.method_26281() == class_1937.field_25180 ? nether : overworld;
				Optional<class_243> spot = Optional.ofNullable(player.method_26280()).flatMap(pos -> class_1657.method_26091(home, pos, player.method_30631(), false, false));
				player.field_6002 = spot.isPresent() ? home : overworld;
				said = "respawned at " + spot.map(String::valueOf).orElse("world spawn") + "; ";
			} else {
				System.out.println("unknown action: " + line);
				continue;
			}
			for (class_1927 explosion : world.explosions) said += "explosion at " + explosion.centre() + " power " + explosion.power() + " fire " + explosion.fire() + "; ";
			System.out.println(said + "sounds " + world.sounds.stream().map(sound -> sound.id().path()).toList() + "; " + player.field_6002.method_27983().method_29177().path()
					+ " anchor " + player.field_6002.method_8320(anchorPos).charges() + "; hand " + player.hands[0] + "; inventory " + player.inventory
					+ "; spawn " + player.method_26281().method_29177().path() + " " + player.method_26280() + "; sleeping " + player.method_6113());
			world.sounds.clear();
			world.explosions.clear();
		}
	}
}
