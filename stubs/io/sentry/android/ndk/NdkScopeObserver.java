// Stand-in for Sentry's NdkScopeObserver.
package io.sentry.android.ndk;

import java.util.HashMap;
import java.util.Map;

public class NdkScopeObserver {
    public final Map<String, String> tags = new HashMap<>();

    public static void j(NdkScopeObserver observer, String key) {
        observer.tags.remove(key);
    }
}
