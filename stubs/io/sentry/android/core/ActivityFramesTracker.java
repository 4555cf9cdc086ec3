// Stand-in for the Sentry SDK's ActivityFramesTracker: only what the dispatchers call.
package io.sentry.android.core;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/** Tracks the frames of activities. */
public class ActivityFramesTracker {
    public final Set<Activity> activities = new HashSet<>();

    public static void b(ActivityFramesTracker tracker, Activity activity) {
        tracker.activities.add(activity);
    }
}
