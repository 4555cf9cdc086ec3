// Stand-in for Flutter's MethodChannel.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
        void error(String code, String message, Object details);
    }
}
