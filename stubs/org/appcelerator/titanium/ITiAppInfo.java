// Stand-in for the Titanium SDK, served by no registry.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getDeployType();

	String getName();

	String getVersion();
}
