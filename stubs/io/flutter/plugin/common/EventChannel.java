// Stand-in for Flutter's EventChannel: only what the dispatchers call.
package io.flutter.plugin.common;

/** A channel of events to the Dart side. */
public final class EventChannel {
    /** Receives events and errors. */
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }
}
