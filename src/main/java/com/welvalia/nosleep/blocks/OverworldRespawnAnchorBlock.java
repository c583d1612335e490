/*
 * A block extending class_4969 whose use handler charges it with configured foods, sets the
 * player's spawn point on it in the overworld and explodes it in any other dimension. The charge
 * is the block state property field_23153. The static helpers read and change that property, and
 * PlayerEntityMixin spends one point of it on respawn. The config food map decides both which
 * items charge the anchor and how much each one adds.
 */
package com.welvalia.nosleep.blocks;

import com.welvalia.nosleep.NoSleep;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2874;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_4969;
import net.minecraft.class_4970;
import net.minecraft.class_5362;

public class OverworldRespawnAnchorBlock extends class_4969 {
	
	public OverworldRespawnAnchorBlock(class_4970.class_2251 settings) {
		super(settings);
	}
	
	@Override
	public class_1269 method_9534(final class_2680 state, final class_1937 world, final class_2338 pos, final class_1657 player, final class_1268 hand, final class_3965 hit) {
		final class_1799 itemStack = player.method_5998(hand);
	    // If the main hand (field_5808) holds nothing chargeable but the other hand (field_5810)
	    // does, the main-hand use returns field_5811 and leaves the charging to the other hand's
	    // item.
	    if (hand == class_1268.field_5808 && !isChargeItem(itemStack) && isChargeItem(player.method_5998(class_1268.field_5810))) {
	      return class_1269.field_5811;
	    }
	    // Charging runs on both client and server. When the player's method_31549().field_7477
	    // flag is set, the item is neither used up nor swapped for a bowl.
	    if (isChargeItem(itemStack) && canCharge(state)) {
	      chargeAnchor(world, pos, state, itemStack.method_7909().method_7848().getString());
	      if (!player.method_31549().field_7477) {
	    	// Stews and soups leave their bowl behind
	    	if(itemStack.method_7909().method_7848().getString().toLowerCase().contains("stew") || itemStack.method_7909().method_7848().getString().toLowerCase().contains("soup")){
	    		final class_1799 bowl = new class_1799(class_1802.field_8428,1);
	    		player.method_7270(bowl);
	    	}
	        itemStack.method_7934(1);
	      }
	      // method_29236 is given the client-side flag, so client and server get different results
	      // here.
	      return class_1269.method_29236(world.field_9236);
	    } 
	    // With zero charge and no charge item in hand, using the anchor does nothing.
	    if (state.method_11654(field_23153) == 0) {
	        return class_1269.field_5811;
	      }
	      // Outside the overworld a charged anchor explodes, but only on the server (field_9236
	      // false). The client just gets the same result value.
	      if (!isOverworld(world)) {
	        if (!world.field_9236) {
	        	explode(state, world, pos);
	        }
	        return class_1269.method_29236(world.field_9236);
	      } 
	      // The cast to class_3222 happens only on the server. The spawn is set, with forced false
	      // and sendMessage true, and the sound plays only when the player's spawn is not already
	      // this position in this dimension. Otherwise the code falls through to field_21466.
	      if (!world.field_9236) {
	        final class_3222 spe = (class_3222)player;
	        if (spe.method_26281() != world.method_27983() || spe.method_26280() == null || !spe.method_26280().equals(pos)) {
	            spe.method_26284(world.method_27983(), pos, spe.method_30631(), false, true);
	            world.method_8465(null, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, class_3417.field_23118, class_3419.field_15245, 1.0F, 1.0F);
	            return class_1269.field_5812;
	          } 
	      } 
	      return class_1269.field_21466;
	}

	/**
	 * Removes the anchor first, then looks for water: still water in a horizontal neighbour
	 * (field_11062 directions, checked by hasStillWater) or any water directly above. If water is
	 * found, the custom behavior gives the anchor's own position the method_9520 value of
	 * class_2246.field_10382, and every other position keeps the default. The explosion has power
	 * 5.0 and is centred on the block.
	 */
	private void explode (final class_2680 state, final class_1937 world, final class_2338 explodedPos) {
		world.method_8650(explodedPos, false);
		final boolean stillWaterBeside = class_2350.class_2353.field_11062.method_29716().map(explodedPos::method_10093).anyMatch(pos -> hasStillWater(pos, world));
	    final boolean waterBesideOrAbove = stillWaterBeside || world.method_8316(explodedPos.method_10084()).method_15767(class_3486.field_15517);
	    final class_5362 explosionBehavior = new class_5362() {
	        @Override
	        public Optional<Float> method_29555(final class_1927 explosion, final class_1922 world, final class_2338 pos, final class_2680 blockState, final class_3610 fluidState) {
	          return pos.equals(explodedPos) && waterBesideOrAbove ? Optional.of(class_2246.field_10382.method_9520()) : super.method_29555(explosion, world, pos, blockState, fluidState);
	        }
	      };
	    world.method_8454(null, class_1282.method_5523(), explosionBehavior, explodedPos.method_10263() + 0.5D, explodedPos.method_10264() + 0.5D, explodedPos.method_10260() + 0.5D, 5.0f, true, class_1927.class_4179.field_18687);
	}

    private static boolean isOverworld (final class_1937 world) {
		return world.method_27983().method_29177().equals(class_2874.field_24753.method_29177());
	}

    /**
     * Both tests must pass. The item must satisfy method_19263 or be class_1802.field_17534, and
     * its display name must be a key of the config map. A configured name still fails if the first
     * test fails.
     */
    private static boolean isChargeItem (final class_1799 stack) {
		if(!(stack.method_7909().method_19263() || stack.method_7909() == class_1802.field_17534)) return false;
		final String name = stack.method_7909().method_7848().getString();
		if (!NoSleep.CONFIG.foods.containsKey(name))
		      return false;
		return true;
	}

    /**
     * Any charge below 4 accepts another item, even when the item's value would take the sum past
     * 4.
     */
    private static boolean canCharge (final class_2680 state) {
		return state.method_11654(field_23153) < 4;
	}

    private static void chargeAnchor (final class_1937 world, final class_2338 pos, final class_2680 state, final String name) {
		// name must be a config key, or get returns null and unboxing throws. isChargeItem checks
		// this before every call. Example: charge 3 plus Golden Apple's 3 gives 6, which is passed
		// to class_3532.method_15340 with bounds 0 and 4 before it is stored.
		final int charge = class_3532.method_15340(state.method_11654(field_23153) + NoSleep.CONFIG.foods.get(name), 0, 4);
	    world.method_8652(pos, state.method_11657(field_23153, charge), 3);
	    world.method_8465(null, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, class_3417.field_23116, class_3419.field_15245, 1.0F, 1.0F);
	}

    /**
     * Returns false for any fluid other than water. Water that passes method_15771 counts.
     * Otherwise it counts only when method_15761 is at least 2 and the position below holds no
     * water.
     */
    private static boolean hasStillWater (final class_2338 pos, final class_1937 world) {
		final class_3610 fluidState = world.method_8316(pos);
		if(!fluidState.method_15767(class_3486.field_15517)) return false;
		if(fluidState.method_15771()) return true;
		if(fluidState.method_15761() < 2) return false;
		final class_3610 fluidStateBelow = world.method_8316(pos.method_10074());
		return !fluidStateBelow.method_15767(class_3486.field_15517);	
	}
}
