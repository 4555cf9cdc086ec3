// Stand-in for the Sentry SDK's NdkScopeObserver: only what the dispatchers call.
package io.sentry.android.ndk;

import java.util.HashMap;
import java.util.Map;

/** Keeps the native scope's tags. */
public class NdkScopeObserver {
    public final Map<String, String> tags = new HashMap<>();

    public static void j(NdkScopeObserver observer, String key) {
        observer.tags.remove(key);
    }
}
