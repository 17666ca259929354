// Stand-in for the Titanium SDK's facebook module, served by no registry.
package facebook;

public final class FacebookBootstrap {
}
