/*
 * Supplies the packaged stylesheet by subclassing the Titanium base stylesheet unchanged.
 */
package com.lorriren.otowntv;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
