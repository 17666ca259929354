// Stand-in for the Titanium SDK, served by no registry: keeps the app's one runtime.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		// Only stores the runtime, whereas the SDK's init also sets it up.
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	public abstract void runModule(String source, String filename);
}
