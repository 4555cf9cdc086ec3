// Stand-in for the callkit plugin's FlutterCallkitIncomingPlugin.
package com.hiennv.flutter_callkit_incoming;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

public class FlutterCallkitIncomingPlugin {
    public static class EventCallbackHandler {
        public EventChannel.EventSink eventSink;

        public static void a(EventCallbackHandler handler, Map body) {
            if (handler.eventSink != null) {
                handler.eventSink.success(body);
            }
        }
    }
}
