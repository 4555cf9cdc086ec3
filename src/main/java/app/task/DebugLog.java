/*
 * Sends the message to the platform log at debug priority under the given tag.
 */
package app.task;

import android.util.Log;

/** Debug logging. */
public final class DebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
