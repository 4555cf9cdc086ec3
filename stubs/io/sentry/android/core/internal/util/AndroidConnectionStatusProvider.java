// Stand-in for the Sentry SDK's AndroidConnectionStatusProvider: only what the dispatchers call.
package io.sentry.android.core.internal.util;

/** Caches the connection status until it is dropped. */
public class AndroidConnectionStatusProvider {
    public Object cachedStatus;

    public static void c(AndroidConnectionStatusProvider provider) {
        provider.cachedStatus = null;
    }
}
