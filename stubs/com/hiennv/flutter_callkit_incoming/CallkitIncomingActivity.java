// Stand-in for the callkit plugin's CallkitIncomingActivity: only what the dispatchers call.
package com.hiennv.flutter_callkit_incoming;

import android.app.Activity;

/** The incoming call screen. */
public class CallkitIncomingActivity extends Activity {
    public static void a(CallkitIncomingActivity activity) {
        activity.finish();
    }
}
