// Stand-in for Sentry's ActivityFramesTracker.
package io.sentry.android.core;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class ActivityFramesTracker {
    public final Set<Activity> activities = new HashSet<>();

    public static void b(ActivityFramesTracker tracker, Activity activity) {
        tracker.activities.add(activity);
    }
}
