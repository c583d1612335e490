// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public class AutoConfig {
	/**
	 * Unlike Cloth Config, this records no holder for later lookup.
	 */
	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, BiFunction<Config, Class<T>, JanksonConfigSerializer<T>> serializer) {
		return new ConfigHolder<>(serializer.apply(configClass.getAnnotation(Config.class), configClass).deserialize());
	}

	public record ConfigHolder<T>(T getConfig) {}
}
