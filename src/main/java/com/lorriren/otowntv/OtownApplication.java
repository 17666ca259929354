/*
 * Boots the Titanium application inside onCreate: it installs app metadata, an asset decryptor for
 * the packaged JavaScript, a V8 runtime with the facebook module bound, and the stylesheet. Each
 * base-class field is set before its matching post call.
 */
package com.lorriren.otowntv;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class OtownApplication extends TiApplication {
	private static final String TAG = "OtownApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		// appInfo must be set before postAppInfo so that the base class publishes this metadata.
		appInfo = new OtownAppInfo(this);
		postAppInfo();
		// Initialize asset crypt for Titanium Mobile Javascript source protection
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Initialize Titanium Mobile Runtime
		V8Runtime runtime = new V8Runtime();
		// Registered before init so that the runtime knows the facebook binding when it starts.
		runtime.addExternalModule("facebook", FacebookBootstrap.class);
		KrollRuntime.init(this, runtime);
		// Get the Titanium Mobile Packaged Stylesheet
		stylesheet = new ApplicationStylesheet();
		// The stylesheet is assigned before postOnCreate, which finishes base startup.
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.3",
				"Allows facebook integration for Titanium apps", "Module Author", "Apache Public License v2",
				"Copyright (c) 2009-2013 by Appcelerator, Inc."));
	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
