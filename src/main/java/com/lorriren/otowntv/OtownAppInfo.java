/*
 * Reports fixed application metadata to Titanium through the app-info interface: identifier,
 * display name, version, publisher, description, icon and flags such as analytics on and
 * fullscreen off. Each getter returns a constant, so changing a value means editing its literal
 * here.
 */
package com.lorriren.otowntv;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class OtownAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public OtownAppInfo(TiApplication app) {}

	/**
	 * The deploy type is always production, however the app was built.
	 */
	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "com.lorriren.otowntv";
	}

	public String getName() {
		return "OTOWN";
	}

	public String getVersion() {
		return "9";
	}

	public String getPublisher() {
		return "Example Media";
	}

	public String getUrl() {
		return "http://www.app-publisher.example";
	}

	public String getCopyright() {
		return "2013 Example Media";
	}

	public String getDescription() {
		return "Cultural guide for Orlando the city beautiful: What to see, where to stay, eat, shop, go, play, party and relax in Orlando.";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
