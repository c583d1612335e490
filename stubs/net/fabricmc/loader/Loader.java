// Stand-in for Fabric Loader: loads the game with the mixins fabric.mod.json names, then starts its main entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends ClassLoader {
	// Classes shared with whoever started the loader.
	private static final String SHARED = "(java|javax|jdk|sun|com\\.sun|com\\.google|org\\.(spongepowered|objectweb|junit|opentest4j|apiguardian|apache\\.maven)|net\\.fabricmc\\.(loader|api))\\..*";
	private static Loader instance;
	private final IMixinTransformer transformer;

	private Loader(IMixinTransformer transformer) {
		super(Loader.class.getClassLoader());
		this.transformer = transformer;
	}

	// Starts the game's server once the mod is loaded.
	public static void main(String[] args) throws Exception {
		boot().loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	public static synchronized Loader boot() throws Exception {
		if (instance != null) return instance;
		// Reads a single fabric.mod.json from the class path, unlike Fabric Loader, which
		// discovers every mod.
		JsonObject mod = new JsonParser().parse(new InputStreamReader(resource("fabric.mod.json"), "UTF-8")).getAsJsonObject();
		MixinBootstrap.init();
		// Each mixins entry is read as a string; Fabric Loader also accepts objects naming a
		// config and an environment.
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instance = new Loader(((Service) MixinService.getService()).createTransformer());
		// Only main entrypoints run here; Fabric Loader also runs the client or server ones for
		// its side.
		for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) instance.loadClass(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		return instance;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			if (name.matches(SHARED)) return getParent().loadClass(name);
			byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private static InputStream resource(String name) { return Loader.class.getClassLoader().getResourceAsStream(name); }

	private static byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = resource(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	// Mixin's service, reading classes from the class path, and its global properties.
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		private record Key(String name) implements IPropertyKey {}

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public String getName() { return "Loader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return resource(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, instance != null ? instance : Loader.class.getClassLoader()); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

		public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(classBytes(name)).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(properties.getOrDefault(key, defaultValue)); }
	}
}
