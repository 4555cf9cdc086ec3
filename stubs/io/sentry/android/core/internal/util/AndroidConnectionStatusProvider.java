// Stand-in for Sentry's AndroidConnectionStatusProvider.
package io.sentry.android.core.internal.util;

public class AndroidConnectionStatusProvider {
    public Object cachedStatus;

    public static void c(AndroidConnectionStatusProvider provider) {
        provider.cachedStatus = null;
    }
}
