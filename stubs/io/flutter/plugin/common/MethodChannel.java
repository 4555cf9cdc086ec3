// Stand-in for Flutter's MethodChannel: only what the dispatchers call.
package io.flutter.plugin.common;

/** A channel of method calls to the Dart side. */
public final class MethodChannel {
    /** The reply to one method call. */
    public interface Result {
        void error(String code, String message, Object details);
    }
}
