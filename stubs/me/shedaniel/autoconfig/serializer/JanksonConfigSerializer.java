// Stand-in for Cloth Config's JanksonConfigSerializer: reads config/<name>.json5, or writes the commented defaults there.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

public class JanksonConfigSerializer<T extends ConfigData> {
	private final Jankson jankson = Jankson.builder().build();
	private final Path path;
	private final Class<T> configClass;

	public JanksonConfigSerializer(Config definition, Class<T> configClass) {
		// Relative to the working directory; Cloth Config uses the Fabric config directory.
		path = Path.of("config", definition.name() + ".json5");
		this.configClass = configClass;
	}

	public T deserialize() {
		try {
			if (Files.exists(path)) return jankson.fromJson(jankson.load(path.toFile()), configClass);
			T config = configClass.getDeclaredConstructor().newInstance();
			JsonObject json = (JsonObject) jankson.toJson(config);
			for (Field field : configClass.getFields()) {
				if (field.isAnnotationPresent(Comment.class)) json.setComment(field.getName(), field.getAnnotation(Comment.class).value());
			}
			Files.createDirectories(path.getParent());
			Files.writeString(path, json.toJson(true, true));
			return config;
		} catch (Exception e) {
			// Cloth Config throws its own SerializationException instead.
			throw new IllegalStateException("Cannot load " + path, e);
		}
	}
}
