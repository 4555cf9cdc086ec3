// Stand-in for Flutter's EventChannel.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Flutter's EventSink also declares endOfStream.
     */
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }
}
