/*
 * Builds the mod's blocks together with their matching block items when the class loads, and
 * records both under shared "nosleep" identifiers. Register then hands every recorded pair to the
 * registries, items first and blocks second.
 */
package com.welvalia.nosleep;

import com.welvalia.nosleep.blocks.OverworldRespawnAnchorBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;

public class ModBlocks {
    /**
     * Both maps must be declared above any field that calls add, because static fields start in
     * textual order and add would otherwise write into a null map.
     */
    private static final Map<net.minecraft.class_2960, net.minecraft.class_1747> ITEMS = new LinkedHashMap<>();
    private static final Map<net.minecraft.class_2960, net.minecraft.class_2248> BLOCKS = new LinkedHashMap<>();

    /**
     * Creating this field runs add, so the anchor is already in both maps before Register is
     * called.
     */
    public static final net.minecraft.class_2248 oAnchor = add("overworld_anchor", new OverworldRespawnAnchorBlock(FabricBlockSettings.method_9630(class_2246.field_23152).method_9629(25f, 1200f)));

    private static <B extends net.minecraft.class_2248> B add(String id, B block){
        net.minecraft.class_1747 item = new net.minecraft.class_1747(block, (new net.minecraft.class_1792.class_1793()).method_7892(net.minecraft.class_1761.field_7928));
        // link the block to its item
        item.method_7713(net.minecraft.class_1792.field_8003, item);
        // The item and the block share one identifier, so each block's pair has matching keys in
        // both maps.
        ITEMS.put(new net.minecraft.class_2960("nosleep", id), item);
        BLOCKS.put(new net.minecraft.class_2960("nosleep", id), block);
        return block;
    }

    public static void Register(){
        // LinkedHashMap iteration follows insertion order, so registration happens in the order
        // that add was called.
        for (net.minecraft.class_2960 id : ITEMS.keySet()){
            net.minecraft.class_2378.method_10230(net.minecraft.class_2378.field_11142, id, ITEMS.get(id));
        }
        for (net.minecraft.class_2960 id : BLOCKS.keySet()){
            net.minecraft.class_2378.method_10230(net.minecraft.class_2378.field_11146, id, BLOCKS.get(id));
        }
    }
}
