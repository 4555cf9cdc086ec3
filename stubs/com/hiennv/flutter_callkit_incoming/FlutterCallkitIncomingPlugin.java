// Stand-in for the callkit plugin's FlutterCallkitIncomingPlugin: only what the dispatchers call.
package com.hiennv.flutter_callkit_incoming;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

/** The call plugin. */
public class FlutterCallkitIncomingPlugin {
    /** Sends call events to its sink. */
    public static class EventCallbackHandler {
        public EventChannel.EventSink eventSink;

        public static void a(EventCallbackHandler handler, Map body) {
            if (handler.eventSink != null) {
                handler.eventSink.success(body);
            }
        }
    }
}
