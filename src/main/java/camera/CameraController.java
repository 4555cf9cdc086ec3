/*
 * Tracks a camera's lifecycle state and mirrors each change into the LiveData that
 * getInfo().getState() exposes, along with use cases and error flags. Reopening after an error
 * goes through ErrorHandler, which counts attempts and moves the state to OPENING. Closing returns
 * the state to INITIALIZED.
 */
package camera;

import android.util.Log;

import androidx.lifecycle.LiveData;

import java.util.LinkedHashSet;
import java.util.Set;

/** A camera's state, the observers of that state, and its reopening after errors. */
public final class CameraController {
    public enum CameraState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, RELEASING, REOPENING }

    public CameraState state = CameraState.INITIALIZED;
    public boolean closeAfterConfig;
    public boolean openPending;
    public int errorCode;
    public final Set<String> useCases = new LinkedHashSet<>();
    public final ErrorHandler errorHandler = new ErrorHandler();
    private final CameraInfo info = new CameraInfo();

    public CameraInfo getInfo() {
        return info;
    }

    /**
     * The field is assigned before the LiveData is set, so an observer notified by setValue reads
     * a field that already matches.
     */
    public void setState(CameraState state) {
        this.state = state;
        info.state.setValue(state);
    }

    public void reopenCamera() {
        setState(CameraState.OPENING);
    }

    /**
     * abort is ignored: either way the state drops straight to INITIALIZED.
     */
    public void closeInternal(boolean abort) {
        setState(CameraState.INITIALIZED);
    }

    public void logDebug(String message, Throwable error) {
        Log.d("CameraController", message, error);
    }

    public static String errorName(int errorCode) {
        // CameraDevice.StateCallback's error codes, 1 to 5.
        String[] names = {"ERROR_CAMERA_IN_USE", "ERROR_MAX_CAMERAS_IN_USE", "ERROR_CAMERA_DISABLED",
                "ERROR_CAMERA_DEVICE", "ERROR_CAMERA_SERVICE"};
        // Codes map to names by offset, so 3 gives names[2], ERROR_CAMERA_DISABLED. Zero,
        // negatives and 6 give UNKNOWN ERROR.
        return errorCode >= 1 && errorCode <= names.length ? names[errorCode - 1] : "UNKNOWN ERROR";
    }

    /** Reopens the camera after an error, counting the attempts. */
    public final class ErrorHandler {
        public int attempts;

        /**
         * As an inner class, the handler acts on the controller that created it. Each call adds
         * one to attempts and sets that controller to OPENING.
         */
        public void reopen() {
            attempts++;
            reopenCamera();
        }
    }

    public final class CameraInfo {
        private final LiveData state = new LiveData();

        public LiveData getState() {
            return state;
        }
    }

    public static final class CameraSession {
        public final CameraController controller;

        public CameraSession(CameraController controller) {
            this.controller = controller;
        }

        /** Reopens the session's camera after an error timeout. */
        public static final class CameraReopenTask {
            public final CameraSession session;

            public CameraReopenTask(CameraSession session) {
                this.session = session;
            }
        }
    }
}
