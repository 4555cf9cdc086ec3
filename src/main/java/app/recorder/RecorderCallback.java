/*
 * Forwards a recorder's errors and state names to the Flutter event sink held by the notifier.
 * When no sink is attached, both are dropped without any error.
 */
package app.recorder;

import io.flutter.plugin.common.EventChannel;

/** Sends a recorder's states and errors to the sink, when one is attached. */
public final class RecorderCallback {
    public final StateNotifier stateNotifier;

    public RecorderCallback(StateNotifier stateNotifier) {
        this.stateNotifier = stateNotifier;
    }

    public void onError(Exception e) {
        EventChannel.EventSink sink = stateNotifier.eventSink;
        if (sink != null) {
            // Errors go out under the fixed code RECORDER_ERROR, with the exception message and no
            // details.
            sink.error("RECORDER_ERROR", e.getMessage(), null);
        }
    }

    public static final class StateNotifier {
        public EventChannel.EventSink eventSink;

        public void publish(RecorderState state) {
            if (eventSink != null) {
                eventSink.success(state.name());
            }
        }
    }
}
