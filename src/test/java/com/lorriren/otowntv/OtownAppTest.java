package com.lorriren.otowntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import facebook.FacebookBootstrap;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OtownAppTest {
	/** Reads what a stand-in keeps, so the stand-ins need no getters for tests. */
	private static Object kept(Class<?> owner, Object target, String name) throws Exception {
		// getDeclaredField sees only fields declared in owner itself, not inherited ones, which is
		// why the declaring class is passed separately from the target.
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	@Test
	public void startLeavesTheSdkWithThisApp() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof OtownApplication);
		TiApplication app = TiApplication.getInstance();
		assertEquals("production", app.getAppInfo().getDeployType());
		assertTrue(kept(TiApplication.class, app, "stylesheet") instanceof ApplicationStylesheet);
		// externalModules is an instance field of V8Runtime, so this fails with
		// IllegalArgumentException if the installed runtime is not a V8Runtime.
		Map<?, ?> modules = (Map<?, ?>) kept(V8Runtime.class, KrollRuntime.getInstance(), "externalModules");
		assertEquals(FacebookBootstrap.class, modules.get("facebook"));
		// The field is static, so a null target is enough.
		List<?> infos = (List<?>) kept(KrollModule.class, null, "customModuleInfoList");
		// The last entry is the most recently added module info, and an empty list makes this
		// throw IndexOutOfBoundsException.
		assertEquals("3.0.3", kept(KrollModuleInfo.class, infos.get(infos.size() - 1), "version"));
	}

	@Test
	public void launchRunsAppJs() {
		OtownActivity activity = Robolectric.buildActivity(OtownActivity.class).setup().get();
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
		List<ShadowLog.LogItem> runs = ShadowLog.getLogsForTag("V8Runtime");
		// V8Runtime.runModule logs one line under this tag per script, so a size of 1 means
		// exactly one script was run.
		assertEquals(1, runs.size());
		// The message is built as "Run " + filename + ": " + source length + " chars", so 13616
		// must agree with the app.js length checked below.
		assertEquals("Run app.js: 13616 chars", runs.get(0).msg);
	}

	@Test
	public void protectedAssetsServeTheirRanges() {
		assertEquals(13616, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(144, KrollAssetHelper.readAsset("_app_props_.json").length());
		// A missing asset must come back as null from the installed AssetCrypt rather than as an
		// exception.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
