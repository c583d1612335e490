/*
 * User settings, stored by AutoConfig under the mod ID: a map from item display names to the
 * charge each item adds to the anchor, and a switch for bed spawning. OverworldRespawnAnchorBlock
 * reads the map and ServerPlayerEntityMixin reads the switch.
 */
package com.welvalia.nosleep;

import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = NoSleep.MOD_ID)
public class NoSleepConfig implements ConfigData {

    @Comment("A list of allowed foods to charge the anchor and the amount of charge per item. Non-Food items will be ignored.")
    public Map<String, Integer> foods = new LinkedHashMap<String, Integer>() {{
        put("Apple", 1);
        put("Mushroom Stew", 2);
        put("Bread", 2);
        put("Raw Porkchop", 1);
        put("Cooked Porkchop", 2);
        put("Golden Apple", 3);
        put("Enchanted Golden Apple", 4);
        put("Raw Cod", 1);
        put("Raw Salmon", 1);
        put("Tropical Fish", 1);
        put("Pufferfish", 1);
        put("Cooked Cod", 2);
        put("Cooked Salmon", 2);
        put("Cake", 3);
        put("Cookie", 2);
        put("Melon Slice", 1);
        put("Dried Kelp", 1);
        put("Raw Beef", 1);
        put("Steak", 2);
        put("Raw Chicken", 1);
        put("Cooked Chicken", 2);
        put("Carrot", 1);
        put("Potato", 1);
        put("Baked Potato", 2);
        put("Pumpkin Pie", 3);
        put("Raw Rabbit", 1);
        put("Cooked Rabbit", 2);
        put("Rabbit Stew", 2);
        put("Raw Mutton", 1);
        put("Cooked Mutton", 2);
        put("Beetroot",1);
        put("Beetroot Soup", 2);
        put("Sweet Berries", 1);
        put("Honey Bottle", 2);
    }};

    /**
     * Read by ServerPlayerEntityMixin; when true, using a bed never sets the spawn point.
     */
    @Comment("Should bed spawn be disabled?")
    public boolean disableBedSpawn = true;
}
