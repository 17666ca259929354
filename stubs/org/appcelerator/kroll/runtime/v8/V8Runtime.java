// Stand-in for the Titanium SDK, served by no registry. V8, a JavaScript engine, is not rebuilt here: this runtime keeps its external
// modules and runs no script, logging the name and length of each one it is given.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String name, Class<?> moduleClass) {
		externalModules.put(name, moduleClass);
	}

	@Override
	public void runModule(String source, String filename) {
		android.util.Log.i("V8Runtime", "Run " + filename + ": " + source.length() + " chars");
	}
}
