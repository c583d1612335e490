// Boots the loader before the test classes load, so that they see the mixed-in game classes.
package net.fabricmc.loader;

import org.junit.platform.launcher.*;

public class LoaderSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Loader.boot());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
