/*
 * Throws an IllegalStateException carrying the message whenever the condition is false.
 */
package checks;

/** State checks of the camera code. */
public final class CameraAssert {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(Object message, boolean expression) {
        // String.valueOf turns a null message into the text null instead of failing.
        checkState(String.valueOf(message), expression);
    }
}
