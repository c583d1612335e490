/*
 * Mod entry point: loads the settings through AutoConfig with a Jankson serializer when the class
 * loads and keeps them in CONFIG, then registers the mod's block and item during initialization.
 */
package com.welvalia.nosleep;

import com.welvalia.nosleep.init.ModBlocks;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;

public class NoSleep implements ModInitializer {

    public static final String MOD_ID = "nosleep";
    
    public static final NoSleepConfig CONFIG = AutoConfig.register(NoSleepConfig.class, JanksonConfigSerializer::new).getConfig();
    
    @Override
    public void onInitialize() {
        ModBlocks.Register();
    }
}
