// Stand-in for Flutter's PlatformViewsController.
package io.flutter.plugin.platform;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    public final Map<Integer, View> views = new HashMap<>();

    public static void b(PlatformViewsController controller) {
        controller.views.clear();
    }
}
