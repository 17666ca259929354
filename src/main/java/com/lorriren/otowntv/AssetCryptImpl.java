/*
 * Serves the app's bundled script and JSON assets to the Titanium runtime from one static byte
 * block, keyed by asset path. A fixed table maps each path to an offset and length in that block.
 * readAsset looks up the path and hands the whole block plus that range to a method loaded by
 * reflection, which returns the asset's bytes. In a production build, reading any asset while a
 * debugger is attached ends the process first.
 */
package com.lorriren.otowntv;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Built before the assets map because static fields initialize in textual order. ISO-8859-1
	 * encodes each char as one byte, so the offsets in the table index these bytes directly.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	/**
	 * Slice of assetsBytes: start index and byte count.
	 */
	private static class Range {
		int offset;
		int length;
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	private static Map<String, Range> initAssets() {
		Map<String, Range> initMap = new HashMap<String, Range>();
		// The ranges are laid end to end, each starting where the last ends (0+3104 gives 3104,
		// then 3104+2560 gives 5664), and the last ends at 106464+144 = 106608, the block's
		// length.
		initMap.put("HttpXhrRequest.js",new Range(0, 3104));
		initMap.put("ScrollPro.js",new Range(3104, 2560));
		initMap.put("ViewScrollrPro.js",new Range(5664, 6400));
		initMap.put("app.js",new Range(12064, 13616));
		initMap.put("common/ads.js",new Range(25680, 352));
		initMap.put("common/globals.js",new Range(26032, 6784));
		initMap.put("common/gui.js",new Range(32816, 1280));
		initMap.put("contact_lib/contactGUI.js",new Range(34096, 3488));
		initMap.put("contact_lib/contactGUI_Ori.js",new Range(37584, 3488));
		initMap.put("contact_lib/contactModule.js",new Range(41072, 1984));
		initMap.put("contact_lib/contactModule_ori.js",new Range(43056, 2016));
		initMap.put("galleries_lib/galleryAPI.js",new Range(45072, 6480));
		initMap.put("galleries_lib/galleryModule.js",new Range(51552, 9712));
		initMap.put("galleries_lib/gui.js",new Range(61264, 720));
		initMap.put("links_lib/linksModule.js",new Range(61984, 1072));
		initMap.put("news_lib/newsAPI.js",new Range(63056, 11808));
		initMap.put("news_lib/newsGUI.js",new Range(74864, 2160));
		initMap.put("news_lib/newsModule.js",new Range(77024, 9216));
		initMap.put("push_lib/pushModule.js",new Range(86240, 912));
		initMap.put("ui/common/ApplicationDash.js",new Range(87152, 1968));
		initMap.put("ui/common/ApplicationList.js",new Range(89120, 1840));
		initMap.put("ui/common/ApplicationMetro.js",new Range(90960, 4416));
		initMap.put("ui/common/ApplicationTabGroup.js",new Range(95376, 256));
		initMap.put("ui/handheld/ApplicationLiveWindow.js",new Range(95632, 912));
		initMap.put("ui/handheld/ApplicationWebWindow.js",new Range(96544, 352));
		initMap.put("ui/handheld/ApplicationWindow.js",new Range(96896, 272));
		initMap.put("ui/tablet/ApplicationWindow.js",new Range(97168, 352));
		initMap.put("ui/templates/appstore.js",new Range(97520, 560));
		initMap.put("ui/templates/default.js",new Range(98080, 128));
		initMap.put("ui/templates/monochrome.js",new Range(98208, 400));
		initMap.put("ui/templates/oldstyle.js",new Range(98608, 560));
		initMap.put("ui/templates/pinki.js",new Range(99168, 656));
		initMap.put("ui/templates/twilight.js",new Range(99824, 432));
		initMap.put("ui/templates/wine.js",new Range(100256, 432));
		initMap.put("video_lib/Copy of videoAPI.js",new Range(100688, 1440));
		initMap.put("video_lib/videoAPI.js",new Range(102128, 496));
		initMap.put("video_lib/videoGUI.js",new Range(102624, 1920));
		initMap.put("video_lib/videoModule.js",new Range(104544, 1920));
		initMap.put("_app_props_.json",new Range(106464, 144));
		// Read-only, so the table cannot change after class load.
		return Collections.unmodifiableMap(initMap);
	}

	private static String initAssetsBytes() {
		// Placeholder: the protected app sources are not held here, so every asset reads as zeros.
		return new String(new char[106608]);
	}

	@Override
	public String readAsset(String path)
	{
		TiApplication app = TiApplication.getInstance();
		// With no application instance, the build counts as non-production and the debugger check
		// is skipped.
		boolean isProduction = (app != null) ? "production".equals(app.getAppInfo().getDeployType()) : false;
		if (isProduction && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}
		Range range = assets.get(path);
		// Unknown paths give null, while known paths are decoded with the platform default
		// charset.
		return (range != null) ? new String(filterDataInRange(assetsBytes, range.offset, range.length)) : null;
	}

	/**
	 * Looks up TiVerify by name at run time and calls its static filterDataInRange(byte[], int,
	 * int). invoke ignores the receiver for a static method.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int len) {
		// If loading or invoking fails, this zero-length array is returned, so readAsset yields an
		// empty string rather than null.
		byte[] subdata = new byte[0];
		try {
			Class<?> verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			Method method = verifyClass.getMethod("filterDataInRange", new Class[]{data.getClass(), Integer.TYPE, Integer.TYPE});
			subdata = (byte[]) method.invoke(verifyClass, data, start, len);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return subdata;
	}
}
