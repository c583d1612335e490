/*
 * Builds the mod's block and its item when the class loads, keeps both in insertion-ordered maps
 * keyed by namespaced ID, and later writes them into the registries. The oAnchor initializer calls
 * add, so the maps are already filled when Register runs from onInitialize. Register then writes
 * the items to class_2378.field_11142 and the blocks to field_11146.
 */
package com.welvalia.nosleep.init;

import com.welvalia.nosleep.NoSleep;
import com.welvalia.nosleep.blocks.OverworldRespawnAnchorBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4969;

public class ModBlocks {
    
    /**
     * ITEMS and BLOCKS share the same identifiers, one per add call. A repeated id would replace
     * the earlier entry in both maps.
     */
    private static final Map<class_2960, class_1747> ITEMS = new LinkedHashMap<class_2960, class_1747>();
    private static final Map<class_2960, class_2248> BLOCKS = new LinkedHashMap<class_2960, class_2248>();
    
    /**
     * Strength 25 and 1200 and requiresTool. Light comes from class_4969.method_26157 with 15, so
     * it follows the block state.
     */
    public static final class_2248 oAnchor = add ("overworld_anchor", new OverworldRespawnAnchorBlock(FabricBlockSettings.of(class_3614.field_15914).strength(25f,1200f).luminance(state -> class_4969.method_26157(state, 15)).requiresTool()));
    
    /**
     * Wraps the block in a class_1747 placed in group field_7928 and stores it in
     * class_1792.field_8003 with itself as the entry. It then files the item and the block under
     * the same ID and returns the block with its own type.
     */
    private static <B extends class_2248> B add(final String id, final B block) {
		final class_1747 item = new class_1747(block, new class_1792.class_1793().method_7892(class_1761.field_7928));
		item.method_7713(class_1792.field_8003, item);
		ITEMS.put (new class_2960 (NoSleep.MOD_ID,id), item);
		BLOCKS.put(new class_2960(NoSleep.MOD_ID, id), block);
		return block;
	}
    
    /**
     * Looks up each key in its own map. All items are registered before any block.
     */
    public static void Register () {
		for (final class_2960 id : ITEMS.keySet())
			class_2378.method_10230 (class_2378.field_11142, id, ITEMS.get(id));
		for (final class_2960 id : BLOCKS.keySet())
			class_2378.method_10230 (class_2378.field_11146, id, BLOCKS.get(id));
    }
}
