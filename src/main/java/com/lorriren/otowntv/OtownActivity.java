/*
 * Root launch activity, inheriting all its behavior from the Titanium root activity.
 */
package com.lorriren.otowntv;

import org.appcelerator.titanium.TiRootActivity;

public final class OtownActivity extends TiRootActivity
{

}
