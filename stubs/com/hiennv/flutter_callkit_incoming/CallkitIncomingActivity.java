// Stand-in for the callkit plugin's CallkitIncomingActivity.
package com.hiennv.flutter_callkit_incoming;

import android.app.Activity;

public class CallkitIncomingActivity extends Activity {
    public static void a(CallkitIncomingActivity activity) {
        activity.finish();
    }
}
